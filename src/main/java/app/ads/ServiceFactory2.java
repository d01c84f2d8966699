/*
 * Holds five untyped objects that its two interface methods read in different ways, so an instance
 * works only with the method that matches the objects it was built with. createFuture treats them
 * as a runner, params, options, loader and list; get treats each one as a provider and builds a
 * FileOperation.
 */
package app.ads;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class ServiceFactory2 implements FutureProducer, InstanceProvider {
    public final Object serviceA;
    public final Object serviceB;
    public final Object serviceC;
    public final Object serviceD;
    public final Object serviceE;
    public ServiceFactory2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.serviceA = obj;
        this.serviceB = obj2;
        this.serviceC = obj3;
        this.serviceD = obj4;
        this.serviceE = obj5;
    }

    @Override
    public final ListenableFuture createFuture() {
        RequestRunner runner = (RequestRunner) this.serviceA;
        RequestParams params = (RequestParams) this.serviceB;
        RequestOptions options = (RequestOptions) this.serviceC;
        Loader loader = (Loader) this.serviceD;
        List list = (List) this.serviceE;
        // The run result, a ResponseTransform over the list, options and params, and the runner's
        // own executor are passed to Futures.n.
        return Futures.n(runner.run(params, options, loader), new ResponseTransform(list, options, params), runner.executor);
    }

    @Override
    public final Object get() {
        // Only serviceA is read through ContextHolder.getContext; the other four are resolved with
        // get in order from B to E, and a wrong type in any slot throws ClassCastException.
        Context context = ((ContextHolder) ((InstanceProvider) this.serviceA)).getContext();
        SettingsHolder settingsHolder = (SettingsHolder) ((InstanceProvider) this.serviceB).get();
        ServiceHolder serviceHolder = (ServiceHolder) ((InstanceProvider) this.serviceC).get();
        Executor executor = (Executor) ((InstanceProvider) this.serviceD).get();
        TimeSource timer = (TimeSource) ((InstanceProvider) this.serviceE).get();
        return new FileOperation(context, settingsHolder, serviceHolder, executor, timer);
    }
}
