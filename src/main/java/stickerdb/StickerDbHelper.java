/*
 * Opens or creates the sticker database file; StickerQueue and StickerStore read and write its
 * tables through this helper.
 */
package stickerdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Sticker database: downloaded packs (table sticker) and recently sent stickers (table recent).
 */
public class StickerDbHelper extends SQLiteOpenHelper {

    public StickerDbHelper(Context context) {
        super(context, "Ksticker.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // type holds a StickerTypes name, count the pack's sticker count and toid its position in
        // the list.
        db.execSQL("CREATE TABLE sticker (id INTEGER, store_Id INTEGER, type TEXT, count INTEGER, title TEXT, visible INTEGER, toid INTEGER)");
        db.execSQL("CREATE TABLE recent (id INTEGER, title TEXT, name TEXT, type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
