/*
 * Handles a tap on a popup-emoji row: if the row was not selected when bound, it shows an
 * interstitial, makes the tapped emoticon the only entry in the adapter's set, refreshes the grid
 * and saves the emoticon as "poptext".
 */
package app.settings;

import android.view.View;

import java.util.Objects;

import app.model.PopupItem;

public final class PopupItemClickListener implements View.OnClickListener {
    public final PopupFragment.PopupAdapter adapter;
    public final boolean selected;
    public final PopupItem item;

    public PopupItemClickListener(PopupFragment.PopupAdapter adapter, boolean selected, PopupItem item) {
        this.adapter = adapter;
        this.selected = selected;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        PopupFragment.PopupAdapter adapter = this.adapter;
        boolean isSelected = this.selected;
        PopupItem item = this.item;

        Objects.requireNonNull(adapter);
        // Selected rows are skipped, so re-tapping the current choice shows no ad and writes
        // nothing.
        if (!isSelected) {
            InterstitialAds.showInterstitial(adapter.fragment.getActivity());
            adapter.selectedItems.clear();
            adapter.selectedItems.add((String) item.emoticon);
            adapter.fragment.wallpaperRecycler.getAdapter().notifyDataSetChanged();
            PreferenceHelper.setPreference("poptext", (String) item.emoticon, adapter.fragment.getActivity());
        }
    }
}
