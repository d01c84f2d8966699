package com.google.firebase.remoteconfig.internal;

import j3.h_2;
import j3.k_2;

/** Stand-in for Firebase remote config's ConfigCacheClient: b() = get(); no config was ever fetched, so the cache is empty. */
public class ConfigCacheClient {

    public h_2 b() {
        return k_2.forResult(null);
    }
}
