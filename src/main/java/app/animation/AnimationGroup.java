/*
 * Wraps one BounceAnimator per dot so they can be driven as a unit: tick() forwards to each
 * animator in list order, and startAll() only sets each running flag, leaving startTime, from and
 * to untouched.
 */
package app.animation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dot.Dot;

public final class AnimationGroup implements Tickable {
    public final ArrayList<BounceAnimator> animators = new ArrayList<>();

    public AnimationGroup(List<Dot> dots) {
        for (Dot dot : dots) animators.add(new BounceAnimator(dot));
    }

    @Override
    public final void tick() {
        for (BounceAnimator a : animators) a.tick();
    }

    public final void startAll() {
        Iterator<BounceAnimator> iterator = animators.iterator();
        while (iterator.hasNext()) iterator.next().running = true;
    }
}
