/*
 * Client side of the video lifecycle callbacks. Each event sends one transaction without reading a
 * reply, using code 1 for start, 2 for end, 3 for pause, 4 for play and 5 for a mute change.
 */
package app.ads.remote;

import android.os.IBinder;
import android.os.Parcel;

import ads.internal.BinderProxy;

public final class VideoLifecycleCallbacksProxy extends BinderProxy implements VideoLifecycleCallbacks {

	@Override
	public final void onVideoMuteChange(boolean isMuted) {
		Parcel parcel = newParcel();

		// The mute flag is sent as 1 for muted and 0 otherwise.
		parcel.writeInt(isMuted ? 1 : 0);
		transact(5, parcel);
	}

	@Override
	public final void onVideoPlay() {
		transact(4, newParcel());
	}

	@Override
	public final void onVideoEnd() {
		transact(2, newParcel());
	}

	@Override
	public final void onVideoPause() {
		transact(3, newParcel());
	}

	@Override
	public final void onVideoStart() {
		transact(1, newParcel());
	}

	public VideoLifecycleCallbacksProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
	}
}
