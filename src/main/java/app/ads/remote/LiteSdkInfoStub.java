/*
 * Server side of the lite SDK info interface. asInterface picks either a local object or a
 * LiteSdkInfoProxy for a binder. onTransact answers codes 1 and 2 by calling the subclass's
 * getters and writing each result after a no-exception header.
 */
package app.ads.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzei;

import ads.internal.AdapterCreator;
import ads.internal.BinderStub;
import ads.internal.ParcelUtils;

public abstract class LiteSdkInfoStub extends BinderStub implements LiteSdkInfo {

	public LiteSdkInfoStub() {
		super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
	}

	/**
	 * A null binder gives null. A binder in this process yields its own implementation, so calls
	 * skip parceling; any other binder gets a new proxy.
	 */
	public static LiteSdkInfo asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");

		if ((iface instanceof LiteSdkInfo)) {
			return (LiteSdkInfo) iface;
		}

		return new LiteSdkInfoProxy(binder);
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply) {
		switch (code) {
			case 1:
				zzei sdkVersion = getLiteSdkVersion();

				reply.writeNoException();
				// Written as a nullable parcelable, so a null version from the subclass is still
				// encoded.
				ParcelUtils.writeNullableParcelable(reply, sdkVersion);
				return true;
			case 2:
				AdapterCreator adapterCreator = getAdapterCreator();

				reply.writeNoException();
				ParcelUtils.writeStrongInterface(reply, adapterCreator);
				return true;
			default:
				break;
		}
		return false;
	}
}
