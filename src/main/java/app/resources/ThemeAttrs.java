package app.resources;

import mm.kst.keyboard.myanmar.R;

/** Attribute arrays of the app's themed views. */
public final class ThemeAttrs {
    public static final int[] KstKeyboardViewTheme = R.styleable.KstKeyboardViewTheme;
    public static final int[] SearchBarView = R.styleable.SearchBarView;

    private ThemeAttrs() {
    }
}
