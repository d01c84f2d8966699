/*
 * Accepts exactly the numbers 0, 1, 2 and 3; negatives and anything above 3 are out of range.
 */
package app.ads;

public final class ValidStateVerifier implements EnumVerifier {
    public static final ValidStateVerifier INSTANCE = new ValidStateVerifier();

    @Override
    public final boolean isInRange(int n) {
        boolean z;
        if (n == 0 || n == 1 || n == 2 || n == 3) {
            z = true;
            return z;
        }
        z = false;
        return z;
    }
}
