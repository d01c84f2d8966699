/*
 * Click handler for one tile of BackgroundFragment's color grid. A color entry opens a color
 * picker that reports to the adapter's fragment. An unselected resource entry becomes the
 * adapter's only checked name, every tile is redrawn, and the name is saved under "color".
 */
package app.settings;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.model.BackgroundOption;

    public final class ColorItemClickListener implements View.OnClickListener {
        public final BackgroundFragment.ColorAdapter adapter;
        public final BackgroundOption colorItem;
        public final boolean selected;

        public ColorItemClickListener(BackgroundFragment.ColorAdapter adapter, BackgroundOption colorItem, boolean selected) {
            this.adapter = adapter;
            this.colorItem = colorItem;
            this.selected = selected;
        }

        @SuppressLint({"NotifyDataSetChanged"})
        @Override
        public void onClick(View v) {
            if (colorItem.isColor) {
                // The picker starts from the color stored under "custombg", or 0xFF000000 when
                // none is stored, and reports under dialog id 0.
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.adapter.fragment.getContext());
                int defaultColor = sp.getInt("custombg", 0xFF000000);
                ColorPickerDialog.Builder colorPicker = ColorPickerDialog.newBuilder();
                colorPicker.setDialogType(0);
                colorPicker.setAllowPresets(true);
                colorPicker.setDialogId(0);
                colorPicker.setColor(defaultColor);
                colorPicker.setShowAlphaSlider(true);
                ColorPickerDialog dialog = colorPicker.create();
                dialog.setColorPickerDialogListener(this.adapter.fragment);
                dialog.show(this.adapter.fragment.getFragmentManager(), "ColorPicker");
            }
            else  if (!selected) {


                InterstitialAds.showInterstitial(this.adapter.fragment.getActivity());
                // Clearing before adding leaves the tapped name as the only checked one; the full
                // notify then rebinds every tile so the old mark disappears.
                this.adapter.checkedNames.clear();
                this.adapter.checkedNames.add(colorItem.name);
                this.adapter.fragment.wallpaperList.getAdapter().notifyDataSetChanged();

                PreferenceHelper.setPreference("color", colorItem.name, this.adapter.fragment.getActivity());
            }
        }
    }
