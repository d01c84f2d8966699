/*
 * Packages one result with its listener into a Runnable, so the result is delivered later on
 * whichever thread runs it.
 */
package app.emoji;

import androidx.annotation.WorkerThread;

import java.util.Map;
import java.util.Objects;

@WorkerThread
public final class ResultDispatcher implements Runnable {
    public final ResultListener listener;
    public final int resultCode;
    public final Throwable error;
    public final byte[] body;
    public final String url;
    public final Map headers;

    public ResultDispatcher(String url, ResultListener listener, int resultCode, Throwable error, byte[] body, Map headers) {
        // Only the listener is required; url, error, body and headers may be null and reach
        // onResult exactly as stored, the array and map by reference.
        Objects.requireNonNull(listener, "null reference");
        this.listener = listener;
        this.resultCode = resultCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        listener.onResult(url, resultCode, error, body, headers);
    }
}
