package s5;

/** Stand-in for Firebase's RemoteConfigComponent (minified name j_2): c() = the default FirebaseRemoteConfig. */
public class j_2 {
    private final t4.d app;
    private e defaultConfig;

    public j_2(t4.d app) {
        this.app = app;
    }

    public synchronized e c() {
        if (defaultConfig == null) {
            defaultConfig = new e(app.a);
        }
        return defaultConfig;
    }
}
