package com.google.android.gms.ads.initialization;

/** Stand-in for Play Services ads' AdapterStatus. */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
