package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in for Play Services ads' InitializationStatus. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
