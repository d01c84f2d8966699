package app.ads.remote;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

import ads.internal.BinderProxy;
import ads.internal.ParcelUtils;

/**
 * A binder proxy for Google Mobile Ads internal AdLoadCallback interface.
 */
public final class AdLoadCallbackProxy extends BinderProxy implements AdLoadCallback {

	/**
	 * Called when an ad load is successful.
	 */
	@Override
	public final void onAdLoaded() {
		transact(1, newParcel());
	}

	/**
	 * Called when the ad load fails.
	 */
	@Override
	public final void onAdFailedToLoad(zze event) {
		// Code 2 sends the error as the only argument, while code 1 sends none. Both codes must
		// match the remote onTransact.
		Parcel parcel = newParcel();

		ParcelUtils.writeParcelable(parcel, event);
		transact(2, parcel);
	}

	public AdLoadCallbackProxy(IBinder binder) {
		// The descriptor must match the remote IAdLoadCallback stub exactly.
		super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback", 0);
	}
}
