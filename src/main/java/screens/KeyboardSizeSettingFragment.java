package screens;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SeekBarPreference;

/**
 * Keyboard size: the key text size, int pref "fontsize" (as PreferenceHelper.getFontSize reads it),
 * on the range of KeySizeFragment's seek bar, 0..100, which the keyboard shows as progress * 3 + 40 px.
 */
public class KeyboardSizeSettingFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);

        SeekBarPreference size = new SeekBarPreference(context);
        size.setKey("fontsize");
        size.setTitle("Key text size");
        size.setMin(0);
        size.setMax(100);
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
