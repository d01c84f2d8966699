/*
 * Handles a tap on one background option in the color adapter's list. A color-type option opens a
 * color picker seeded with the saved "customcn" color, and the picker reports to the adapter's
 * fragment as its ColorPickerDialogListener. Any other option that is not already selected becomes
 * the single selected key. The handler then refreshes the wallpaper list, sets the canvas
 * background from the adapter's color item at the same position, saves the name under "colorcn"
 * and shows an interstitial.
 */
package app.settings;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.preference.PreferenceManager;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import app.model.BackgroundOption;

/**
 * All four values are captured when the listener is created, so selected and position describe the
 * row as it was bound, not the adapter's state at tap time.
 */
public final class ColorOptionClickListener implements View.OnClickListener {
    public final BackgroundOption item;
    public final BackgroundColorFragment.ColorAdapter owner;
    public final boolean selected;
    public final int position;

    public ColorOptionClickListener(BackgroundColorFragment.ColorAdapter owner, BackgroundOption item, boolean selected, int position) {
        this.owner = owner;
        this.item = item;
        this.selected = selected;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        BackgroundColorFragment.ColorAdapter colorAdapter = this.owner;
        BackgroundOption backgroundOption = this.item;
        boolean isSelected = this.selected;
        int i = this.position;
        if (backgroundOption.isColor) {
            // The default MEASURED_STATE_MASK is 0xFF000000, which is opaque black, the same value
            // as the -16777216 default used for "customcn" in ColorSettingsFragment.
            int customColor = PreferenceManager.getDefaultSharedPreferences(colorAdapter.fragment.getContext()).getInt("customcn", ViewCompat.MEASURED_STATE_MASK);
            ColorPickerDialog.Builder id = ColorPickerDialog.newBuilder();
            id.setDialogType(0);
            id.setAllowPresets(true);
            // Dialog id 0 is the id the listener's onColorSelected receives for this picker.
            id.setDialogId(0);
            id.setColor(customColor);
            id.setShowAlphaSlider(true);
            ColorPickerDialog newPickerDialog = id.create();
            newPickerDialog.setColorPickerDialogListener(colorAdapter.fragment);
            newPickerDialog.show(colorAdapter.fragment.getFragmentManager(), "ColorPicker");
        } else if (!isSelected) {
            // Clearing before adding leaves exactly one selected key, so only one row is
            // highlighted after the refresh.
            colorAdapter.selectedKeys.clear();
            colorAdapter.selectedKeys.add(backgroundOption.name);
            colorAdapter.fragment.wallpaperList.getAdapter().notifyDataSetChanged();
            // Position i indexes colorItems, so the adapter's rows and colorItems must be in the
            // same order.
            colorAdapter.fragment.canvasLayout.setBackgroundResource(colorAdapter.colorItems[i].value);
            PreferenceHelper.setPreference("colorcn", backgroundOption.name, colorAdapter.fragment.getActivity());
            InterstitialAds.showInterstitial(colorAdapter.fragment.getActivity());
        }
    }
}
