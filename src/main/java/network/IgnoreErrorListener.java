package network;

/** Error listener that ignores a failed request. */
public final class IgnoreErrorListener implements NetworkCallbacks.ErrorListener {
    public static final IgnoreErrorListener INSTANCE = new IgnoreErrorListener();

    @Override
    public void onError() {
    }
}
