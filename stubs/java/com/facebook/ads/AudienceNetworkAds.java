package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AudienceNetworkAds: its init listener and result types. */
public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
