/*
 * Starts an interstitial ad load and shows a translucent loading dialog while it runs, sharing its
 * static state with AdLoadCallback and AdTimer.
 */
package app.settings;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.AdRequest;
import mm.kst.keyboard.myanmar.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAds {
    // 0 = idle; 1 = an ad is loading or was shown and the cooldown timer runs
    public static int loadState = 0;
    public static AdTimer cooldownTimer;
    public static Dialog loadingDialog;

    public static void showInterstitial(Activity activity) {
        // Calls made while a load is pending or the cooldown runs do nothing, so repeated taps
        // cannot stack loads.
        if (loadState != 0) return;

        loadState = 1;
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, new AdLoadCallback(activity));

        loadingDialog = new Dialog(activity, R.style.Theme_AppCompat_Translucent);
        loadingDialog.setContentView(R.layout.addlo);

        if (loadingDialog != null) {
            // If the user cancels the dialog, loadState stays at 1 until the load callback
            // returns.
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }
}
