/*
 * Server side of the response info interface. The subclass must be a ResponseInfoImpl, because
 * each code reads one of its fields directly and writes it after a no-exception header: 1 the
 * mediation class name, 2 the response ID, 3 the adapter responses, 4 the loaded adapter response
 * and 5 the extras Bundle.
 */
package app.ads.remote;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzu;

import java.util.List;

import ads.internal.AdResponseHolder;
import ads.internal.BinderStub;
import ads.internal.ParcelUtils;
import ads.internal.ResponseInfoImpl;

public abstract class ResponseInfoStub extends BinderStub implements ResponseInfo {

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply) {
		switch (code) {
			case 1:
				String className = ((ResponseInfoImpl) this).mediationAdapterClassName;

				reply.writeNoException();
				reply.writeString(className);
				return true;
			case 2:
				String responseId = ((ResponseInfoImpl) this).responseId;

				reply.writeNoException();
				reply.writeString(responseId);
				return true;
			case 3:
				List response = ((ResponseInfoImpl) this).adapterResponses;

				reply.writeNoException();
				reply.writeTypedList(response);
				return true;
			case 4:
				AdResponseHolder responseHolder = ((ResponseInfoImpl) this).adResponse;
				// A null adResponse holder yields null rather than throwing, and that null goes
				// out as a nullable parcelable.
				zzu response2 = responseHolder != null ? responseHolder.response : null;

				reply.writeNoException();
				ParcelUtils.writeNullableParcelable(reply, response2);
				return true;
			case 5:
				// ResponseInfoProxy never sends code 5; it serves only callers that request the
				// extras by code.
				Bundle extras = ((ResponseInfoImpl) this).extras;

				reply.writeNoException();
				ParcelUtils.writeNullableParcelable(reply, extras);
				return true;

			default:
				return false;
		}
	}

	public ResponseInfoStub() {
		super("com.google.android.gms.ads.internal.client.IResponseInfo");
	}
}
