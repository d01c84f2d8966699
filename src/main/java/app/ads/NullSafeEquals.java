/*
 * Equality that treats two nulls as equal and a null against a non-null as unequal, without
 * calling equals on null.
 */
package app.ads;

import javax.annotation.CheckForNull;

public final class NullSafeEquals {
    public static NullSafeEquals instance;

    public static boolean equalsNullSafe(@CheckForNull Object obj, @CheckForNull Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
