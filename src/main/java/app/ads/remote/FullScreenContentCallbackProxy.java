package app.ads.remote;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

import ads.internal.BinderProxy;
import ads.internal.ParcelUtils;

/**
 * A binder proxy for Google Mobile Ads internal FullScreenContentCallback interface.
 * A callback for full screen content type ads.
 */
public final class FullScreenContentCallbackProxy extends BinderProxy implements FullScreenContentCallback {

	/**
	 * Called when the ad failed to show full screen content.
	 */
	@Override
	public final void onAdFailedToShowFullScreenContent(zze event) {
		// The event is the only argument, and the remote side reads exactly one parcelable for
		// code 1.
		Parcel parcel = newParcel();

		ParcelUtils.writeParcelable(parcel, event);
		transact(1, parcel);
	}

	/**
	 * Called when the full screen content is dismissed.
	 */
	@Override
	public final void onAdDismissedFullScreenContent() {
		// Codes do not follow declaration order: impression 2, dismissed 3, showed 4, clicked 5.
		// Each must match the remote onTransact.
		transact(3, newParcel());
	}

	/**
	 * Called when the ad is showing full screen content.
	 */
	@Override
	public final void onAdShowedFullScreenContent() {
		transact(4, newParcel());
	}

	/**
	 * Called when the ad has a impression.
	 */
	@Override
	public final void onAdImpression() {
		transact(2, newParcel());
	}

	/**
	 * Called when the ad has been clicked.
	 */
	@Override
	public final void onAdClicked() {
		transact(5, newParcel());
	}

	public FullScreenContentCallbackProxy(IBinder binder) {
		// The descriptor must equal the one FullScreenContentCallbackStub registers.
		super(binder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback", 0);
	}
}
