package app.ads.remote;

import android.os.IInterface;

/**
 * Listener for ad click events.
 */
public interface AdClickListener extends IInterface {

	/**
	 * Called when the ad is clicked.
	 */
	void onAdClicked();
}
