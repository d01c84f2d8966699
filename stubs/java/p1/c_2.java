package p1;

/** Stand-in for Play Services ads' OnInitializationCompleteListener (minified name): a(status) = onInitializationComplete. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
