/*
 * Decodes incoming full-screen content callback transactions and forwards codes 1, 2 and 3 to a
 * Clock callback held by the subclass, which must be a CallbackHolder or the cast throws. Codes 4
 * and 5 are acknowledged with an empty reply and no callback. Codes outside 1 to 5 return false.
 */
package app.ads.remote;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Objects;

import app.ads.Clock;
import ads.internal.BinderStub;
import ads.internal.ParcelUtils;

/**
 * A callback for full screen content type ads.
 */
public abstract class FullScreenContentCallbackStub extends BinderStub implements FullScreenContentCallback {

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply) {
		switch (code) {
			case 1:
				zze event = (zze) ParcelUtils.readParcelable(data, zze.CREATOR);
				ParcelUtils.enforceNoDataAvail(data);

				Clock callback = ((CallbackHolder) this).callback;

				if(callback != null) {
					// The decoded event is only required to be non-null, throwing
					// NullPointerException when it is null and a callback is set; onFailedToShow
					// itself takes no arguments.
					Objects.requireNonNull(event);
					callback.onFailedToShow();
				}

				reply.writeNoException();
				return true;
			case 2:
				Clock callback2 = ((CallbackHolder) this).callback;

				if(callback2 != null) {
					callback2.onShowed();
				}

				reply.writeNoException();
				return true;
			case 3:
				Clock callback3 = ((CallbackHolder) this).callback;

				if(callback3 != null) {
					callback3.onDismissed();
				}

				reply.writeNoException();
				return true;
			case 4:
			case 5:
				reply.writeNoException();
				return true;
			default:
				return false;
		}
	}

	public FullScreenContentCallbackStub() {
		super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
	}
}
