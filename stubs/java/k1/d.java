package k1;

/** Stand-in for Play Services ads' AdRequest under its minified name (k1.d); a_2 = its Builder. */
public class d extends AdRequest {

    public d(a_2 builder) {
        super(builder);
    }

    /** AdRequest.Builder under its minified name. */
    public static class a_2 extends AdRequest.Builder {
    }
}
