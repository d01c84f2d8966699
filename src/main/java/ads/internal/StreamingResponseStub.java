/*
 * Handles inbound streaming-response transactions and passes each result to the callback held by
 * the handler's request. Code 1 carries a file descriptor, which is wrapped as an auto-closing
 * input stream. Code 2 carries a response whose two fields build a new result object. Any other
 * code returns false, and both handled codes end with a no-exception reply.
 */
package ads.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzay;
import com.google.android.gms.ads.internal.util.zzaz;

public abstract class StreamingResponseStub extends RemoteStub implements NonagonStreamingListener {
    public StreamingResponseStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            // Wrapping in AutoCloseInputStream means that closing the stream also closes the
            // descriptor, so the callback takes over closing it.
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelHelper.readTyped(parcel, ParcelFileDescriptor.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            ((StreamingResponseHandler) this).request.callback.onStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
        } else if (i != 2) {
            return false;
        } else {
            // This cast of this to StreamingResponseHandler throws ClassCastException unless the
            // concrete subclass is that type.
            zzaz response = (zzaz) ParcelHelper.readTyped(parcel, zzaz.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            ((StreamingResponseHandler) this).request.callback.onResponse(new zzay(response.d, response.f));
        }
        parcel2.writeNoException();
        return true;
    }
}
