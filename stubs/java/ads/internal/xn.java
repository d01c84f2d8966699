package ads.internal;

import android.content.Context;

/** Stand-in for Play Services ads' flag registry (minified name xn). */
public class xn {
    /** Whether the SDK initialises on a background thread; off by default. */
    public static final kn F7 = new kn("gads:init:init_on_bg_thread", Boolean.FALSE);

    /** Loads the flags for this context; here every flag keeps its default. */
    public static void c(Context context) {
    }
}
