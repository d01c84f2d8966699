/*
 * Wraps a remote binder under the correlation ID provider descriptor so it can be handed to
 * setters; it adds no calls.
 */
package app.ads.remote;

import android.os.IBinder;

import ads.internal.BinderProxy;

public final class CorrelationIdProviderProxy extends BinderProxy {
	public CorrelationIdProviderProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 0);
	}
}
