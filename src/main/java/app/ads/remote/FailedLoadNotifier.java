/*
 * Runnable that tells an ad loader's listener that loading failed, passing code 1. The listener is
 * looked up through the loader's builder when run executes, not when the notifier is built, so a
 * listener set in between is still used; a null listener means no call.
 */
package app.ads.remote;

import android.os.RemoteException;

import ads.internal.AdsLogger;

public final class FailedLoadNotifier implements Runnable {

	public final AdLoaderImpl adLoader;

	public FailedLoadNotifier(AdLoaderImpl adLoader) {
		this.adLoader = adLoader;
	}

	@Override
	public final void run() {
		AdListener listener = adLoader.builder.adListener;

		if(listener != null) {
			try {
				// lets the RemoteException handler compile; the interface declares no checked exceptions
				if (false) {
					throw (RemoteException) null;
				}
				listener.onAdFailedToLoadWithCode(1);
			} catch (RemoteException e) {
				AdsLogger.error("Could not notify onAdFailedToLoad event.", e);
			}
		}
	}
}
