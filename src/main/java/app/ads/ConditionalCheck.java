/*
 * Decides on a Boolean whether to run a sync plan. When true, it runs the plan through the
 * service's plan runner with the config and fallback, then maps the outcome with a
 * ServiceResultFunction on the service executor. When false, it completes at once with TRUE.
 */
package app.ads;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ConditionalCheck implements Loader {
    public final SyncService service;
    public final SyncPlan request;
    public final TransactionConfig config;
    public final Loader fallback;

    @Override
    public final ListenableResult apply(Object obj) {
        SyncService service = this.service;
        SyncPlan request = this.request;
        TransactionConfig config = this.config;
        Loader fallback = this.fallback;
        // A null input fails on unboxing in the if below.
        Boolean enabled = (Boolean) obj;
        Objects.requireNonNull(service);
        ListenableResult result;
        if (enabled) {
            ListenableResult future = service.planRunner.run(request, config, fallback);
            ServiceResultFunction affiliate = new ServiceResultFunction(service, config, 1);
            Executor executor = service.executor;
            result = FutureUtils.transform(future, TraceWrappers.wrapFunction(affiliate), executor);
        } else {
            // The disabled branch reports success without touching the service.
            result = FutureUtils.immediate(Boolean.TRUE);
        }
        return result;
    }

    public ConditionalCheck(SyncService service, SyncPlan request, TransactionConfig config, Loader fallback) {
        this.service = service;
        this.request = request;
        this.config = config;
        this.fallback = fallback;
    }
}
