/*
 * Click handler for the download button of a theme row's image dialog. It keeps the adapter,
 * dialog and row position captured when the dialog was built.
 */
package app.catalog;

import android.app.Dialog;
import android.view.View;

import app.settings.WallpaperDownloadTask;

/**
 * Closes the image dialog and downloads the row's image as the keyboard wallpaper.
 */
public final class ThemeDownloadClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final Dialog dialog;
    public final int position;

    public ThemeDownloadClickListener(ThemeAdapter adapter, Dialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // The URL is read from the adapter's list at click time, so it belongs to whatever item is
        // at that position then.
        new WallpaperDownloadTask(adapter.context).execute(adapter.items.get(position).imageUrl);
    }
}
