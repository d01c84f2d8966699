package com.google.android.gms.ads;

/** Stand-in for Play Services ads' AdRequest: a request with no targeting. */
public class AdRequest {

    public AdRequest(Builder builder) {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
