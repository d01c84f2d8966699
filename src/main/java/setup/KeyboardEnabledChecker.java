/*
 * Answers whether any input method in the system's enabled list comes from the running app's
 * package. Both one-argument methods fetch the system InputMethodManager and end in the
 * two-argument form, which also accepts a manager the caller already holds.
 */
package setup;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/** Tells whether one of this package's input methods is enabled in the system settings. */
public final class KeyboardEnabledChecker {

    private KeyboardEnabledChecker() {
    }

    public static boolean isEnabled(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return isKeyboardEnabled(context, inputMethodManager);
    }

    public static boolean isKeyboardEnabled(Context context) {
        return isEnabled(context);
    }

    public static boolean isKeyboardEnabled(Context context, InputMethodManager inputMethodManager) {
        String packageName = context.getPackageName();
        for (InputMethodInfo info : inputMethodManager.getEnabledInputMethodList()) {
            // Only package names are compared, so any enabled service from this package counts.
            if (info.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
