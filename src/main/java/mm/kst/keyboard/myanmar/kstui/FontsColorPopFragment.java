/*
 * Shows the preference screen defined in R.xml.color2 and sets the host activity's title to "Popup
 * Fonts Color" each time the fragment starts.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import mm.kst.keyboard.myanmar.R;

public class FontsColorPopFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.color2);
    }
    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle("Popup Fonts Color");

    }

}
