/*
 * Reports time since boot, deep sleep included, in nanoseconds but with only millisecond
 * resolution.
 */
package app.ads;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class ElapsedNanoClock extends Clock {
	@Override
	public final long nanoTime() {
		return TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
	}
}
