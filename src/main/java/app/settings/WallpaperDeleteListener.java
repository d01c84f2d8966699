/*
 * Confirm-delete action for a wallpaper. It removes the image file from filesDir/wallpaper, drops
 * the item from the adapter's list, deletes its database row and dismisses the dialog. The file
 * name comes from the item's label and the row id from its index, so both must refer to the same
 * wallpaper.
 */
package app.settings;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;

import java.io.File;

import keyvalue.IndexedLabel;

public final class WallpaperDeleteListener implements View.OnClickListener {

    public final WallpaperFragment.WallpaperAdapter holder;

    public final IndexedLabel wallpaperItem;

    public final Dialog dialog;

    public WallpaperDeleteListener(WallpaperFragment.WallpaperAdapter holder, IndexedLabel wallpaperItem, Dialog dialog) {
        this.holder = holder;
        this.wallpaperItem = wallpaperItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final WallpaperFragment.WallpaperAdapter holder = this.holder;
        final IndexedLabel wallpaperItem = this.wallpaperItem;
        final Dialog dialog = this.dialog;
            //Deleting wallpaper file, list entry and database row
            final File directory = new File(holder.fragment.getContext().getFilesDir(),"wallpaper");
            final File file = new File(directory, wallpaperItem.label);
            // A failed delete is only logged; the list entry and the database row are removed
            // anyway.
            final boolean deleted = file.delete();
            if (!deleted) {
                Log.d("FileHelper", wallpaperItem.label + ".png delete failed");
            }
            holder.fragment.wallpaperList.getAdapter().notifyDataSetChanged();
            holder.items.remove(wallpaperItem);
            SQLiteOpenHelper db = holder.fragment.wallpaperStore;
            SQLiteDatabase db2 = db.getWritableDatabase();
            // The row id is the item's int index, so index 7 gives DELETE FROM wallpaper WHERE id
            // = 7.
            String sql = ("DELETE FROM wallpaper" + " WHERE " +
                    "id" + " = " + String.valueOf(wallpaperItem.index));
            db2.execSQL(sql);
            db2.close();
            dialog.dismiss();
    }
}
