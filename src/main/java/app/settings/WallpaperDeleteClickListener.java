/*
 * Asks the user to confirm deleting one wallpaper from the adapter's list. On click it builds a
 * translucent dialog from the confirmation layout with a fixed message. The adapter, item and
 * dialog go to a WallpaperDeleteListener, which handles the submit button.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import keyvalue.IndexedLabel;
import mm.kst.keyboard.myanmar.R;

public final class WallpaperDeleteClickListener implements View.OnClickListener {
    public final WallpaperFragment.WallpaperAdapter adapter;
    public final IndexedLabel wallpaperItem;

    public WallpaperDeleteClickListener(WallpaperFragment.WallpaperAdapter adapter, IndexedLabel wallpaperItem) {
        this.adapter = adapter;
        this.wallpaperItem = wallpaperItem;
    }

    @Override
    public final void onClick(View view) {
        WallpaperFragment.WallpaperAdapter adapter = this.adapter;
        IndexedLabel wallpaperItem = this.wallpaperItem;
        // Throws NullPointerException before any dialog is created if the adapter is missing.
        Objects.requireNonNull(adapter);
        final Dialog dialog = new Dialog(adapter.fragment.getContext(), R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.chackdlod2);
        TextView submitButton = dialog.findViewById(R.id.btn_submit);
        TextView cancelButton = dialog.findViewById(R.id.cancel);
        TextView description = dialog.findViewById(R.id.des);
        description.setText("Delete File?");
        submitButton.setOnClickListener(new WallpaperDeleteListener(adapter, wallpaperItem, dialog));
        // The cancel button gets an ActionClickListener built from the same dialog.
        cancelButton.setOnClickListener(new ActionClickListener(dialog, 1));
        dialog.setCancelable(true);
        dialog.show();
    }
}
