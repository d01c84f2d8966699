/*
 * Holds a URL with its success and error listeners. RequestQueueHolder fetches the URL and calls
 * parse on the body, which subclasses override to yield another JSON type.
 */
package app.network;

import org.json.JSONArray;
import org.json.JSONException;

import network.NetworkCallbacks;

/**
 * GET request whose body is parsed as a JSON array.
 */
public class JsonRequest {
    public final String url;
    public final NetworkCallbacks.ResponseListener listener;
    public final NetworkCallbacks.ErrorListener errorListener;

    public JsonRequest(String url, NetworkCallbacks.ResponseListener listener, NetworkCallbacks.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /**
     * A body that is not a JSON array throws JSONException, which the queue turns into an error
     * callback.
     */
    public Object parse(String body) throws JSONException {
        return new JSONArray(body);
    }
}
