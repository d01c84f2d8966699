package app.ads.remote;

/** Stand-in for Play Services ads' initialisation-complete listener binder (minified name i2_2) of one j2_2. */
public class i2_2 {
    public final j2_2 a;

    public i2_2(j2_2 manager) {
        this.a = manager;
    }

    /** Initialisation completed. */
    public void a() {
        a.onInitialized();
    }
}
