package support;

import android.os.Handler;

import java.lang.ref.WeakReference;

/** Handler that holds its owner weakly, so pending messages do not keep the owner alive. */
public abstract class WeakReferenceHandler<T> extends Handler {
    protected final WeakReference<T> ownerReference;

    public WeakReferenceHandler(T owner) {
        this.ownerReference = new WeakReference<>(owner);
    }
}
