package com.google.android.gms.ads.initialization;

/** Stand-in for Play Services ads' OnInitializationCompleteListener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
