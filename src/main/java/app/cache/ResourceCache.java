package app.cache;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

/**
 * Holds a context, a clock provider and a guarded map of entries.
 */
public final class ResourceCache {

    public final Context context;
    public final javax.inject.Provider<Clock> provider;
    /**
     * Every read or write of entries must hold this cache's monitor.
     */
    @GuardedBy("this")
    public final HashMap entries = new HashMap();

    @VisibleForTesting(otherwise = 3)
    public ResourceCache(Context context, javax.inject.Provider<Clock> clock) {
        this.context = context;
        this.provider = clock;
    }
}
