package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Checks the storage permission that the wallpaper store and gallery crop need. From Android 11 an
 * app that targets 30 or later gains nothing from it (Android 13 never grants it), and they write
 * only to the app's own files, so there the check holds.
 */
public final class ConnectivityChecker {
    public static boolean hasPermission(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
