package ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Stand-in for Play Services ads' executors (minified name k40): a = background pool, b = a second, serial one. */
public class k40 {
    private static final ThreadFactory DAEMON = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ads-stand-in");
            thread.setDaemon(true);
            return thread;
        }
    };

    public static final Executor a = Executors.newCachedThreadPool(DAEMON);
    public static final ExecutorService b = Executors.newSingleThreadExecutor(DAEMON);
}
