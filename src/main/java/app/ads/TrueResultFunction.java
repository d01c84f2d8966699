/*
 * Function that ignores its input, including null, and always returns Boolean.TRUE.
 */
package app.ads;

public final class TrueResultFunction implements Function {
    public static final TrueResultFunction INSTANCE = new TrueResultFunction();

    @Override
    public final Object apply(Object obj) {
        return Boolean.TRUE;
    }
}
