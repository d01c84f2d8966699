package ads.internal;

import android.util.Log;

/** Stand-in for Play Services ads' logger (minified name s40): b = debug, h = error. */
public class s40 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
