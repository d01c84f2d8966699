/*
 * Opens a color picker preset to the stored customkey color, black if unset, with presets and an
 * alpha slider enabled. The owning KeyColorFragment is registered as its listener, so the picked
 * color returns through that fragment's onColorSelected.
 */
package app.settings;

import android.graphics.Color;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public final class KeyColorPickClickListener implements View.OnClickListener {
    public final KeyColorFragment fragment;

    public KeyColorPickClickListener(KeyColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        {
            int currentKeyColor = PreferenceManager.getDefaultSharedPreferences(fragment.getContext()).getInt("customkey", Color.BLACK);
            ColorPickerDialog.Builder colorPickerBuilder = ColorPickerDialog.newBuilder();
            colorPickerBuilder.setDialogType(0);
            colorPickerBuilder.setAllowPresets(true);
            // Id 0 equals KeyColorFragment's custom color id, which onColorSelected checks before
            // saving.
            colorPickerBuilder.setDialogId(0);
            colorPickerBuilder.setColor(currentKeyColor);
            colorPickerBuilder.setShowAlphaSlider(true);
            ColorPickerDialog colorPickerDialog = colorPickerBuilder.create();
            colorPickerDialog.setColorPickerDialogListener(fragment);
            // Shown through the fragment's fragment manager under the tag ColorPicker.
            colorPickerDialog.show(fragment.getFragmentManager(), "ColorPicker");
        }
    }
}
