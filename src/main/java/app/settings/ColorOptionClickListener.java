package app.settings;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.preference.PreferenceManager;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import app.model.BackgroundOption;

/**
 * Click handler for one candidate background option. The selected flag and position are captured
 * when the row is bound, not read at click time.
 */
public final class ColorOptionClickListener implements View.OnClickListener {
    public final BackgroundOption item;
    public final CandidateBackgroundFragment.ColorAdapter owner;
    public final boolean selected;
    public final int position;

    public ColorOptionClickListener(CandidateBackgroundFragment.ColorAdapter owner, BackgroundOption item, boolean selected, int position) {
        this.owner = owner;
        this.item = item;
        this.selected = selected;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        CandidateBackgroundFragment.ColorAdapter colorAdapter = this.owner;
        BackgroundOption backgroundOption = this.item;
        boolean isSelected = this.selected;
        int i = this.position;
        // The custom option always opens the color picker, even when it is already selected. The
        // picker is seeded with the stored "customcn" color, defaulting to MEASURED_STATE_MASK
        // (0xFF000000, opaque black).
        if (backgroundOption.isCustom) {
            int customColor = PreferenceManager.getDefaultSharedPreferences(colorAdapter.fragment.getContext()).getInt("customcn", ViewCompat.MEASURED_STATE_MASK);
            ColorPickerDialog.j_2 id = new ColorPickerDialog.j_2();
            id.e = 0;
            id.j = true;
            id.h = 0;
            id.g = customColor;
            id.i = true;
            ColorPickerDialog newPickerDialog = id.a();
            newPickerDialog.d_3 = colorAdapter.fragment;
            newPickerDialog.show(colorAdapter.fragment.getFragmentManager(), "ColorPicker");
        } else if (!isSelected) {
            colorAdapter.selectedNames.clear();
            colorAdapter.selectedNames.add(backgroundOption.name);
            colorAdapter.fragment.wallpaperList.getAdapter().notifyDataSetChanged();
            // position must index the same entry in options as item, or the preview and the saved
            // name disagree.
            colorAdapter.fragment.canvasLayout.setBackgroundResource(colorAdapter.options[i].drawableRes);
            PreferenceHelper.setPreference("colorcn", backgroundOption.name, colorAdapter.fragment.getActivity());
            InterstitialAds.showInterstitial(colorAdapter.fragment.getActivity());
        }
    }
}
