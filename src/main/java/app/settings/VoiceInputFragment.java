/*
 * Settings screen with two switches backed by the string preferences "googletyping" and
 * "vautostart". onCreateView sets both switches from the stored values. The shared click handler
 * flips the preference that belongs to the tapped switch and sets that switch to match. While
 * "googletyping" is "true", the auto start switch is disabled.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import mm.kst.keyboard.myanmar.R;

public class VoiceInputFragment extends Fragment implements View.OnClickListener {
    public Switch googleTypingSwitch;
    public Switch autoStartSwitch;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Resets the auto start switch from its stored value before handling the tap, so its shown
        // state follows the preference rather than the tap itself.
        if (Boolean.parseBoolean(PreferenceHelper.getPreference("vautostart", getContext()))) {
            autoStartSwitch.setChecked(true);
        }else {
            autoStartSwitch.setChecked(false);
        }
        switch (view.getId()) {
            case R.id.switchv:
                // The match against "true" is exact, so any other stored value counts as off and
                // is switched to "true" here.
                if (PreferenceHelper.getPreference("googletyping",getContext()).equals("true")){
                    PreferenceHelper.setPreference("googletyping","false",getContext());
                    googleTypingSwitch.setChecked(false);
                    // Auto start is usable only while google typing is off, the same rule
                    // onCreateView applies.
                    autoStartSwitch.setEnabled(true);
                }else {
                    PreferenceHelper.setPreference("googletyping","true",getContext());
                    googleTypingSwitch.setChecked(true);
                    autoStartSwitch.setEnabled(false);
                }
                break;
            case R.id.switchv2:
                if (PreferenceHelper.getPreference("vautostart",getContext()).equals("true")){
                    PreferenceHelper.setPreference("vautostart","false",getContext());
                    autoStartSwitch.setChecked(false);
                }else {
                    PreferenceHelper.setPreference("vautostart","true",getContext());
                    autoStartSwitch.setChecked(true);
                }
                break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.voiceinput, viewGroup, false);

        googleTypingSwitch = inflate.findViewById(R.id.switchv);
        googleTypingSwitch.setOnClickListener(this);

        autoStartSwitch = inflate.findViewById(R.id.switchv2);
        autoStartSwitch.setOnClickListener(this);

        if (PreferenceHelper.getPreference("googletyping", getContext()).equals("true")) {
            googleTypingSwitch.setChecked(true);
            autoStartSwitch.setEnabled(false);
        } else {
            googleTypingSwitch.setChecked(false);
            autoStartSwitch.setEnabled(true);
        }

        // parseBoolean accepts "true" in any letter case and returns false for anything else,
        // including null.
        if (Boolean.parseBoolean(PreferenceHelper.getPreference("vautostart", getContext()))) {
            autoStartSwitch.setChecked(true);
        }else {
            autoStartSwitch.setChecked(false);
        }

        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle(R.string.voiceinput);
    }

}
