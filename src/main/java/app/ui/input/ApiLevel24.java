/*
 * Last step of the API-level helper chain. It keeps every builder setting from ApiLevel19 and adds
 * the locale string as the language tag. The createSubtype method inherited from ApiLevel19 calls
 * this builder, so the subtypes it builds carry that tag.
 */
package app.ui.input;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.inputmethod.InputMethodSubtype;

/** Adds the language tag to the built subtypes. */
@TargetApi(Build.VERSION_CODES.N)
public final class ApiLevel24 extends ApiLevel19 {

    @Override
    public final InputMethodSubtype.InputMethodSubtypeBuilder newSubtypeBuilder(final String localeString,
                                                                                    final CharSequence pretty) {
        // The parent's builder is returned with the tag added, so its name resource, ASCII-capable
        // flag and keyboard mode stay as they are.
        return super.newSubtypeBuilder(localeString, pretty).setLanguageTag(localeString);
    }

    @Override
    public final String getVariantName() {
        return "DeviceSpecificV24";
    }
}
