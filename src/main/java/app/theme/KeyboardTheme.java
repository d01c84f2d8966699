package app.theme;

import android.content.Context;

import androidx.annotation.StyleRes;

/**
 * A keyboard theme: the style holding the keyboard view's attributes, and the context it is read
 * from.
 */
public final class KeyboardTheme {
    public final Context packageContext;
    @StyleRes
    public final int themeResId;

    public KeyboardTheme(Context packageContext, @StyleRes int themeResId) {
        this.packageContext = packageContext;
        this.themeResId = themeResId;
    }

    public Context getPackageContext() {
        return packageContext;
    }

    public Context getThemeContext() {
        return packageContext;
    }
}
