package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase remote config's ConfigFetchHandler (minified name a_2): c = executor, e =
 * fetched-config cache, g = metadata, i = default minimum fetch interval (12 h).
 */
public class a_2 {
    public static final long i = 43200L;

    public final Executor c;
    public final ConfigCacheClient e;
    public final ConfigMetadataClient g;

    public a_2(Executor executor, ConfigCacheClient cache, ConfigMetadataClient metadata) {
        this.c = executor;
        this.e = cache;
        this.g = metadata;
    }
}
