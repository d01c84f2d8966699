package s5;

import java.util.Map;

import j3.SuccessContinuation;
import j3.h_2;
import j3.k_2;

/** Stand-in for Firebase remote config's activate step (minified name c_2): makes a fetched config active. */
public class c_2 implements SuccessContinuation {
    public final e config;

    public c_2(e config) {
        this.config = config;
    }

    @Override
    @SuppressWarnings("unchecked")
    public h_2 a(Object fetched) {
        return k_2.forResult(config.activate(fetched instanceof Map ? (Map<String, String>) fetched : null));
    }
}
