/*
 * Caches gesture key codes from the default shared preferences in public fields. load fills them
 * at construction and again whenever onSharedPreferenceChanged is called. The class also hands out
 * BooleanPreference objects that read and write one key on each call. A gesture pref may be stored
 * as a string or an int; code accepts both and falls back to a default for each gesture.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.BoolRes;
import androidx.annotation.StringRes;

import app.settings.PreferenceHelper;

import java.util.Map;

/**
 * The keyboard's settings over the default shared preferences: boolean preferences by resource,
 * the pop-text switch, and the key codes that swipes and holds send (0 = nothing).
 */
public final class KeyboardSettings implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Negative codes name actions rather than characters; these are the defaults load uses for
     * one-finger and space swipes.
     */
    public static final int KEYCODE_SHIFT = -1;
    public static final int KEYCODE_HIDE = -3;
    public static final int KEYCODE_ARROW_LEFT = -20;
    public static final int KEYCODE_ARROW_RIGHT = -21;
    public static final int KEYCODE_ARROW_UP = -22;
    public static final int KEYCODE_ARROW_DOWN = -23;

    public final Context context;
    public final SharedPreferences prefs;

    public boolean popTextEnabled;
    public int swipeUpCode;
    public int swipeDownCode;
    public int swipeLeftCode;
    public int swipeRightCode;
    public int spaceSwipeUpCode;
    public int spaceSwipeLeftCode;
    public int spaceSwipeRightCode;
    public int twoFingerSwipeUpCode;
    public int twoFingerSwipeLeftCode;
    public int holdUpCode;
    public int holdDownCode;

    public KeyboardSettings(Context context) {
        // Prefers the application context so this object does not hold an activity; if
        // getApplicationContext returns null, the given context is used.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        load();
    }

    /** Re-reads the pop-text switch and the gesture codes. */
    public void load() {
        // Only the exact string "true" turns pop text on; null or any other value leaves it off.
        popTextEnabled = "true".equals(PreferenceHelper.getPreference("popon", context));
        // One snapshot of all prefs is taken, and each gesture key is looked up in it, so code can
        // accept whatever type was stored.
        Map<String, ?> all = prefs.getAll();
        swipeUpCode = code(all, "swipe_up_action", KEYCODE_SHIFT);
        swipeDownCode = code(all, "swipe_down_action", KEYCODE_HIDE);
        swipeLeftCode = code(all, "swipe_left_action", KEYCODE_ARROW_LEFT);
        swipeRightCode = code(all, "swipe_right_action", KEYCODE_ARROW_RIGHT);
        spaceSwipeUpCode = code(all, "swipe_space_up_action", KEYCODE_ARROW_UP);
        spaceSwipeLeftCode = code(all, "swipe_space_left_action", KEYCODE_ARROW_LEFT);
        spaceSwipeRightCode = code(all, "swipe_space_right_action", KEYCODE_ARROW_RIGHT);
        // Two-finger swipes and holds default to 0, so they send nothing until an action is
        // chosen.
        twoFingerSwipeUpCode = code(all, "swipe_two_fingers_up_action", 0);
        twoFingerSwipeLeftCode = code(all, "swipe_two_fingers_left_action", 0);
        holdUpCode = code(all, "hold_up_action", 0);
        holdDownCode = code(all, "hold_down_action", 0);
    }

    /** A code stored as a string (list preference) or int; defaultCode when absent or unreadable. */
    public static int code(Map<String, ?> all, String key, int defaultCode) {
        // Example: "-20" parses to -20 (left arrow), while "abc", a Boolean or an absent key gives
        // defaultCode. An Integer is returned as stored, so an int pref saved as 0 overrides a
        // nonzero default.
        Object value = all.get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return defaultCode;
            }
        }
        return defaultCode;
    }

    public BooleanPreference getPreference(@StringRes int keyRes, @BoolRes int defaultRes) {
        // The key and the default are both resolved from resources now, so an unknown resource id
        // throws Resources.NotFoundException here.
        return new BooleanPreference(context.getString(keyRes), context.getResources().getBoolean(defaultRes));
    }

    public BooleanPreference getBoolean(@StringRes int keyRes, @BoolRes int defaultRes) {
        return getPreference(keyRes, defaultRes);
    }

    public BooleanPreference pref(@StringRes int keyRes, @BoolRes int defaultRes) {
        return getPreference(keyRes, defaultRes);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        load();
    }

    /** One boolean preference: read and written through on each call. */
    public final class BooleanPreference {
        public final String key;
        public final boolean defaultValue;

        public BooleanPreference(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public Boolean get() {
            // Reads through on each call, so a value written elsewhere is seen at once; the
            // default applies only when the key is absent.
            return prefs.getBoolean(key, defaultValue);
        }

        public void set(Boolean value) {
            // apply updates the in-memory prefs at once and writes to disk in the background; a
            // null value would throw NullPointerException when unboxed.
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
