package app.util;

import android.util.Log;

/**
 * Log tags and log calls of the dictionary and suggestion code; its class object is the lock
 * those classes take.
 */
public final class DictionaryState {
    public static final String TAG = "KST";
    public static final String tag = TAG;

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
