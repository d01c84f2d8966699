package t4;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's FirebaseApp (minified name t4.d): c() = getInstance(), a() =
 * checkNotDeleted(), field a = the application context, b(type) = get(type). The default app is
 * made by com.google.firebase.provider.FirebaseInitProvider at process start.
 */
public class d extends com.google.firebase.FirebaseApp {
    private static d defaultApp;

    public final Context a;
    private final Map<Class<?>, Object> components = new HashMap<>();
    private boolean deleted = false;

    private d(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.a = applicationContext != null ? applicationContext : context;
    }

    public static synchronized d initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new d(context);
        }
        return defaultApp;
    }

    public static synchronized d c() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }

    /** The app's component of that type: the remote config component is the one made here. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T b(Class<T> type) {
        a();
        Object component = components.get(type);
        if (component == null) {
            if (type == s5.j_2.class) {
                component = new s5.j_2(this);
            } else {
                throw new IllegalArgumentException("No component of type " + type.getName());
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
