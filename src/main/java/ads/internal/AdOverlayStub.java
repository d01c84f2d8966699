/*
 * Receives inbound binder calls for the overlay interface and routes each numbered transaction to
 * the matching abstract callback that a subclass implements. onTransact reads any arguments from
 * the request parcel, invokes the callback, then writes a no-exception status and any result to
 * the reply. The static asInterface turns a raw IBinder into an AdOverlay, returning the
 * in-process object when the binder has one and a proxy otherwise.
 */
package ads.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import q2.RemoteObject;

public abstract class AdOverlayStub extends RemoteStub implements AdOverlay {
    public AdOverlayStub() {
        // The descriptor passed here must match the one asInterface queries, or local lookups will
        // not find this object.
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Each handled code returns true after writing its reply; an unknown code returns false,
        // leaving the binder framework to treat it as unhandled.
        switch (i) {
            case 1:
                Bundle bundle = (Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR);
                // Called after the last read of each request that carries arguments, before the
                // callback runs.
                ParcelHelper.enforceNoDataAvail(parcel);
                onCreate(bundle);
                // The status is written before any result, because the caller reads the status
                // first and then the payload.
                parcel2.writeNoException();
                break;
            case 2:
                parcel2.writeNoException();
                break;
            case 3:
                onStart();
                parcel2.writeNoException();
                break;
            case 4:
                onResume();
                parcel2.writeNoException();
                break;
            case 5:
                onPause();
                parcel2.writeNoException();
                break;
            case 6:
                Bundle bundle2 = (Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onSaveInstanceState(bundle2);
                parcel2.writeNoException();
                // The same bundle is written back after the callback, so whatever
                // onSaveInstanceState put into it reaches the caller.
                ParcelHelper.writeTyped(parcel2, bundle2);
                break;
            case 7:
                onStop();
                parcel2.writeNoException();
                break;
            case 8:
                onDestroy();
                parcel2.writeNoException();
                break;
            case 9:
                onBackPressed();
                parcel2.writeNoException();
                break;
            case 10:
                onDetach();
                parcel2.writeNoException();
                break;
            case 11:
                boolean isVisible = isVisible();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelHelper.classLoader;
                // The boolean is sent as an int, 1 for visible and 0 otherwise.
                parcel2.writeInt(isVisible ? 1 : 0);
                break;
            case 12:
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                Intent intent = (Intent) ParcelHelper.readTyped(parcel, Intent.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                parcel2.writeNoException();
                break;
            case 13:
                // The strong binder from the request is wrapped as a RemoteObject before being
                // handed to attachWrapper.
                RemoteObject wrapper = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                attachWrapper(wrapper);
                parcel2.writeNoException();
                break;
            case 14:
                onCleanup();
                parcel2.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }

    public static AdOverlay asInterface(IBinder iBinder) {
        // A null binder gives a null result rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        // When the binder lives in this process, the local object is returned directly, so calls
        // skip parceling.
        if (queryLocalInterface instanceof AdOverlay) {
            return (AdOverlay) queryLocalInterface;
        }
        return new AdOverlayProxy(iBinder);
    }
}
