/*
 * Maps a failure into a ResultHolder marked unsuccessful with no value, carrying the exception.
 * The input must be an Exception.
 */
package app.ads;

public final class ExceptionToResult implements Function {

    public static final ExceptionToResult INSTANCE = new ExceptionToResult();

    @Override
    public Object apply(Object obj) {
        return new ResultHolder(false, null, (Exception) obj);
    }
}
