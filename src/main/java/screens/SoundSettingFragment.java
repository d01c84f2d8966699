/*
 * Builds the Sound & Vibrate screen in code, with one list preference for how long a key press
 * vibrates. The choice is stored under "vibrate" as a string of milliseconds, and "0" means off
 * and is also the default.
 */
package screens;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

/** Sound & Vibrate: the key-press vibration length, pref "vibrate" (milliseconds, read by KstKeyboard). */
public class SoundSettingFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);

        ListPreference vibrate = new ListPreference(context);
        vibrate.setKey("vibrate");
        vibrate.setTitle("Vibrate on key press");
        vibrate.setDialogTitle("Vibrate on key press");
        vibrate.setEntries(new CharSequence[]{"Off", "10 ms", "20 ms", "30 ms", "50 ms"});
        // Values pair with the entries by position; for example, choosing "20 ms" stores "20".
        vibrate.setEntryValues(new CharSequence[]{"0", "10", "20", "30", "50"});
        vibrate.setDefaultValue("0");
        // The summary shows the label of the chosen entry, such as "30 ms".
        vibrate.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
        screen.addPreference(vibrate);

        setPreferenceScreen(screen);
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle("Sound & Vibrate");
    }
}
