/*
 * One click listener class serves several screens: type picks what a click does, and target is
 * cast to the class that case expects. CLIP flips the stored clip setting of a ClipFragment.
 * KEY_COLOR opens a color picker for a KeyColorFragment, seeded with the stored custom key color.
 * Any other type dismisses target as a Dialog.
 */
package clipboard;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import androidx.preference.PreferenceManager;

import mm.kst.keyboard.myanmar.R;

import app.settings.KeyColorFragment;

public final class SettingsClickListener implements View.OnClickListener {
    // Click handler shared by several screens, selected by type

    public final static int CLIP = 0;
    public final static int KEY_COLOR = 1;

    /**
     * Must be a ClipFragment for CLIP, a KeyColorFragment for KEY_COLOR and a Dialog otherwise. A
     * mismatch throws ClassCastException on click.
     */
    public final Object target;
    public final int type;

    public SettingsClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
		switch (type) {
			case CLIP: {
                ClipFragment fragment = (ClipFragment) target;
                // Reads with the off default, so an unset value counts as off and the first click
                // stores true.
                if (fragment.settings.pref(R.string.settings_key_clip,
                        R.bool.settings_default_off).get()) {
                    fragment.settings.pref(R.string.settings_key_clip,
                            R.bool.settings_default_off).set(Boolean.FALSE);
                } else {
                    fragment.settings.pref(R.string.settings_key_clip,
                            R.bool.settings_default_on).set(Boolean.TRUE);
                }
			} break;
            case KEY_COLOR:
                KeyColorFragment activity = (KeyColorFragment) target;
                // Black is used when no custom color has been stored yet.
                int color = PreferenceManager.getDefaultSharedPreferences(activity.getContext()).getInt("customkey", Color.BLACK);
                com.jaredrummler.android.colorpicker.ColorPickerDialog.Builder colorDialog = com.jaredrummler.android.colorpicker.ColorPickerDialog.newBuilder();
                colorDialog.setDialogType(0);
                colorDialog.setAllowPresets(true);
                colorDialog.setDialogId(0);
                colorDialog.setColor(color);
                colorDialog.setShowAlphaSlider(true);
                com.jaredrummler.android.colorpicker.ColorPickerDialog dialog = colorDialog.create();
                // The picked color is delivered to the fragment, which must implement the picker's
                // listener interface for this call to compile.
                dialog.setColorPickerDialogListener(activity);
                dialog.show(activity.getFragmentManager(), "ColorPicker");
            break;
            default:
                Dialog dialog2 = (Dialog) target;
                dialog2.dismiss();
            break;
        }
    }
}
