package s5;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.a_2;

/**
 * Stand-in for Firebase's FirebaseRemoteConfig (minified name e): b = background executor, e =
 * fetch handler, a(key) = getString (the active value, "" when there is none).
 */
public class e {
    public final Executor b;
    public final a_2 e;
    private final Map<String, String> activeValues = new HashMap<>();

    public e(Context context) {
        this.b = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "remote-config-stand-in");
                thread.setDaemon(true);
                return thread;
            }
        });
        ConfigMetadataClient metadata = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", 0));
        this.e = new a_2(this.b, new ConfigCacheClient(), metadata);
    }

    public synchronized String a(String key) {
        String value = activeValues.get(key);
        return value != null ? value : "";
    }

    /** Makes fetched values active: true when there were new ones. */
    synchronized boolean activate(Map<String, String> fetched) {
        if (fetched == null || fetched.equals(activeValues)) {
            return false;
        }
        activeValues.clear();
        activeValues.putAll(fetched);
        return true;
    }
}
