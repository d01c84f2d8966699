package p1;

/** Stand-in for Play Services ads' AdapterStatus (minified name): a() = getLatency. */
public interface a_2 {
    String getDescription();

    int a();
}
