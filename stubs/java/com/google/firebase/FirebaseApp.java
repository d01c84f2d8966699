package com.google.firebase;

/**
 * Stand-in for Firebase's FirebaseApp (not served): the default app with its persistence key.
 */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    public String getName() {
        return DEFAULT_APP_NAME;
    }

    public String getPersistenceKey() {
        return getName();
    }
}
