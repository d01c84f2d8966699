/*
 * SQLite helper for Kemoji.db, version 1, holding one emoji table. exists tests for a pack id, and
 * loadEmojiPacks reads every pack as an EmojiItem.
 */
package app.emojidata;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.emoji.items.EmojiItem;

/**
 * Emoji pack database: table emoji(id, name, namest), namest being the pack's file prefix.
 */
public class EmojiLoader extends SQLiteOpenHelper {

    public EmojiLoader(Context context) {
        super(context, "Kemoji.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE emoji (id INTEGER PRIMARY KEY, name TEXT, namest TEXT)");
    }

    /**
     * With the version at 1 there is nothing to migrate. If the version is raised with no steps
     * here, the existing table is kept unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean exists(String id) {
        // The id is bound as text. SQLite's integer affinity on the id column converts it for the
        // comparison, so "5" matches id 5.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM emoji WHERE id = ?", new String[]{id});
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }

    public ArrayList<EmojiItem> loadEmojiPacks() {
        ArrayList<EmojiItem> packs = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name, namest FROM emoji ORDER BY id", null);
        while (cursor.moveToNext()) {
            EmojiItem item = new EmojiItem();
            item.id = cursor.getInt(0);
            // index copies id, so a pack's set index is its row id. Rows arrive in ascending id
            // order.
            item.index = item.id;
            item.name = cursor.getString(1);
            // namest fills both imageName and filePrefix.
            item.imageName = cursor.getString(2);
            item.filePrefix = cursor.getString(2);
            packs.add(item);
        }
        cursor.close();
        return packs;
    }
}
