/*
 * Client side of the lite SDK info binder interface. Each getter sends an empty request under the
 * code LiteSdkInfoStub handles, 1 for the version and 2 for the adapter creator. It then reads one
 * value from the reply and recycles the reply before returning.
 */
package app.ads.remote;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzei;

import ads.internal.AdapterCreator;
import ads.internal.AdapterCreatorStub;
import ads.internal.BinderProxy;
import ads.internal.ParcelUtils;

public final class LiteSdkInfoProxy extends BinderProxy implements LiteSdkInfo {

	@Override
	public final zzei getLiteSdkVersion() {
		Parcel parcel = newParcel();

		parcel = transactForResult(1, parcel);
		zzei version = (zzei) ParcelUtils.readParcelable(parcel, zzei.CREATOR);
		parcel.recycle();

		return version;
	}

	@Override
	public final AdapterCreator getAdapterCreator() {
		Parcel parcel = newParcel();

		parcel = transactForResult(2, parcel);
		// The binder is converted through AdapterCreatorStub.asInterface before the parcel is
		// recycled, since the parcel must not be read after recycle.
		AdapterCreator creator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
		parcel.recycle();

		return creator;
	}

	public LiteSdkInfoProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 0);
	}
}
