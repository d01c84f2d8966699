/*
 * Animation listener that makes its view visible when the animation ends. It reveals keyboard clip
 * cards that were hidden before their fade-in; start and repeat events are ignored.
 */
package clipboard;

import android.view.View;
import android.view.animation.Animation;

public final class ShowOnAnimationEnd implements Animation.AnimationListener {
    public final View view;

    public ShowOnAnimationEnd(View v) {
            this.view = v;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
			view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
