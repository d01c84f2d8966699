/*
 * Builds the app-wide objects in onCreate: a registry of listeners over the default shared
 * preferences, the keyboard settings registered in it, the toolbar store and the theme manager.
 * The static fields are set here and nowhere else in this file, so they are null until onCreate
 * has run. Each pair of static fields refers to one object under two names. from() reaches the
 * instance through the application context.
 */
package mm.kst.keyboard.myanmar;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import app.keyboards.ThemeProvider;
import app.resources.IconSpanFactory;
import app.resources.KeyboardSettings;
import app.theme.KeyboardTheme;

/**
 * The application: sets up the keyboard settings, the preference-listener registry and the
 * toolbar store before any service or screen reads them.
 */
public class KApp extends Application {
    public static KeyboardSettings settings;
    public static KeyboardSettings keyboardSettings;
    public static ListenerRegistry listenerRegistry;
    public static ListenerRegistry preferences;

    public IconSpanFactory toolbarStore;
    public ThemeManager themeManager;

    /**
     * Works from any context of this app, since its application context is this class.
     */
    public static KApp from(Context context) {
        return (KApp) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listenerRegistry = new ListenerRegistry(PreferenceManager.getDefaultSharedPreferences(this));
        // Both names refer to the same registry, so adding through either one affects both.
        preferences = listenerRegistry;
        settings = new KeyboardSettings(this);
        keyboardSettings = settings;
        // Registering settings makes it hear each change to the default preferences; the registry
        // has to exist first, which is why it is made above.
        listenerRegistry.addListener(settings);
        toolbarStore = new IconSpanFactory(this);
        themeManager = new ThemeManager(this);
    }

    public ThemeProvider getThemeProvider() {
        return themeManager.getThemeProvider();
    }

    public static ThemeManager getThemeFactory(Context context) {
        return from(context).themeManager;
    }

    /**
     * The keyboards the settings previews show and the enabled keyboard theme.
     */
    public static final class ThemeManager {
        public final ThemeProvider themeProvider;
        public KeyboardTheme enabledTheme;

        public ThemeManager(Context context) {
            themeProvider = new ThemeProvider(context);
            enabledTheme = new KeyboardTheme(context, 0);
        }

        public ThemeProvider getThemeProvider() {
            return themeProvider;
        }

        public KeyboardTheme getEnabledTheme() {
            return enabledTheme;
        }
    }

    /**
     * Keeps preference listeners strongly referenced (SharedPreferences holds them weakly) while
     * they are registered.
     */
    public static final class ListenerRegistry {
        public final SharedPreferences prefs;
        public final ArrayList<SharedPreferences.OnSharedPreferenceChangeListener> listeners = new ArrayList<>();

        public ListenerRegistry(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void addListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
            // Null and already-held listeners are skipped, so a listener is registered once
            // however often it is added.
            if (listener == null || listeners.contains(listener)) {
                return;
            }
            // Keeping it in this list holds a strong reference for as long as it stays registered.
            listeners.add(listener);
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }

        public void unregister(SharedPreferences.OnSharedPreferenceChangeListener listener) {
            // Only a listener this registry added is unregistered; any other is ignored.
            if (listeners.remove(listener)) {
                prefs.unregisterOnSharedPreferenceChangeListener(listener);
            }
        }
    }
}
