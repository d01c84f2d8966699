package app.tasks;

/** Stand-in for Play Services' Tasks: completed tasks. */
public final class TasksUtil {
    private TasksUtil() {
    }

    public static PendingResult withResult(Object result) {
        return new PendingResult(result, null);
    }

    public static PendingResult withException(Exception exception) {
        return new PendingResult(null, exception);
    }
}
