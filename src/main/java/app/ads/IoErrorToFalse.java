/*
 * Fallback function, held as a shared singleton, that ignores its input and always returns
 * Boolean.FALSE.
 */
package app.ads;

public final class IoErrorToFalse implements Function {

    public static final IoErrorToFalse INSTANCE = new IoErrorToFalse();

    @Override
    public Object apply(Object obj) {
        return Boolean.FALSE;
    }
}
