package app.ads.remote;

import android.os.IBinder;

import ads.internal.BinderProxy;

/**
 * A binder proxy for Google Mobile Ads internal AdClickListener interface.
 * This listener can be used to listen to events of ad clicks.
 */
public final class AdClickListenerProxy extends BinderProxy implements AdClickListener {

	/**
	 * Called when the ad is clicked.
	 */
	@Override
	public final void onAdClicked() {
		// Code 1 must match the remote onTransact. The request carries no arguments.
		transact(1, newParcel());
	}

	public AdClickListenerProxy(IBinder binder) {
		// The descriptor must match the remote IAdClickListener stub exactly.
		super(binder, "com.google.android.gms.ads.internal.client.IAdClickListener", 0);
	}
}
