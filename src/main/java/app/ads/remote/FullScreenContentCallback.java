package app.ads.remote;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

/**
 * A callback for full screen content type ads.
 */
public interface FullScreenContentCallback extends IInterface {
	
	/**
	 * Called when the ad failed to show full screen content.
	 */
	void onAdFailedToShowFullScreenContent(zze event);

	/**
	 * Called when the full screen content is dismissed.
	 */
	void onAdDismissedFullScreenContent();

	/**
	 * Called when the ad is showing full screen content.
	 */
	void onAdShowedFullScreenContent();

	/**
	 * Called when the ad has a impression.
	 */
	void onAdImpression();

	/**
	 * Called when the ad has been clicked.
	 */
	void onAdClicked();
}
