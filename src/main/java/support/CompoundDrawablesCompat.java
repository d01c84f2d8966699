/*
 * Looks up TextView's relative compound-drawable setter once, by reflection, when the class is
 * initialised, and keeps it in a static field. A null field means no such public method was found
 * on the running platform.
 */
package support;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.lang.reflect.Method;

/** Holds TextView's setCompoundDrawablesRelativeWithIntrinsicBounds, or null where it is absent. */
public final class CompoundDrawablesCompat {
    public static final Method setDrawablesMethod;

    static {
        Method method;
        try {
            method = TextView.class.getMethod("setCompoundDrawablesRelativeWithIntrinsicBounds",
                    Drawable.class, Drawable.class, Drawable.class, Drawable.class);
        } catch (NoSuchMethodException e) {
            method = null;
        }
        setDrawablesMethod = method;
    }

    private CompoundDrawablesCompat() {
    }
}
