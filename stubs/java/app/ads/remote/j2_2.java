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
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for Play Services ads' MobileAdsSettingManager (minified name j2_2), with the members the
 * inlined MobileAds.initialize lines call. No adapters exist here, so initialisation completes
 * with an empty status map.
 */
public class j2_2 {
    private static j2_2 instance;

    /** Listeners waiting for initialisation to complete. */
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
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
    public InitializationStatus b() {
        return new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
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
    public void e(Context context, OnInitializationCompleteListener listener) {
        try {
            f(context);
            c.initialize();
        } catch (RemoteException ex) {
            ads.internal.s40.h("MobileAdsSettingManager initialization failed", ex);
        }
    }

    /** Marks initialisation complete and hands the status to every queued listener. */
    void onInitialized() {
        List<OnInitializationCompleteListener> listeners;
        synchronized (b) {
            d = false;
            e = true;
            listeners = new ArrayList<>(a);
            a.clear();
        }
        InitializationStatus status = b();
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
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
