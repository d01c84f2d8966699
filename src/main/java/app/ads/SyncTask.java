/*
 * Given a result holder, fetches the stored request through the syncer's tertiary source and wraps
 * that future with the syncer. It then continues asynchronously with a SyncResultHandler for the
 * holder on the syncer's executor.
 */
package app.ads;

public final class SyncTask implements Loader {
    public final ResourceSyncer host;
    public final SyncPlan request;

    @Override
    public final ListenableResult apply(Object obj) {
        ResourceSyncer syncer = this.host;
        SyncPlan resourceRequest = this.request;
        ResultHolder metricsBuilder = (ResultHolder) obj;
        return FutureUtils.transformAsync(syncer.wrapFuture(syncer.tertiary.fetch(resourceRequest)), new SyncResultHandler(syncer, metricsBuilder, 1), syncer.executor);
    }

    public SyncTask(ResourceSyncer host, SyncPlan request) {
        this.host = host;
        this.request = request;
    }
}
