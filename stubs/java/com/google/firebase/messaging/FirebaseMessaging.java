package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Subscriber;

/**
 * Stand-in for Firebase's FirebaseMessaging, with the minified members MainSettingsActivity's
 * inlined auto-init lines use: a = the app, g = its AutoInit, g() = startSyncIfNecessary.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final t4.d a;
    public final a_2 g;

    FirebaseMessaging(t4.d app) {
        this.a = app;
        this.g = new a_2(new Subscriber());
    }

    public static synchronized FirebaseMessaging getInstance(t4.d app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(t4.d.c());
    }

    public boolean isAutoInitEnabled() {
        return g.b();
    }

    /** Starts a token sync when auto-init is on; there is no messaging server here, so none starts. */
    public void g() {
    }

    /**
     * Auto-init state (minified name a_2): a = event subscriber, c = pending data-collection
     * handler, d = the explicit setting (null = not set), a() = initialize.
     */
    public final class a_2 {
        public final Subscriber a;
        public boolean initialized;
        public EventHandler c;
        public Boolean d;

        a_2(Subscriber subscriber) {
            this.a = subscriber;
        }

        /** Reads the stored setting once. */
        public synchronized void a() {
            if (initialized) {
                return;
            }
            SharedPreferences prefs = FirebaseMessaging.this.a.a.getSharedPreferences("com.google.firebase.messaging", 0);
            d = prefs.contains("auto_init") ? Boolean.valueOf(prefs.getBoolean("auto_init", false)) : null;
            initialized = true;
        }

        /** Whether auto-init is on: the explicit setting, else on. */
        public synchronized boolean b() {
            a();
            return d == null || d;
        }
    }
}
