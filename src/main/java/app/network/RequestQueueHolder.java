/*
 * Sends each JsonRequest as a GET on one shared OkHttpClient and hands the result back on the main
 * thread. add enqueues the call, and OkHttp's callback parses the body off the main thread. The
 * callback then posts either the parsed object to the request's listener or, through deliverError,
 * a call to its error listener. A network error, an unsuccessful status, a missing body and a
 * parse exception all end in deliverError.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Process-wide request queue on OkHttp; results are posted to the main thread.
 */
public final class RequestQueueHolder {
    public static RequestQueueHolder instance;
    public final OkHttpClient client;
    public final Handler mainHandler;

    public RequestQueueHolder(Context context) {
        this.client = new OkHttpClient();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the single instance on first call under the class lock, built from the application
     * context. The Context argument of later calls is not used.
     */
    public static synchronized RequestQueueHolder getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueHolder(context.getApplicationContext());
        }
        return instance;
    }

    public static RequestQueueHolder getQueue(Context context) {
        return getInstance(context);
    }

    public void addRequest(JsonRequest request) {
        add(request);
    }

    public void add(final JsonRequest request) {
        client.newCall(new Request.Builder().url(request.url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(request);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body whether parsing succeeds or throws.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliverError(request);
                        return;
                    }
                    // Parsing runs here on OkHttp's worker thread, so only the finished object is
                    // posted to the main thread.
                    final Object result = request.parse(body.string());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (request.listener != null) {
                                request.listener.onResponse(result);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Catches the IOException from reading the body and the JSONException from
                    // parse alike, so a malformed body reaches the error listener rather than the
                    // success listener.
                    deliverError(request);
                }
            }
        });
    }

    /**
     * Posts to the main thread so error listeners run on the same thread as success listeners. A
     * null errorListener leaves the failure unreported.
     */
    public void deliverError(final JsonRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (request.errorListener != null) {
                    request.errorListener.onError();
                }
            }
        });
    }
}
