/*
 * Shared stateless verifier that accepts exactly the integers 0, 1 and 2 and rejects every other
 * value.
 */
package app.ads;

public final class ZeroToTwoCheck implements ValueVerifier {
    public static final ZeroToTwoCheck INSTANCE = new ZeroToTwoCheck();

    @Override // app.ads.ValueVerifier
    public final boolean isZeroToTwo(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
