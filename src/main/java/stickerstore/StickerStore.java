/*
 * Reads sticker rows into data objects through the helper made for each instance. Each read opens
 * the database, walks a cursor, turns the stored type name back into a type with
 * StickerTypes.typeOf, and closes the cursor and database before returning a fresh list.
 */
package stickerstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import enums.StickerTypes;
import stickerdata.StickerJob;
import stickerdata.StickerKey;
import stickerdb.StickerDbHelper;

/**
 * Reads the downloaded sticker packs in list order, and the recently sent stickers.
 */
public final class StickerStore {
    public final StickerDbHelper helper;

    public StickerStore(Context context) {
        this.helper = new StickerDbHelper(context);
    }

    public ArrayList<StickerJob> getStickers() {
        ArrayList<StickerJob> stickers = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT id, store_Id, type, count, title, visible, toid FROM sticker ORDER BY toid", null);
        while (cursor.moveToNext()) {
            // The title column serves as both the key's title and the pack title; id is the first
            // sticker's number and store_Id the store id.
            StickerKey key = new StickerKey(StickerTypes.typeOf(cursor.getString(2)), cursor.getInt(0), cursor.getString(4));
            StickerJob job = new StickerJob(key, cursor.getInt(3), cursor.getInt(1), cursor.getString(4));
            // Any non-zero stored value counts as visible.
            job.visible = cursor.getInt(5) != 0;
            job.id = cursor.getInt(6);
            stickers.add(job);
        }
        cursor.close();
        db.close();
        return stickers;
    }

    /**
     * The stickers in the recent table, the last one sent first.
     */
    public ArrayList<StickerKey> getRecent() {
        ArrayList<StickerKey> recent = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // Newest first relies on rowid growing with each insert.
        Cursor cursor = db.rawQuery("SELECT type, id, title FROM recent ORDER BY rowid DESC", null);
        while (cursor.moveToNext()) {
            recent.add(new StickerKey(StickerTypes.typeOf(cursor.getString(0)), cursor.getInt(1), cursor.getString(2)));
        }
        cursor.close();
        db.close();
        return recent;
    }
}
