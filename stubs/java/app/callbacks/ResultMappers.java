package app.callbacks;

import app.tasks.PendingResult;

/** Stand-in for ML Kit's task mappers: DEFAULT passes a failure on and drops the value. */
public final class ResultMappers {
    public static final PendingResult.Continuation DEFAULT = new PendingResult.Continuation() {
        @Override
        public Object then(PendingResult task) throws Exception {
            if (!task.isSuccessful()) {
                throw task.exception;
            }
            return null;
        }
    };

    private ResultMappers() {
    }
}
