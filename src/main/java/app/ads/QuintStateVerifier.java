/*
 * Accepts exactly the enum numbers 0 through 4; a value such as 5 or -1 is rejected.
 */
package app.ads;

public final class QuintStateVerifier implements EnumVerifier {
    public static final QuintStateVerifier INSTANCE = new QuintStateVerifier();

    @Override
    public final boolean isValidState(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
