/*
 * Maps an IOException to Boolean.FALSE; because of the cast, any other non-null input throws
 * ClassCastException.
 */
package app.ads;

import java.io.IOException;

public final class IoExceptionToFalse implements ValueMapper {
    public static final IoExceptionToFalse INSTANCE = new IoExceptionToFalse();

    @Override
    public final Object apply(Object obj) {
        IOException iOException = (IOException) obj;
        return Boolean.FALSE;
    }
}
