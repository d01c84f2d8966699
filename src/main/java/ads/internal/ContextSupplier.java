/*
 * Creates a new HelperImpl from the owner's context each time createHelper is called.
 */
package ads.internal;

import android.content.Context;

public final class ContextSupplier implements HelperSupplier {
    public final ContextOwner contextSource;

    public ContextSupplier(ContextOwner contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final Object createHelper() {
        // The cast throws ClassCastException if the owner is not a ContextSource.
        Context context = ((ContextSource) contextSource).getContext();
        return new HelperImpl(context);
    }
}
