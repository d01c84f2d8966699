/*
 * Given an optional value, rebuilds the stored sync plan with enabled set to true and syncs it
 * with the manager's plan syncer and config. It then maps the sync result with a PresenceFunction
 * built from that value, on the manager's executor.
 */
package app.ads;

import java.util.Objects;

public final class PlanExecutionCallback implements Loader {
    public final TransactionManager host;
    public final SyncPlan planBuilder;
    public final TransactionConfig config;

    @Override
    public final ListenableResult apply(Object obj) {
        TransactionManager manager = this.host;
        LiteMessage message = this.planBuilder;
        TransactionConfig config = this.config;
        OptionalValue value = (OptionalValue) obj;
        // The fields are read before the manager is checked for null.
        Objects.requireNonNull(manager);
        SyncPlanBuilder builder = (SyncPlanBuilder) message.toBuilder();
        builder.setEnabled(true);
        SyncPlan plan = (SyncPlan) builder.build();
        return FutureUtils.transform(manager.planSyncer.sync(plan, config), TraceWrappers.wrapFunction(new PresenceFunction(value)), manager.executor);
    }

    public PlanExecutionCallback(TransactionManager host, SyncPlan planBuilder, TransactionConfig config) {
        this.host = host;
        this.planBuilder = planBuilder;
        this.config = config;
    }
}
