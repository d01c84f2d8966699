/*
 * Builds the Dictionaries & Suggestion screen in code, with a single switch for word suggestions.
 * The preference framework does not store the switch. Its state is read from and written to
 * PreferenceHelper as the strings "true" and "false".
 */
package screens;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import app.settings.PreferenceHelper;

/** Dictionaries & Suggestion: the word-suggestion switch, pref "vicsugg" stored as "true"/"false". */
public class DictionarySettingFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        screen.addPreference(stringSwitch(context, "vicsugg", "Show word suggestions"));
        setPreferenceScreen(screen);
    }

    /** A switch over a pref that PreferenceHelper keeps as the string "true" or "false". */
    public static SwitchPreferenceCompat stringSwitch(final Context context, final String key, String title) {
        SwitchPreferenceCompat pref = new SwitchPreferenceCompat(context);
        pref.setKey(key);
        pref.setTitle(title);
        // The framework stores nothing here; PreferenceHelper alone holds the value.
        pref.setPersistent(false);
        // Any stored value other than exactly "true", including a missing one, shows the switch as
        // off.
        pref.setChecked("true".equals(PreferenceHelper.getPreference(key, context)));
        pref.setOnPreferenceChangeListener((preference, newValue) -> {
            // newValue is a Boolean, so String.valueOf gives "true" or "false". Returning true
            // lets the switch take the new state.
            PreferenceHelper.setPreference(key, String.valueOf(newValue), context);
            return true;
        });
        return pref;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the activity title each time this screen starts.
        getActivity().setTitle("Dictionaries & Suggestion");
    }
}
