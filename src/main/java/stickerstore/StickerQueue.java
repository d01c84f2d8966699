/*
 * Upserts a downloaded pack keyed by store id. Each add opens a new helper and keeps it in the
 * static field, looks for a row with that store id, then either updates that row or appends one
 * with the next toid, and closes the database.
 */
package stickerstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import enums.StickerTypes;
import stickerdata.StickerJob;
import stickerdb.StickerDbHelper;

/**
 * Records downloaded sticker packs in the sticker table.
 */
public final class StickerQueue {
    public static StickerDbHelper database;

    /**
     * Adds the pack at the end of the list, or rewrites its row if the store id is already there.
     */
    public static void add(Context context, StickerJob job) {
        database = new StickerDbHelper(context);
        SQLiteDatabase db = database.getWritableDatabase();
        String[] args = {String.valueOf(job.storeId)};
        Cursor cursor = db.rawQuery("SELECT toid FROM sticker WHERE store_Id = ?", args);
        boolean exists = cursor.moveToFirst();
        cursor.close();
        ContentValues values = new ContentValues();
        values.put("id", job.key.id);
        values.put("store_Id", job.storeId);
        values.put("type", StickerTypes.nameOf(job.key.type));
        values.put("count", job.count);
        values.put("title", job.title);
        values.put("visible", job.visible);
        if (exists) {
            // An update leaves toid alone, so the pack keeps its place in the list and job.id is
            // not set.
            db.update("sticker", values, "store_Id = ?", args);
        } else {
            Cursor max = db.rawQuery("SELECT MAX(toid) FROM sticker", null);
            // One past the largest toid: with toids 1 to 3 stored, the new pack gets 4 and sorts
            // last.
            job.id = max.moveToFirst() ? max.getInt(0) + 1 : 1;
            max.close();
            values.put("toid", job.id);
            db.insert("sticker", null, values);
        }
        db.close();
    }
}
