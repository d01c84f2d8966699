/*
 * Ad display callback that ignores dismissal and show failures, writing a debug log line only when
 * an ad is shown.
 */
package app.settings;

import app.ads.Clock;

import android.util.Log;

public final class AdShownListener extends Clock {
    public AdShownListener() {
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdFailedToShow() {
    }

    @Override
    public final void onAdShown() {
        Log.d("TAG", "The ad was shown.");
    }
}
