/*
 * Calls a callable for a SchedulerConfig and returns its result; a null result or any exception,
 * checked ones included, leaves through Exceptions.propagate as an unchecked throw.
 */
package scheduling2;

import java.util.Objects;
import java.util.concurrent.Callable;

import rx.exceptions.Exceptions;

import scheduling.SchedulerConfig;

public final class CallableSchedulers {
    public static SchedulerConfig requireCallResult(Callable<SchedulerConfig> c) {
        SchedulerConfig r;
        try {
            r = c.call();
            return Objects.requireNonNull(r, "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }
}
