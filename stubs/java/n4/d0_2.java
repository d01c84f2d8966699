package n4;

import j3.SuccessContinuation;
import j3.h_2;
import j3.k_2;

/** Stand-in for Firebase remote config's fetch-response-to-void step (minified name d0_2.f). */
public final class d0_2 implements SuccessContinuation {
    public static final d0_2 f = new d0_2();

    @Override
    public h_2 a(Object fetchResponse) {
        return k_2.forResult(null);
    }
}
