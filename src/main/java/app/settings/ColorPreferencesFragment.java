/*
 * Shows the preference screen built from the color2 XML resource, and sets the settings activity's
 * title to the FontsColor string each time the fragment starts.
 */
package app.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class ColorPreferencesFragment extends PreferenceFragmentCompat {
    @Override // androidx.preference.PreferenceFragmentCompat
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.color2);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Setting the title here rather than in onCreatePreferences restores it whenever the
        // fragment comes back to the foreground.
        MainSettingsActivity.setFragmentTitle(this, getString(R.string.FontsColor));
    }
}
