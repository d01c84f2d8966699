package app.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import screens.DictionarySettingFragment;

/** Setting & More: Zawgyi/Unicode conversion of pasted clips ("conv") and of translations ("vzawgyi"). */
public class SettingMoreFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        screen.addPreference(DictionarySettingFragment.stringSwitch(context, "conv", "Convert pasted clips (Zawgyi/Unicode)"));
        screen.addPreference(DictionarySettingFragment.stringSwitch(context, "vzawgyi", "Translate into Zawgyi"));
        setPreferenceScreen(screen);
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle("Setting & More");
    }
}
