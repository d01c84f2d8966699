/*
 * Checks the sticker table for a store pack by its id. It opens the readable database through
 * StickerDbHelper on each call.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import stickerdb.StickerDbHelper;

/**
 * Answers whether a store pack is already in the sticker table.
 */
public final class StickerHelper {
    public final StickerDbHelper helper;

    public StickerHelper(Context context) {
        this.helper = new StickerDbHelper(context);
    }

    public boolean isDownloaded(String storeId) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT store_Id FROM sticker WHERE store_Id = ?", new String[]{storeId});
        // moveToFirst is true when at least one row matched, so duplicates still give true and no
        // match gives false. The cursor is closed before returning.
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }
}
