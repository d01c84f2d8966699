/*
 * Counts down 50 seconds after an ad shows, then returns loadState to 0 so another load can start.
 */
package app.settings;

import android.os.CountDownTimer;

public final class AdTimer extends CountDownTimer {
    public AdTimer() {
        super(50000, 50);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        InterstitialAds.loadState = 0;
    }
}
