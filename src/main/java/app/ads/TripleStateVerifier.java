/*
 * Accepts exactly the enum numbers 0, 1 and 2; any other integer, such as 3, is rejected.
 */
package app.ads;

public final class TripleStateVerifier implements EnumVerifier {
    public static final TripleStateVerifier INSTANCE = new TripleStateVerifier();

    @Override
    public final boolean isValidState(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
