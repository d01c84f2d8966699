/*
 * Runnable that reports completion with an empty list to the completion listener held by an
 * AdFetcher. It does nothing when no listener is set, and a RemoteException is logged rather than
 * allowed to escape run.
 */
package app.ads.remote;

import android.os.RemoteException;

import java.util.Collections;

import ads.internal.AdsLogger;
import ads.internal.CompletionCallback;

public final class CompletionNotifier implements Runnable {

	/**
	 * Typed as Object but must be an AdFetcher, or run throws ClassCastException.
	 */
	public final Object target;

	public CompletionNotifier(Object target) {
		this.target = target;
	}

	@Override
	public final void run() {
		CompletionCallback listener = ((AdFetcher) target).completionListener;

		if(listener != null) {
			try {
				// lets the RemoteException handler compile; the callback declares no checked exceptions
				if (false) {
					throw (RemoteException) null;
				}
				listener.onComplete(Collections.emptyList());
			} catch (RemoteException e) {
				AdsLogger.error("Could not notify onComplete event.", e);
			}
		}
	}
}
