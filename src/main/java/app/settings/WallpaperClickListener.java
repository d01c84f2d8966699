/*
 * Applies a stored wallpaper when its row is tapped, and does nothing if that row was bound as
 * already selected. It makes the label the only selected name, redraws the list, sets the image as
 * the preview background and saves the choice as preferences.
 */
package app.settings;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.File;

import keyvalue.IndexedLabel;

public final class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperFragment.WallpaperAdapter holder;
    public final boolean enabled;
    public final IndexedLabel item;

	public WallpaperClickListener(WallpaperFragment.WallpaperAdapter holder, boolean enabled, IndexedLabel item) {
		this.holder = holder;
		this.enabled = enabled;
		this.item = item;
	}

	@Override
	public void onClick(final View v) {
		WallpaperFragment.WallpaperAdapter adapter = holder;
		boolean enabled = this.enabled;
		IndexedLabel item = this.item;
		if (!enabled) {
			InterstitialAds.showInterstitial(adapter.fragment.getActivity());
			// Clearing before adding leaves exactly one selected name, so after the redraw only
			// this row counts as selected.
			adapter.selectedNames.clear();
			adapter.selectedNames.add(item.label);
			adapter.fragment.wallpaperList.getAdapter().notifyDataSetChanged();
			File wallpaperDir = new File(adapter.fragment.getContext().getFilesDir(), "wallpaper");
			// The file is the label inside the "wallpaper" folder under the app files directory.
			// The BitmapDrawable is decoded straight from that path.
			File provaFile = new File(wallpaperDir, item.label);
			BitmapDrawable wallpaper = new BitmapDrawable(adapter.fragment.getResources(), provaFile.toString());
			adapter.fragment.keyboardView.setBackgroundDrawable(wallpaper);
            // "color" is set to "Wallpaper" and "wpname" records which file to load.
            PreferenceHelper.setPreference("color", "Wallpaper", adapter.fragment.getContext());
        	PreferenceHelper.setPreference("wpname", item.label, adapter.fragment.getContext());

			}
	      }
      }
