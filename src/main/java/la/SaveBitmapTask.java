/*
 * A Runnable that writes one bitmap to its file, meant for a background executor.
 */
package la;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes a bitmap to a file in the given format and quality, creating the folder first. */
public final class SaveBitmapTask implements Runnable {
    private final File file;
    private final Bitmap bitmap;
    private final Bitmap.CompressFormat format;
    private final int quality;

    public SaveBitmapTask(File file, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        this.file = file;
        this.bitmap = bitmap;
        this.format = format;
        this.quality = quality;
    }

    @Override
    public void run() {
        File parent = file.getParentFile();
        if (parent != null) {
            // Missing parent folders are made first; an existing folder is left as it is.
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            out.flush();
        } catch (IOException e) {
            // Wrapped because run() cannot throw checked exceptions; the failure ends the task on
            // whatever thread runs it.
            throw new RuntimeException(e);
        }
    }
}
