package tracing;

import android.os.Debug;
import android.os.Environment;

import java.io.File;

/**
 * Method tracing of the keyboard process into a file on external storage.
 */
public final class Tracer {
    public static final String path = new File(Environment.getExternalStorageDirectory(), "kst_keyboard.trace").getAbsolutePath();

    public static void start() {
        Debug.startMethodTracing(path);
    }
}
