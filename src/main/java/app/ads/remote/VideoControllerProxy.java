/*
 * Client side of the video controller interface that carries only the lifecycle callback pair.
 * getVideoLifecycleCallbacks sends code 11 and setVideoLifecycleCallbacks sends code 8, matching
 * VideoControllerStub. Every other method throws NullPointerException through throw null and makes
 * no call.
 */
package app.ads.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.internal.BinderProxy;
import ads.internal.ParcelUtils;

public final class VideoControllerProxy extends BinderProxy implements VideoController {

	// Only the lifecycle callbacks are available through this proxy; the other calls are unsupported.
	@Override
	public final float getAspectRatio() {
		throw null;
	}

	@Override
	public final float getCurrentTime() {
		throw null;
	}

	@Override
	public final float getDuration() {
		throw null;
	}

	@Override
	public final int getPlaybackState() {
		throw null;
	}

	@Override
	public final void play() {
		throw null;
	}

	@Override
	public final void pause() {
		throw null;
	}

	@Override
	public final void mute(boolean mute) {
		throw null;
	}

	@Override
	public final void stop() {
		throw null;
	}

	@Override
	public final boolean isCustomControlsEnabled() {
		throw null;
	}

	@Override
	public final boolean isClickToExpandEnabled() {
		throw null;
	}

	@Override
	public final boolean hasVideoContent() {
		throw null;
	}

	@Override
	public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
		IBinder binder;
		VideoLifecycleCallbacks proxy;
		Parcel parcel = newParcel();
		parcel = transactForResult(11, parcel);

		// The reply holds a binder or null, and null maps to null callbacks.
		binder = parcel.readStrongBinder();

		if (binder == null) {
			proxy = null;
		} else {
			// A callbacks object from this process is used directly. A remote one is wrapped in a
			// new VideoLifecycleCallbacksProxy on each call, so two calls can return different
			// wrappers for the same binder.
			IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");

			if ((iface instanceof VideoLifecycleCallbacks)) {
				proxy = (VideoLifecycleCallbacks) iface;
			} else {
				proxy = new VideoLifecycleCallbacksProxy(binder);
			}
		}

		// Recycled only after the binder has been read out.
		parcel.recycle();

		return proxy;
	}

	@Override
	public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
		Parcel parcel = newParcel();

		ParcelUtils.writeStrongInterface(parcel, callbacks);
		transact(8, parcel);
	}

	public VideoControllerProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
	}
}
