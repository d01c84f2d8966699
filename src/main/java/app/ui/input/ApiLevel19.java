package app.ui.input;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.inputmethod.InputMethodSubtype;

/** Builds input method subtypes with the API level 19 subtype builder. */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class ApiLevel19 extends ApiLevel16 {
    @Override
    public final InputMethodSubtype createSubtype(final String localeString,
                                                            final CharSequence pretty) {
        // Goes through newSubtypeBuilder, so the ApiLevel24 override also adds the language tag
        // here.
        return newSubtypeBuilder(localeString, pretty).build();
    }

    /**
     * Creates variant builder
     *
     * @param localeString Locale string
     * @param pretty       Pretty description
     * @return new variant builder
     */
    public InputMethodSubtype.InputMethodSubtypeBuilder newSubtypeBuilder(
            final String localeString,
            final CharSequence pretty) {
        // Every subtype gets name resource 0, ASCII capability and mode "keyboard". Subclasses add
        // the locale on top.
        return new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeNameResId(0)
                .setIsAsciiCapable(true)
                .setSubtypeMode("keyboard");
    }

    public String getVariantName() {
        return "DeviceSpecificV19";
    }
}
