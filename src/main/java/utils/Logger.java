/*
 * Logs at info level the text that String.format builds from the format and its arguments.
 */
package utils;

import android.util.Log;

/**
 * Formatted info logging.
 */
public final class Logger {
    public static void log(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
