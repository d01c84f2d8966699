/*
 * Supplier that builds a new ServiceClient on each get, from a context, options, a data service
 * and a background executor taken from its suppliers, all read afresh every call.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Supplier {
	public final Supplier contextSupplier;
	public final Supplier optionsSupplier;
	public final Supplier settingsSupplier;
	public final Supplier dataSupplier;
	public final Supplier backgroundSupplier;

	public ServiceFactory(Supplier contextSupplier, Supplier optionsSupplier, Supplier settingsSupplier, Supplier dataSupplier, Supplier backgroundSupplier) {
		this.contextSupplier = contextSupplier;
		this.optionsSupplier = optionsSupplier;
		this.settingsSupplier = settingsSupplier;
		this.dataSupplier = dataSupplier;
		this.backgroundSupplier = backgroundSupplier;
	}

	@Override
	public final Object get() {
		// The context comes from casting the context supplier itself to ContextHolder, not from
		// its get result; any other supplier type throws ClassCastException.
		Context context = ((ContextHolder) contextSupplier).getContext();
		ConfigHolder options = (ConfigHolder) optionsSupplier.get();
		// resolved but not passed on to the client
		SettingsHolder settings = (SettingsHolder) settingsSupplier.get();
		ServiceHolder data = (ServiceHolder) dataSupplier.get();
		Executor background = (Executor) backgroundSupplier.get();
		return new ServiceClient(context, options, data, background);
	}
}
