package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for Firebase's FirebaseMessagingService: hands received messages and new tokens to the subclass. */
public class FirebaseMessagingService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    /**
     * Runs both callbacks at once on the main thread, unlike Firebase, which runs them on a
     * background thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_RECEIVE.equals(intent.getAction()) || ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
