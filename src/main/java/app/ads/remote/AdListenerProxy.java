package app.ads.remote;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

import ads.internal.BinderProxy;
import ads.internal.ParcelUtils;

/**
 * A binder proxy for Google Mobile Ads internal AdListener interface.
 */
public final class AdListenerProxy extends BinderProxy implements AdListener {

	/**
	 * Called when the ad failed to load with the provided error code.
	 */
	@Override
	public final void onAdFailedToLoadWithCode(int i) {
		// Code 2 carries a single int. The stub reads it with readInt and then expects no more
		// data.
		Parcel parcel = newParcel();

		parcel.writeInt(i);
		transact(2, parcel);
	}

	/**
	 * Called when the ad is closed.
	 */
	@Override
	public final void onAdClosed() {
		// Codes 1 to 8 must stay in step with AdListenerStub.onTransact. They do not follow
		// declaration order.
		transact(6, newParcel());
	}

	/**
	 * Called when an ad is loaded successfully.
	 */
	@Override
	public final void onAdLoaded() {
		transact(3, newParcel());
	}

	/**
	 * Called when the ad has a impression.
	 */
	@Override
	public final void onAdImpression() {
		transact(7, newParcel());
	}

	/**
	 * Called when the ad has clicked.
	 */
	@Override
	public final void onAdClicked() {
		transact(1, newParcel());
	}

	/**
	 * Called when the ad is opened.
	 */
	@Override
	public final void onAdOpened() {
		transact(4, newParcel());
	}

	/**
	 * Called when the ad is clicked through a swipe gesture.
	 */
	@Override
	public final void onAdSwipeGestureClicked() {
		transact(5, newParcel());
	}

	/**
	 * Called when the ad failed to load with the provided error.
	 */
	@Override
	public final void onAdFailedToLoad(zze event) {
		Parcel parcel = newParcel();

		// Code 8 carries the error as one parcelable, read by the stub with zze.CREATOR.
		ParcelUtils.writeParcelable(parcel, event);
		transact(8, parcel);
	}

	public AdListenerProxy(IBinder binder) {
		// This descriptor is shared with AdListenerStub and must match it.
		super(binder, "com.google.android.gms.ads.internal.client.IAdListener", 0);
	}
}
