package app.settings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import model.BackgroundOption;

    /**
     * Click handler for tiles of BackgroundFragment's grid. It works on "custombg" and "color",
     * not on the "customcn" and "colorcn" keys used by BackgroundColorFragment.
     */
    public final class ColorItemClickListener implements View.OnClickListener {
        public final BackgroundFragment.BackgroundAdapter adapter;
        public final BackgroundOption colorItem;
        public final boolean selected;

        public ColorItemClickListener(BackgroundFragment.BackgroundAdapter adapter, BackgroundOption colorItem, boolean selected) {
            this.adapter = adapter;
            this.colorItem = colorItem;
            this.selected = selected;
        }

        @SuppressLint({"NotifyDataSetChanged"})
        @Override
        public void onClick(View v) {
            // The custom tile opens the color picker seeded with the saved "custombg" color, or
            // opaque black if none, and the fragment receives the result.
            if (colorItem.custom) {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.adapter.fragment.getContext());
                int defaultColor = sp.getInt("custombg", 0xFF000000);
                com.jaredrummler.android.colorpicker.d.j_2 colorPicker = new com.jaredrummler.android.colorpicker.d.j_2();
                colorPicker.e = 0;
                colorPicker.j = true;
                colorPicker.h = 0;
                colorPicker.g = defaultColor;
                colorPicker.i = true;
                com.jaredrummler.android.colorpicker.d dialog = colorPicker.a();
                dialog.d_3 = this.adapter.fragment;
                dialog.show(this.adapter.fragment.getFragmentManager(), "ColorPicker");
            }
            else  if (!selected) {


                // Only an unselected preset reaches here, so clicking the current one does
                // nothing. The selection is replaced before the refresh so the redraw shows the
                // new check mark.
                InterstitialAds.showInterstitial(this.adapter.fragment.getActivity());
                this.adapter.selectedKeys.clear();
                this.adapter.selectedKeys.add(colorItem.key);
                this.adapter.fragment.wallpaperList.getAdapter().notifyDataSetChanged();

                PreferenceHelper.setPreference("color", colorItem.key, this.adapter.fragment.getActivity());
            }
        }
    }
