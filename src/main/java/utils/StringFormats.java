package utils;

/** String helpers of the merged library code. */
public final class StringFormats {

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
