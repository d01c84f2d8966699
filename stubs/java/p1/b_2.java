package p1;

import java.util.Map;

/** Stand-in for Play Services ads' InitializationStatus (minified name): a() = getAdapterStatusMap. */
public interface b_2 {
    Map<String, a_2> a();
}
