package la;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the crop saves one after another, off the main thread. */
public final class CropSaver {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
