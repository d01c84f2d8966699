package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/** Stand-in for Firebase remote config's ConfigMetadataClient: field a = its preferences. */
public class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void setConfigSettings(s5.f_2 settings) {
        a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
    }
}
