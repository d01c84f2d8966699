package composer;

import app.resources.FontConverter;

/**
 * Text typed since the last reset, and the Zawgyi/Unicode conversions under the names its callers
 * use (they are FontConverter's).
 */
public final class MyanmarText {
    public final StringBuilder text = new StringBuilder();

    public void reset() {
        text.setLength(0);
    }

    public void append(CharSequence s) {
        text.append(s);
    }

    public String getText() {
        return text.toString();
    }

    public static boolean isZawgyi(String s) {
        return FontConverter.needsConversion(s);
    }

    public static boolean isConvertible(String s) {
        return FontConverter.needsConversion(s);
    }

    public static String toUnicode(String s) {
        return FontConverter.toUnicode(s);
    }

    public static String toZawgyi(String s) {
        return FontConverter.toZawgyi(s);
    }

    /** Converts text the detector found to be Zawgyi to Unicode. */
    public static String convertDetected(String s) {
        return FontConverter.toUnicode(s);
    }

    /** Converts text not found to be Zawgyi to Zawgyi. */
    public static String convertDefault(String s) {
        return FontConverter.toZawgyi(s);
    }
}
