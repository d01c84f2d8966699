/*
 * Shows the RGB switch of the key style tab above a demo keyboard. The switch reads and writes the
 * "rgb" preference as a string, and the demo is re-themed each time the fragment starts and after
 * every click, so it follows the stored value.
 */
package keystyle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import app.settings.AppDialogs;
import app.settings.PreferenceHelper;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;

/**
 * KeyStyle tab: turns the keyboard's RGB mode (pref "rgb") on or off, over a demo keyboard.
 */
public class KeyStyleFragment extends Fragment implements View.OnClickListener {
    public DemoKstKeyboardView keyboardView;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch rgbSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.keystyle, container, false);
        keyboardView = view.findViewById(R.id.demo_keyboard_view);
        rgbSwitch = view.findViewById(R.id.switch3);
        // Only the exact string "true" checks the switch; any other value leaves it off.
        rgbSwitch.setChecked(PreferenceHelper.getPreference("rgb", getContext()).equals("true"));
        rgbSwitch.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applied on each start, so changes made while the tab was hidden show in the demo.
        AppDialogs.applyKeyboardTheme(keyboardView, getContext());
    }

    @Override
    public void onClick(View view) {
        // Stored as the strings "true" and "false", like the other appearance switches.
        PreferenceHelper.setPreference("rgb", rgbSwitch.isChecked() ? "true" : "false", getActivity());
        // Called after the write, so the demo is refreshed once the new value is stored.
        AppDialogs.applyKeyboardTheme(keyboardView, getContext());
    }
}
