/*
 * Reads string settings by key through a single process-wide instance whose kind is chosen once
 * from the READ_GSERVICES permission. With the permission, the instance keeps the context and
 * registers an observer on GservicesContract.CONTENT_URI. Without it, the instance has no context
 * and getValue always returns null.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.core.content.PermissionChecker;

import javax.annotation.Nullable;

import ads.internal.LambdaTask;

public final class GservicesLoader implements GservicesReader {
    @Nullable
    public final Context context;
    @Nullable
    public final GservicesObserver observer;

    @GuardedBy("GservicesLoader.class")
    public static GservicesLoader INSTANCE;

    @Override
    @Nullable
    public final String getValue(String str) {
        if (this.context == null) {
            return null;
        }
        try {
            // The three exception types caught here are logged with the key and turned into null,
            // the same result as the no-context case.
            return (String) SafeCalls.call(new LambdaTask(this, str, 3));
        } catch (IllegalStateException | SecurityException | NullPointerException e) {
            String valueOf = String.valueOf(str);
            Log.e("GservicesLoader", valueOf.length() != 0 ? "Unable to read GServices for: ".concat(valueOf) : new String("Unable to read GServices for: "), e);
            return null;
        }
    }

    public static GservicesLoader getInstance(Context context) {
        GservicesLoader gservicesLoader;
        synchronized (GservicesLoader.class) {
            // The permission is checked only on first use; a permission granted later does not
            // replace an instance made without it.
            if (INSTANCE == null) {
                INSTANCE = PermissionChecker.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0 ? new GservicesLoader(context) : new GservicesLoader();
            }
            gservicesLoader = INSTANCE;
        }
        return gservicesLoader;
    }

    public GservicesLoader(Context context) {
        this.context = context;
        GservicesObserver gservicesObserver = new GservicesObserver();
        this.observer = gservicesObserver;
        // Passing true also delivers changes for URIs below CONTENT_URI.
        context.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI, true, gservicesObserver);
    }

    public GservicesLoader() {
        this.context = null;
        this.observer = null;
    }
}
