package screens;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SeekBarPreference;

/** Keyboard size: the key text size, int pref "fontsize" (as PreferenceHelper.getFontSize reads it). */
public class KeyboardSizeSettingFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);

        SeekBarPreference size = new SeekBarPreference(context);
        size.setKey("fontsize");
        size.setTitle("Key text size");
        size.setMin(0);
        size.setMax(30);
        size.setDefaultValue(10);
        size.setShowSeekBarValue(true);
        screen.addPreference(size);

        setPreferenceScreen(screen);
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle("Keyboard Size");
    }
}
