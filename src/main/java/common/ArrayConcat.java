/*
 * Sums the lengths, copies the first array with Arrays.copyOf, and appends each later array at a
 * running offset.
 */
package common;

import java.util.Arrays;

/** Joins arrays of one type into one new array, in order. */
public final class ArrayConcat {

    private ArrayConcat() {
    }

    @SafeVarargs
    public static <T> T[] concat(T[]... arrays) {
        int length = 0;
        for (T[] array : arrays) {
            length += array.length;
        }
        // The first array sets the result's runtime type, so at least one array is required; with
        // none, arrays[0] throws.
        T[] result = Arrays.copyOf(arrays[0], length);
        int offset = arrays[0].length;
        for (int i = 1; i < arrays.length; i++) {
            System.arraycopy(arrays[i], 0, result, offset, arrays[i].length);
            offset += arrays[i].length;
        }
        return result;
    }
}
