/*
 * Handles clicks for two kinds of target, chosen by an action code: code 0 opens a color picker
 * for a color-settings fragment, and any other code closes a dialog. The payload's type must match
 * the code, because it is cast without a check.
 */
package app.settings;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object payload;

    public ActionClickListener(final Object payload, int action) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 expects a ColorSettingsFragment payload, and every other value, not only 1, takes
        // the dismiss path.
        switch (this.action) {
            case 0:
                final ColorSettingsFragment fragment = (ColorSettingsFragment)this.payload;
                // Seeds the picker with the stored "hin" color, or blue when none is saved.
                final int color = fragment.prefs.getInt("hin", Color.BLUE);

                final ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setShowAlphaSlider(false);
                builder.setColor(color);
                builder.setDialogType(1);
                builder.setAllowPresets(true);
                builder.setDialogId(1);

                final ColorPickerDialog dialog = builder.create();
                // The fragment itself receives the chosen color through the picker's listener.
                dialog.setColorPickerDialogListener(fragment);
                dialog.show(fragment.getFragmentManager(), "ColorPicker");
                break;
            default:
                final Dialog dialog2 = (Dialog)this.payload;
                dialog2.dismiss();
                break;
        }
    }
}
