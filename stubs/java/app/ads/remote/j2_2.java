package app.ads.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ads.internal.ww;
import p1.a_2;
import p1.b_2;
import p1.c_2;

/**
 * Stand-in for Play Services ads' MobileAdsSettingManager (minified name j2_2), with the members the
 * inlined MobileAds.initialize lines call. No adapters exist here, so initialisation completes
 * with an empty status map.
 */
public class j2_2 {
    private static j2_2 instance;

    /** Listeners waiting for initialisation to complete. */
    public final List<c_2> a = new ArrayList<>();
    /** Lock around the initialisation state. */
    public final Object b = new Object();
    /** The settings manager behind this facade; created by {@link #f(Context)}. */
    public SettingManager c;
    /** Initialisation has started. */
    public boolean d = false;
    /** Initialisation has completed. */
    public boolean e = false;

    /** The settings manager's calls that the inlined lines make: y1 = set init listener, t1 = set adapter initializer. */
    public interface SettingManager {
        void y1(i2_2 listener) throws RemoteException;

        void t1(ww adapterInitializer) throws RemoteException;

        void initialize() throws RemoteException;
    }

    public static synchronized j2_2 c() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }

    /** The current status: no mediation adapters, so an empty map. */
    public b_2 b() {
        return new b_2() {
            @Override
            public Map<String, a_2> a() {
                return Collections.emptyMap();
            }
        };
    }

    /** Creates the settings manager, once. */
    public void f(Context context) {
        synchronized (b) {
            if (c == null) {
                c = new LocalSettingManager();
            }
        }
    }

    /** Starts initialisation; the queued listeners hear of its completion. */
    public void e(Context context, c_2 listener) {
        try {
            f(context);
            c.initialize();
        } catch (RemoteException ex) {
            ads.internal.s40.h("MobileAdsSettingManager initialization failed", ex);
        }
    }

    /** Marks initialisation complete and hands the status to every queued listener. */
    void onInitialized() {
        List<c_2> listeners;
        synchronized (b) {
            d = false;
            e = true;
            listeners = new ArrayList<>(a);
            a.clear();
        }
        b_2 status = b();
        for (c_2 listener : listeners) {
            listener.a(status);
        }
    }


    /** The settings manager of this process; with no ad service it completes on the main looper. */
    private static final class LocalSettingManager implements SettingManager {
        private i2_2 listener;

        @Override
        public void y1(i2_2 listener) {
            this.listener = listener;
        }

        @Override
        public void t1(ww adapterInitializer) {
        }

        @Override
        public void initialize() {
            final i2_2 l = listener;
            if (l != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        l.a();
                    }
                });
            }
        }
    }
}
