/*
 * Receives the result of an interstitial ad load and updates the static state it shares with
 * InterstitialAds. On success it shows the ad, starts the cooldown and closes the loading dialog.
 * On failure it resets the state so a new load can start at once.
 */
package app.settings;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public AdLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.show(activity);

        // Cancelling the old timer keeps a single cooldown running, so an earlier timer cannot
        // reset loadState too soon.
        if (InterstitialAds.cooldownTimer != null) {
            InterstitialAds.cooldownTimer.cancel();
        }

        InterstitialAds.cooldownTimer = new AdTimer();
        InterstitialAds.cooldownTimer.start();

        InterstitialAds.loadState = 1;

        if (InterstitialAds.loadingDialog != null && InterstitialAds.loadingDialog.isShowing()) {
            InterstitialAds.loadingDialog.dismiss();
        }

        interstitialAd.setFullScreenContentCallback(new AdShownListener());
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        InterstitialAds.loadState = 0;

        if (InterstitialAds.loadingDialog != null && InterstitialAds.loadingDialog.isShowing()) {
            InterstitialAds.loadingDialog.dismiss();
        }
    }
}
