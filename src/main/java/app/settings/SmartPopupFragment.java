/*
 * Builds the smart-popup settings screen from three switches and two rows, reading their state
 * from the shared keyboard settings and from string preferences. Clicks go to small listener
 * objects that receive this fragment. toggleClipDialog flips the clipboard-popup setting and asks
 * for the overlay permission when it is turned on. The result of the permission screen comes back
 * through onActivityResult under request code 10101.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.resources.ActionClickListener;
import app.resources.KeyboardSettings;
import app.resources.MultiActionClickListener;
import app.resources.ServiceActionClickListener;
import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class SmartPopupFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public KeyboardSettings settings;
    public Switch clipSwitch;

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstances) {
        // Reads the settings object held statically by KApp rather than creating one.
        settings = KApp.keyboardSettings;
        View rootView =inflater.inflate(R.layout.smart, container, false);

        LinearLayout s11 = rootView.findViewById(R.id.s11);
        LinearLayout s12 = rootView.findViewById(R.id.s12);
        Switch switch2 = rootView.findViewById(R.id.smart2);
        Switch switch3 = rootView.findViewById(R.id.smart3);

        clipSwitch = rootView.findViewById(R.id.smart1);

        // The clipboard switch reflects the stored clipdlg flag and falls back to the
        // settings_default_off resource.
        clipSwitch.setChecked(settings.getBoolean(R.string.settings_key_clipdlg, R.bool.settings_default_off).get());



            s11.setOnClickListener(new ActionClickListener(this,1));

            s12.setOnClickListener(new MultiActionClickListener(this,2));
            clipSwitch.setOnClickListener(new ServiceActionClickListener(this,1));

        // These switches show checked only when their stored string is exactly "true"; any other
        // value shows them off.
        switch2.setChecked(PreferenceHelper.getPreference("conv2", getContext()).equals("true"));

        switch3.setChecked(PreferenceHelper.getPreference("conv3", getContext()).equals("true"));

        clipSwitch.setChecked(settings.getBoolean(R.string.settings_key_clipdlg, R.bool.settings_default_off).get());

            // The conv2 switch uses ConvToggleListener, which writes the preference and sets the
            // switch itself.
            switch2.setOnClickListener(new ConvToggleListener(this,switch2));

            switch3.setOnClickListener(new DialogOrSwitchClickListener(this,switch3,1));

        MainSettingsActivity.setToolbarScrollable(true);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start, so it is restored after the user returns from the
        // permission screen.
        getActivity().setTitle(R.string.smartpopup);

    }

    // Toggles the clipboard popup; turning it on asks for the overlay permission if it is missing.
    @SuppressLint("ObsoleteSdkInt")
    public static void toggleClipDialog(SmartPopupFragment context) {
        // Reads the current flag and writes its opposite.
        boolean on = context.settings.getBoolean(R.string.settings_key_clipdlg, R.bool.settings_default_off).get();
        if (on) {
            context.settings.getBoolean(R.string.settings_key_clipdlg, R.bool.settings_default_off).set(false);
        } else {
            // The overlay permission is only requested from Android 6.0 (API 23) on; older
            // versions skip the check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(context.getContext())) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + context.getActivity().getPackageName()));
                    context.startActivityForResult(intent, 10101);
                }
            }
            // The flag is set to on here even when the permission screen was just opened, so it is
            // stored before the user answers.
            context.settings.getBoolean(R.string.settings_key_clipdlg, R.bool.settings_default_on).set(true);
        }
    }

    // check for permission being granted
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the overlay request is handled. A refusal shows a toast and leaves the stored
        // setting unchanged.
        if (requestCode == 10101) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(getContext())) { // Permission Denied by the user
                    Toast.makeText(getContext(), "Sorry. Can't draw overlays without permission...", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
