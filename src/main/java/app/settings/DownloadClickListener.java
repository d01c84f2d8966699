/*
 * Dismisses the dialog first, then starts a WallpaperDownloadTask for the imageUrl of the
 * WallpaperItem at the slider's current position in the pager's featuredList.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

import app.model.WallpaperItem;

public final class DownloadClickListener implements View.OnClickListener {
	public final WallpaperFragment2 pager;
  public final Dialog dialog;
	public DownloadClickListener(WallpaperFragment2 pager, Dialog dialog) {
		this.pager = pager;
    this.dialog =  dialog;
	}

	@Override
	public void onClick(View view) {
		WallpaperFragment2 pager = this.pager;
		Dialog dialog = this.dialog;
		dialog.dismiss();
		// The slider position is used as an index into featuredList, so the two must stay in the
		// same order.
		new WallpaperDownloadTask(pager.getContext()).execute(new String[]{((WallpaperItem) pager.featuredList.get(pager.sliderLayout.getCurrentPosition())).imageUrl});
	}
}
