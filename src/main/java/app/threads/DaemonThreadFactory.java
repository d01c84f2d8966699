/*
 * Makes daemon threads named from a counter that is passed in, so factories sharing one counter
 * number their threads in a single sequence.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import utils.StringFormats;

public final class DaemonThreadFactory
        implements
        ThreadFactory {
    public final AtomicInteger threadCount;

    public DaemonThreadFactory(AtomicInteger threadCount) {
        this.threadCount = threadCount;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // incrementAndGet returns the new value, so a counter starting at 0 gives the number 1 to
        // the first thread.
        Thread ret =
                new Thread(r, StringFormats.concat("CommonPool-worker-", Integer.valueOf(threadCount.incrementAndGet())));
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        ret.setDaemon(true);
        return ret;
    }
}
