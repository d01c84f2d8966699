/*
 * Server side of the video controller interface. asInterface selects a local implementation or a
 * VideoControllerProxy for a binder. onTransact maps codes 1 to 13 onto the subclass's methods and
 * writes a no-exception header before any result. Booleans travel as ints, 1 for true and 0 for
 * false, and codes outside 1 to 13 return false.
 */
package app.ads.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.internal.BinderStub;
import ads.internal.ParcelUtils;

public abstract class VideoControllerStub extends BinderStub implements VideoController {

	/**
	 * A null binder gives null, and a binder in this process returns its own implementation so
	 * calls stay direct.
	 */
	public static VideoController asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}

		IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");

		if ((iface instanceof VideoController)) {
			return (VideoController) iface;
		}

		return new VideoControllerProxy(binder);
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply) {
		switch (code) {
			case 1:
				pause();
				reply.writeNoException();
				return true;
			case 2:
				stop();
				reply.writeNoException();
				return true;
			case 3:
				// Any non-zero int reads as true, so 2 mutes just as 1 does.
				boolean mute = data.readInt() != 0;
				ParcelUtils.enforceNoDataAvail(data);

				mute(mute);
				reply.writeNoException();
				return true;
			case 4:
				boolean flag = hasVideoContent();

				reply.writeNoException();
				reply.writeInt(flag ? 1 : 0);
				return true;
			case 5:
				int state = getPlaybackState();

				reply.writeNoException();
				reply.writeInt(state);
				return true;
			case 6:
				float time = getDuration();

				reply.writeNoException();
				reply.writeFloat(time);
				return true;
			case 7:
				float time2 = getCurrentTime();

				reply.writeNoException();
				reply.writeFloat(time2);
				return true;
			case 8:
				// Decodes the callbacks the same way VideoControllerProxy does for code 11: a null
				// binder gives null, a local object is used directly and a remote one gets a new
				// VideoLifecycleCallbacksProxy.
				IBinder binder = data.readStrongBinder();
				VideoLifecycleCallbacks callbacks;

				if (binder == null) {
					callbacks = null;
				} else {
					IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
					callbacks = iface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) iface : new VideoLifecycleCallbacksProxy(binder);
				}
				// Runs after the binder is read, so the check happens once the whole argument is
				// consumed.
				ParcelUtils.enforceNoDataAvail(data);

				setVideoLifecycleCallbacks(callbacks);
				reply.writeNoException();
				return true;
			case 9:
				float aspectRatio = getAspectRatio();

				reply.writeNoException();
				reply.writeFloat(aspectRatio);
				return true;
			case 10:
				boolean isController = isCustomControlsEnabled();

				reply.writeNoException();
				reply.writeInt(isController ? 1 : 0);
				return true;
			case 11:
				VideoLifecycleCallbacks lifecycleCallbacks = getVideoLifecycleCallbacks();

				reply.writeNoException();
				// VideoControllerProxy.getVideoLifecycleCallbacks reads back the strong binder
				// written here.
				ParcelUtils.writeStrongInterface(reply, lifecycleCallbacks);
				return true;
			case 12:
				boolean isClickToExpand = isClickToExpandEnabled();

				reply.writeNoException();
				reply.writeInt(isClickToExpand ? 1 : 0);
				return true;
			case 13:
				play();
				reply.writeNoException();
				return true;
			default:
				return false;
		}
	}

	public VideoControllerStub() {
		super("com.google.android.gms.ads.internal.client.IVideoController");
	}
}
