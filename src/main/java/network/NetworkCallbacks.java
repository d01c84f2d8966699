package network;

/**
 * Callbacks of a catalog request, delivered on the main thread.
 */
public interface NetworkCallbacks {

    interface ResponseListener {
        void onResponse(Object response);
    }

    interface ErrorListener {
        void onError();
    }
}
