/*
 * Serves a value kept by a CachedFileLoader, waiting on a one-time initial load before the first
 * read and running updates through a TaskSequencer. Once the initial load is done, get reads the
 * file loader directly; until then it chains a continuation after the load. update queues a gate
 * and then the update task on the sequencer, and ties the update result to a still-pending initial
 * load. Trace spans named after the loader cover each pending get and every update.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import ads.internal.FileReadTask;
import ads.internal.UpdateTask;

public class CachedValueLoader {
    public final LazyFuture loadingFuture = new LazyFuture(new InitialLoad(this));
    public final Object listenerLock = new Object();
    public List listeners = new ArrayList<>();
    public final ValueStore loaderFactory;
    public final ListenableResult fallbackValue;
    public final String tag;
    public final LazyFuture fileLoadingFuture;
    public final TaskSequencer serialExecutor;
    public final Tracer tracer;

    public CachedValueLoader(ValueStore loaderFactory, ListenableResult fallbackValue) {
        this.loaderFactory = loaderFactory;
        this.fallbackValue = fallbackValue;
        // loaderFactory is cast to CachedFileLoader here and in get, so any other ValueStore fails
        // with ClassCastException.
        tag = ((CachedFileLoader) loaderFactory).name;
        fileLoadingFuture = new LazyFuture(new FileReadTask((CachedFileLoader) loaderFactory));
        serialExecutor = new TaskSequencer();
        tracer = new Tracer();
        LoaderListener listener = new LoaderListener(this);
        // listeners is guarded by listenerLock; the loader's own listener is registered at
        // construction.
        synchronized (listenerLock) {
            listeners.add(listener);
        }
    }

    public final ListenableResult get() {
        ListenableResult result;
        if (loadingFuture.future.isDone()) {
            result = ((CachedFileLoader) loaderFactory).read();
        } else {
            Tracer tracer = this.tracer;
            String valueOf = String.valueOf(tag);
            TraceSpan span = tracer.beginSpan(valueOf.length() != 0 ? "Get ".concat(valueOf) : new String("Get "));
            try {
                result = FutureUtils.transformAsync(loadingFuture.get(), TraceWrappers.wrapAsyncFunction(new GetContinuation(this)), InlineExecutor.INSTANCE);
                span.attachTo(result);
            } catch (Throwable th) {
                try {
                    span.close();
                } catch (Throwable th2) {
                }
                throw th;
            }
            span.close();
        }
        FutureUtils.nonCancelling(fallbackValue);
        return FutureUtils.nonCancelling(result);
    }

    public final ListenableResult update(ValueMapper mapper, Executor executor) {
        Loader loader = TraceWrappers.wrapAsyncFunction(new UpdateAdapter(mapper));
        Tracer tracer = this.tracer;
        String valueOf = String.valueOf(tag);
        TraceSpan span = tracer.beginSpan(valueOf.length() != 0 ? "Update ".concat(valueOf) : new String("Update "));
        ListenableResult result;
        try {
            ListenableResult current = loadingFuture.get();
            TaskSequencer sequencer = this.serialExecutor;
            UpdateGate gate = new UpdateGate(current);
            InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
            // The gate is submitted first, so the update task is queued behind the gate on the
            // initial load.
            sequencer.submit(gate, inlineExecutor);
            result = this.serialExecutor.submit(TraceWrappers.wrapAsyncCallable(new UpdateTask(this, current, loader, executor)), inlineExecutor);
            // While the initial load is still pending, it is linked to the update result: directly
            // if the update is already done, otherwise through a ResultForwarder listening on both
            // futures.
            if (!current.isDone()) {
                if (result.isDone()) {
                    FutureUtils.forward(result, current);
                } else {
                    ResultForwarder forwarder = new ResultForwarder(result, current);
                    result.addListener(forwarder, inlineExecutor);
                    current.addListener(forwarder, inlineExecutor);
                }
            }
            FutureUtils.nonCancelling(fallbackValue);
            span.attachTo(result);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        span.close();
        return result;
    }
}
