/*
 * Accepts a number exactly when VerifiedEnum.forNumber returns a constant for it rather than null.
 */
package app.ads;

public final class KnownEnumVerifier implements EnumVerifier {
    public static final KnownEnumVerifier INSTANCE = new KnownEnumVerifier();

    @Override
    public final boolean isInRange(int n) {
        boolean z = VerifiedEnum.forNumber(n) != null;
        return z;
    }
}
