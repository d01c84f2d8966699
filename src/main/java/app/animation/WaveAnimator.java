/*
 * Swings each dot around its center on a sine wave, phase-shifted by list position, recomputing
 * every offset from elapsed time on each tick. start() sets the running flag and the time origin
 * that the offsets are measured from.
 */
package app.animation;

import java.util.List;
import java.util.ListIterator;

import app.dot.Dot;

public final class WaveAnimator implements Tickable {
    public final List<Dot> dots;
    public final int radius;

    public boolean running;
    public long startTime;

    public WaveAnimator(List<Dot> dots, int radius) {
        this.radius = radius;
        this.dots = dots;
    }

    @Override
    public final void tick() {
        if (running) {
            List<Dot> _dots = dots;
            long now = System.currentTimeMillis();

            // This moves the origin by one period per tick, keeping offset near 0..1500 ms; any
            // larger offset still gives the right phase because sine repeats.
            if (now - startTime > 1500) startTime += 1500;

            long offset = now - startTime;

            for (ListIterator<Dot> iter = _dots.listIterator(); iter.hasNext();) {
                Dot item = iter.next();
                int i = iter.previousIndex();
                // each dot trails the previous one by 120 degrees; one full cycle takes 1500 ms
                double a = Math.toRadians(i * 120.0F + offset / 1500.0F * 360.0F);
                int newOffset = (int) (Math.sin(a) * radius);

                // The result is center plus at most ±radius. For example, with radius 8, index 1
                // and offset 0, sin 120° ≈ 0.866 gives (int) 6.93 = 6.
                item.offset = item.center + newOffset;
                item.invalidate();
            }
        }
    }

    public final void start() {
        running = true;
        startTime = System.currentTimeMillis();
    }
}
