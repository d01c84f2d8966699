package app.resources;

import com.google.myanmartools.TransliterateU2Z;
import com.google.myanmartools.TransliterateZ2U;
import com.google.myanmartools.ZawgyiDetector;

/**
 * Zawgyi <-> Unicode conversion on myanmar-tools' transliterators.
 */
public final class FontConverter {
    public static final TransliterateZ2U ZAWGYI_TO_UNICODE = new TransliterateZ2U("Zawgyi to Unicode");
    public static final TransliterateU2Z UNICODE_TO_ZAWGYI = new TransliterateU2Z("Unicode to Zawgyi");
    public static final ZawgyiDetector DETECTOR = new ZawgyiDetector();

    public static String toUnicode(CharSequence zawgyi) {
        return ZAWGYI_TO_UNICODE.convert(zawgyi);
    }

    public static String toZawgyi(CharSequence unicode) {
        return UNICODE_TO_ZAWGYI.convert(unicode);
    }

    /** Converts Unicode text to Zawgyi, the keyboard's other output font. */
    public static String convert(CharSequence unicode) {
        return toZawgyi(unicode);
    }

    /** True when the detector finds the text more likely Zawgyi-encoded than Unicode. */
    public static boolean needsConversion(CharSequence text) {
        return text != null && DETECTOR.getZawgyiProbability(text.toString()) > 0.5;
    }
}
