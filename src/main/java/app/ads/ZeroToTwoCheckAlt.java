/*
 * Same rule as ZeroToTwoCheck in its own shared instance: true only for 0, 1 or 2.
 */
package app.ads;

public final class ZeroToTwoCheckAlt implements ValueVerifier {
    public static final ZeroToTwoCheckAlt INSTANCE = new ZeroToTwoCheckAlt();

    @Override // app.ads.ValueVerifier
    public final boolean isZeroToTwo(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
