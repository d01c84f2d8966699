/*
 * Orders strings without regard to case and puts null before any non-null string. The shared
 * INSTANCE serves all callers.
 */
package app.ads;

import java.util.Comparator;
import java.util.LinkedHashSet;

public final class CaseInsensitiveComparator implements Comparator {
    public static final CaseInsensitiveComparator INSTANCE = new CaseInsensitiveComparator();

    @Override
    public final int compare(Object first, Object second) {
        String left = (String) first;
        String right = (String) second;
        LinkedHashSet registered = NameRegistry.names;
        // Identical references, including two nulls, compare equal before the null checks run.
        if (left == right) {
            return 0;
        }
        if (left == null) {
            return -1;
        }
        if (right == null) {
            return 1;
        }
        return left.compareToIgnoreCase(right);
    }
}
