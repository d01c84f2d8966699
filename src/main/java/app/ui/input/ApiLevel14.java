package app.ui.input;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.inputmethod.InputMethodSubtype;

/** API level 14 step of the helper chain; declares the subtype factory. */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ApiLevel14 extends ApiLevel11 {
	    /**
	     * ApiLevel19 overrides this. This level's version throws NullPointerException.
	     */
	    public InputMethodSubtype createSubtype(final String localeString,
                                                   final CharSequence pretty) {
        throw null;
    }
}
