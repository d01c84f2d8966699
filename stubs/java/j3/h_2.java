package j3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play Services tasks' Task (minified name h_2): a result or an exception that arrives
 * once, with the chaining calls the app's inlined lines use (o = isSuccessful, i = continueWithTask,
 * p/q = onSuccessTask, b = addOnCompleteListener(Activity, listener)).
 */
public class h_2 {
    static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private final Object lock = new Object();
    private final List<Runnable> whenDone = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean o() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /**
     * A failed task throws IllegalStateException here rather than Play Services'
     * RuntimeExecutionException, and an unfinished task gives null where Play Services throws
     * IllegalStateException.
     */
    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    void setResult(Object value) {
        finish(value, null);
    }

    void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<Runnable> actions;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            actions = new ArrayList<>(whenDone);
            whenDone.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    private void whenComplete(Runnable action) {
        synchronized (lock) {
            if (!complete) {
                whenDone.add(action);
                return;
            }
        }
        action.run();
    }

    /** Completes {@code target} as {@code source} completes. */
    static void forward(h_2 source, final h_2 target) {
        if (source == null) {
            target.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        final h_2 from = source;
        from.whenComplete(new Runnable() {
            @Override
            public void run() {
                if (from.getException() != null) {
                    target.setException(from.getException());
                } else {
                    target.setResult(from.getResult());
                }
            }
        });
    }

    /** continueWithTask(executor, continuation). */
    public h_2 i(final Executor executor, final Continuation continuation) {
        final h_2 next = new h_2();
        final h_2 self = this;
        whenComplete(new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            forward(continuation.a(self), next);
                        } catch (Exception e) {
                            next.setException(e);
                        }
                    }
                });
            }
        });
        return next;
    }

    /** onSuccessTask(continuation), run on the main thread. */
    public h_2 p(SuccessContinuation continuation) {
        return q(MAIN, continuation);
    }

    /** onSuccessTask(executor, continuation): a failure passes straight on. */
    public h_2 q(final Executor executor, final SuccessContinuation continuation) {
        final h_2 next = new h_2();
        whenComplete(new Runnable() {
            @Override
            public void run() {
                final Exception failure = getException();
                if (failure != null) {
                    next.setException(failure);
                    return;
                }
                final Object value = getResult();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            forward(continuation.a(value), next);
                        } catch (Exception e) {
                            next.setException(e);
                        }
                    }
                });
            }
        });
        return next;
    }

    /** addOnCompleteListener(activity, listener): the listener runs on the main thread. */
    public h_2 b(Activity activity, final d listener) {
        // The activity is ignored, so the listener is never dropped when the activity stops,
        // unlike Play Services, which removes it then.
        final h_2 self = this;
        whenComplete(new Runnable() {
            @Override
            public void run() {
                MAIN.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.h(self);
                    }
                });
            }
        });
        return this;
    }
}
