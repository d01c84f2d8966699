package j3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for Play Services tasks' Tasks (minified name k_2): c = call(executor, callable). */
public final class k_2 {

    private k_2() {
    }

    /**
     * A null callable fails the task here; Play Services' Tasks.call throws at once instead.
     */
    public static h_2 c(Executor executor, final Callable<?> callable) {
        final h_2 task = new h_2();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                }
            }
        });
        return task;
    }

    public static h_2 forResult(Object result) {
        h_2 task = new h_2();
        task.setResult(result);
        return task;
    }

    public static h_2 forException(Exception e) {
        h_2 task = new h_2();
        task.setException(e);
        return task;
    }
}
