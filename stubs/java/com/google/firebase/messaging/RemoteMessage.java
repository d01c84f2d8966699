package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's RemoteMessage: field d = the message extras; data = its non-reserved keys. */
public class RemoteMessage {
    public final Bundle d;

    public RemoteMessage(Bundle extras) {
        this.d = extras != null ? extras : new Bundle();
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : d.keySet()) {
            Object value = d.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(data);
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        String body = d.getString("gcm.n.body", d.getString("gcm.notification.body"));
        String title = d.getString("gcm.n.title", d.getString("gcm.notification.title"));
        if (body == null && title == null) {
            return null;
        }
        return new Notification(body, title);
    }

    /** Notification part (field a = body). */
    public static class Notification {
        /**
         * Only body and title are kept; Firebase's Notification also carries icon, image, channel
         * and other fields.
         */
        public final String a;
        public final String title;

        Notification(String body, String title) {
            this.a = body;
            this.title = title;
        }
    }
}
