/*
 * Client side of the response info interface. Each getter sends an empty request under the code
 * ResponseInfoStub answers: 1 for the class name, 2 for the response ID, 3 for the adapter
 * responses and 4 for the loaded adapter response. It reads one value from the reply and recycles
 * the reply before returning.
 */
package app.ads.remote;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzu;

import java.util.List;

import ads.internal.BinderProxy;
import ads.internal.ParcelUtils;

public final class ResponseInfoProxy extends BinderProxy implements ResponseInfo {

	@Override
	public final zzu getLoadedAdapterResponse() {
		Parcel parcel = newParcel();

		parcel = transactForResult(4, parcel);
		zzu response = (zzu) ParcelUtils.readParcelable(parcel, zzu.CREATOR);
		parcel.recycle();

		return response;
	}

	@Override
	public final String getResponseId() {
		Parcel parcel = newParcel();

		parcel = transactForResult(2, parcel);
		String responseId = parcel.readString();
		parcel.recycle();

		return responseId;
	}

	@Override
	public final String getMediationAdapterClassName() {
		Parcel parcel = newParcel();

		parcel = transactForResult(1, parcel);
		String className = parcel.readString();
		parcel.recycle();

		return className;
	}

	@Override
	public final List getAdapterResponses() {
		Parcel parcel = newParcel();

		parcel = transactForResult(3, parcel);
		// Builds a new list of zzu entries with zzu.CREATOR, matching the stub's writeTypedList
		// for code 3.
		List adapters = parcel.createTypedArrayList(zzu.CREATOR);
		parcel.recycle();

		return adapters;
	}

	public ResponseInfoProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
	}
}
