/*
 * Handles two click actions chosen by the action code. Any nonzero code opens a color picker on
 * the ColorSettingsFragment seeded from the stored "key" color, with dialog id 0 so the fragment's
 * listener can tell it from the id-1 picker; action 0 records a panel click on the keyboard and,
 * if an overlay view exists, hides it and notifies the keyboard.
 */
package app.resources;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import android.view.View;

import app.settings.ColorSettingsFragment;
import mm.kst.keyboard.myanmar.KstKeyboard;

public final class MultiColorClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiColorClickListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        if (this.action != 0) {
            // -16777216 is used when no "key" color is stored.
            final int key = ((ColorSettingsFragment) this.target).prefs.getInt("key", -16777216);
            final ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            builder.setDialogType(1);
            builder.setAllowPresets(true);
            builder.setDialogId(0);
            builder.setColor(key);
            builder.setShowAlphaSlider(false);
            final ColorPickerDialog dialog = builder.create();
            dialog.setColorPickerDialogListener((ColorSettingsFragment) this.target);
            dialog.show(((ColorSettingsFragment) this.target).getFragmentManager(), "ColorPicker");
            return;
        }
        ((KstKeyboard) this.target).onPanelButtonClick();
        // onOverlayClosed runs only when an overlay was present, and only after it is hidden.
        if (((KstKeyboard) this.target).overlayView != null) {
            ((KstKeyboard) this.target).overlayView.setVisibility(View.GONE);
            ((KstKeyboard) this.target).onOverlayClosed();
        }
    }
}
