/*
 * Defers building an object from a context: each call() passes the stored context to the stored
 * holder's factory and returns the result.
 */
package ads.internal;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextLoadTask implements Callable {
    public final ServiceHolder loader;
    public final Context context;

    public ContextLoadTask(ServiceHolder loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Object call() {
        return loader.factory.create(context);
    }
}
