package t5;

import java.io.IOException;

import com.google.firebase.remoteconfig.internal.a_2;

import j3.Continuation;
import j3.h_2;
import j3.k_2;

/**
 * Stand-in for Firebase remote config's fetch step (minified name t5.e): a cached config younger
 * than the interval is kept, else the server is asked; there is no server here, so it fails.
 */
public class e implements Continuation {
    public final a_2 handler;
    public final long minimumFetchIntervalInSeconds;

    public e(a_2 handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public h_2 a(h_2 cachedConfig) {
        return k_2.forException(new IOException("Remote config fetch failed: no server is reachable"));
    }
}
