package app.ads;

/** Stand-in for Play Services ads' FullScreenContentCallback (the app's name for it): no-op events. */
public abstract class Clock {

    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShown() {
    }
}
