/*
 * Animates one dot's size from elapsed wall-clock time, so the tick rate affects only smoothness,
 * not duration. An expanding phase grows the size from from·scale to to·scale in about 130 ms,
 * then a shrinking phase eases it down to twice the base size over 500 ms and clears running.
 */
package app.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.dot.Dot;

public final class BounceAnimator implements Tickable {
    public final Dot item;

    public boolean expanding, running;
    public long startTime;
    public float from, to;

    public BounceAnimator(Dot item) {
        this.item = item;
    }

    @Override
    public final void tick() {
        if (running) {
            long prgrs = System.currentTimeMillis() - startTime;
            // first grow quickly to the target size, then shrink slowly back to twice the base size
            if (expanding) {
                float f = from* item.scale;
                // Both ends are scaled, then truncated to ints. For example, from 10, to 20 and
                // scale 1.5 give 15 to 30; at 65 ms the accelerate curve gives 0.5² = 0.25, and
                // future = 15 + 3 = 18.
                int
                        from = (int) f,
                        to = (int) (this.to* item.scale),
                        len = to - from,
                        future = from + (int) (new AccelerateInterpolator().getInterpolation(prgrs / 130.0F) * len);

                // The size only ever grows here. Past 130 ms the curve exceeds 1, so future passes
                // to, the size is clamped to to, and the shrink phase restarts its clock.
                if (future >= item.size) {
                    boolean completed = future >= to;

                    item.size = completed? to : future;
                    item.invalidate();

                    if (completed) {
                        expanding = false;
                        startTime = System.currentTimeMillis();
                    }
                }
            }
            else {
                // The shrink uses 1 minus the decelerate curve. For example, with base 10, min 20
                // and max 30, at 250 ms the curve is 1-(0.5)² = 0.75, so future = 20 + (int) 2.5 =
                // 22.
                int min = item.baseSize<<1,
                        max = (int) (to* item.scale),
                        future = min + (int) ((1.0f - new DecelerateInterpolator().getInterpolation(prgrs / 500.0F)) * (max - min));

                // The size only moves downward; reaching min snaps it to exactly twice the base
                // and stops this animator.
                if (future <= item.size) {
                    if (future <= min) {
                        item.size = item.baseSize<<1;
                        item.invalidate();
                        running = false;
                    }
                    else {
                        item.size = future;
                        item.invalidate();
                    }
                }
            }
        }
    }
}
