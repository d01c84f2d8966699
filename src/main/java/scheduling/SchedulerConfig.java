package scheduling;

import java.util.concurrent.TimeUnit;

/**
 * The drift tolerance defaults to 15 minutes when the property is unset.
 */
public abstract class SchedulerConfig {

    static {
        // Reads the drift tolerance property; the converted value is not kept.
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));
    }

    public abstract static class Worker2 {
    }
}
