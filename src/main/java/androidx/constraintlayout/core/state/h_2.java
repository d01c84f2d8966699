package androidx.constraintlayout.core.state;

import network.NetworkCallbacks;

/** Error listener that ignores a failed request. */
public final class h_2 implements NetworkCallbacks.ErrorListener {
    public static final h_2 f = new h_2();

    @Override
    public void onError() {
    }
}
