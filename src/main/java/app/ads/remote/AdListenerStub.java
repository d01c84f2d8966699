/*
 * Decodes incoming binder calls for the ad listener descriptor and sends each transaction code to
 * the listener method a subclass implements, using the same codes 1 to 8 that AdListenerProxy
 * sends. Unknown codes return false and leave the reply untouched. Handled codes write a
 * no-exception header after the callback returns.
 */
package app.ads.remote;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

import ads.internal.BinderStub;
import ads.internal.ParcelUtils;

public abstract class AdListenerStub extends BinderStub implements AdListener {

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply) {
		switch (code) {
			case 1:
				onAdClicked();
				break;
			case 2:
				int value = data.readInt();
				ParcelUtils.enforceNoDataAvail(data);

				onAdFailedToLoadWithCode(value);
				break;
			case 3:
				onAdLoaded();
				break;
			case 4:
				onAdOpened();
				break;
			case 5:
				onAdSwipeGestureClicked();
				break;
			case 6:
				onAdClosed();
				break;
			case 7:
				onAdImpression();
				break;
			case 8:
				// The error is read with zze.CREATOR and the no-data check runs after it, so
				// dispatch happens only once the argument is fully read.
				zze adError = (zze) ParcelUtils.readParcelable(data, zze.CREATOR);
				ParcelUtils.enforceNoDataAvail(data);

				onAdFailedToLoad(adError);
				break;
			default:
				return false;
		}

		reply.writeNoException();
		return true;
	}

	public AdListenerStub() {
		super("com.google.android.gms.ads.internal.client.IAdListener");
	}
}
