package app.tasks;

/** Stand-in for the Play Services Task used by ML Kit: here always already complete. */
public final class PendingResult {
    public final Object result;
    public final Exception exception;

    PendingResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** Runs the continuation on this result; what it returns or throws is the new result. */
    public PendingResult continueWith(Continuation continuation) {
        try {
            return TasksUtil.withResult(continuation.then(this));
        } catch (Exception e) {
            return TasksUtil.withException(e);
        }
    }

    /** The same outcome without a value (a Task of Void). */
    public PendingResult toCompletion() {
        return new PendingResult(null, exception);
    }

    public interface Continuation {
        Object then(PendingResult task) throws Exception;
    }
}
