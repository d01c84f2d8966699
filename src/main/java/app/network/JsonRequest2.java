package app.network;

import org.json.JSONException;
import org.json.JSONObject;

import network.NetworkCallbacks;

/**
 * GET request whose body is parsed as a JSON object.
 */
public class JsonRequest2 extends JsonRequest {

    public JsonRequest2(String url, NetworkCallbacks.ResponseListener listener, NetworkCallbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Object parse(String body) throws JSONException {
        return new JSONObject(body);
    }
}
