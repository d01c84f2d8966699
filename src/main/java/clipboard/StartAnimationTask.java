/*
 * Runnable that starts a given animation on a view. The keyboard adapter posts it with a
 * per-position delay to stagger the card fade-ins.
 */
package clipboard;

import android.view.View;
import android.view.animation.Animation;

public final class StartAnimationTask implements Runnable {
    public final View view;
    public final Animation animation;

    public StartAnimationTask(View view, Animation animation) {
            this.view = view;
            this.animation = animation;
        }
        @Override
        public void run() {
            view.startAnimation(animation);
        }
    }
