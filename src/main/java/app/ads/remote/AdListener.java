package app.ads.remote;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Listener for ad lifecycle events.
 */
public interface AdListener extends IInterface {
	
	/**
	 * Called when the ad failed to load with the provided error code.
	 */
	void onAdFailedToLoadWithCode(int i);

	/**
	 * Called when the ad is closed.
	 */
	void onAdClosed();

	/**
	 * Called when an ad is loaded successfully.
	 */
	void onAdLoaded();

	/**
	 * Called when the ad has a impression.
	 */
	void onAdImpression();

	/**
	 * Called when the ad has clicked.
	 */
	void onAdClicked();

	/**
	 * Called when the ad is opened.
	 */
	void onAdOpened();

	/**
	 * Called when the ad is clicked through a swipe gesture.
	 */
	void onAdSwipeGestureClicked();

	/**
	 * Called when the ad failed to load with the provided error.
	 */
	void onAdFailedToLoad(zze event);
}
