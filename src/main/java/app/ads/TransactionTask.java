/*
 * Chooses the transaction step from a Boolean. When true, it finishes the transaction for the
 * stored uri, config and listener and returns the completed null result. When false, it starts a
 * transaction for the stored request with the stored timeout and returns the manager's result.
 */
package app.ads;

import android.net.Uri;

import java.util.Objects;

public final class TransactionTask implements Loader {
    public final TransactionManager handler;
    public final Uri uri;
    public final TransactionConfig config;
    public final TransactionListener listener;
    public final AdRequestInfo request;
    public final long timeout;

    @Override
    public final ListenableResult apply(Object obj) {
        TransactionManager handler = this.handler;
        Uri uri = this.uri;
        TransactionConfig config = this.config;
        TransactionListener listener = this.listener;
        AdRequestInfo request = this.request;
        long timeout = this.timeout;
        // A null input fails on unboxing in the if below.
        Boolean started = (Boolean) obj;
        Objects.requireNonNull(handler);
        ListenableResult result;
        if (started) {
            // Finishing is called directly, and its completion is reported with the fixed
            // NULL_RESULT.
            handler.finishTransaction(uri, config, listener);
            result = CompletedResult.NULL_RESULT;
        } else {
            result = handler.startTransaction(config, listener, request, timeout);
        }
        return result;
    }

    public TransactionTask(TransactionManager handler, Uri uri, TransactionConfig config, TransactionListener listener, AdRequestInfo request, long timeout) {
        this.handler = handler;
        this.uri = uri;
        this.config = config;
        this.listener = listener;
        this.request = request;
        this.timeout = timeout;
    }
}
