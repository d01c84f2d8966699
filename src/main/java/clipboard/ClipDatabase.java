package clipboard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;

/**
 * Clip history in SQLite (table clipHistory, star '0'/'1'), newest first; one instance per process.
 */
public final class ClipDatabase {
    public static final String TABLE = "clipHistory";

    public static ClipDatabase instance;

    public final OpenHelper helper;
    public SQLiteDatabase database;
    /**
     * Replaced by a new object on every change. Readers compare it by reference to know when to
     * reload, so it is never null.
     */
    public Date lastModified = new Date();
    /**
     * True from a change until the next flush.
     */
    public boolean changed;

    public ClipDatabase(Context context) {
        this.helper = new OpenHelper(context);
    }

    public static synchronized ClipDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new ClipDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public void openDatabase() {
        if (database == null || !database.isOpen()) {
            database = helper.getWritableDatabase();
        }
    }

    public void closeDatabase() {
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = null;
    }

    /**
     * Clips whose text contains the filter (all of them for null or ""), newest first.
     */
    public ArrayList<ClipItem> loadHistory(String filter) {
        ArrayList<ClipItem> items = new ArrayList<>();
        openDatabase();
        boolean all = filter == null || filter.isEmpty();
        Cursor cursor = database.query(TABLE, new String[]{"text", "date", "star"},
                all ? null : "text LIKE ?", all ? null : new String[]{"%" + filter + "%"},
                null, null, "date DESC, _id DESC");
        try {
            while (cursor.moveToNext()) {
                items.add(new ClipItem(cursor.getString(0), new Date(cursor.getLong(1)), "1".equals(cursor.getString(2))));
            }
        } finally {
            cursor.close();
        }
        closeDatabase();
        return items;
    }

    /**
     * True when a stored clip with this text is starred.
     */
    public boolean isPinned(String text) {
        openDatabase();
        Cursor cursor = database.query(TABLE, new String[]{"_id"}, "text=? AND star='1'", new String[]{text},
                null, null, null);
        boolean pinned;
        try {
            pinned = cursor.moveToFirst();
        } finally {
            cursor.close();
        }
        closeDatabase();
        return pinned;
    }

    /**
     * No old text adds newText as the newest clip (an equal stored text is replaced); no new text
     * deletes oldText; otherwise oldText is rewritten as newText. star 0 or 1 sets the flag, -1
     * keeps it (a new clip then starts unstarred).
     */
    public void updateItem(String oldText, String newText, int star) {
        openDatabase();
        if (oldText == null || oldText.isEmpty()) {
            if (newText != null && !newText.isEmpty()) {
                database.delete(TABLE, "text=?", new String[]{newText});
                ContentValues values = new ContentValues();
                values.put("text", newText);
                values.put("date", System.currentTimeMillis());
                values.put("star", star > 0 ? "1" : "0");
                database.insert(TABLE, null, values);
            }
        } else if (newText == null || newText.isEmpty()) {
            database.delete(TABLE, "text=?", new String[]{oldText});
        } else {
            ContentValues values = new ContentValues();
            values.put("text", newText);
            if (star >= 0) {
                values.put("star", star > 0 ? "1" : "0");
            }
            database.update(TABLE, values, "text=?", new String[]{oldText});
        }
        closeDatabase();
        notifyChanged(Boolean.TRUE, newText);
    }

    /**
     * Flips the item's starred state and stores it for every clip with the same text.
     */
    public void toggleStar(ClipItem item) {
        item.starred = !item.starred;
        openDatabase();
        ContentValues values = new ContentValues();
        values.put("star", item.starred ? "1" : "0");
        database.update(TABLE, values, "text=?", new String[]{item.text});
        closeDatabase();
        notifyChanged(Boolean.TRUE, item);
    }

    /**
     * A TRUE change stamps a new lastModified, which makes the open lists reload.
     */
    public void notifyChanged(Boolean isChanged, Object source) {
        changed = isChanged;
        if (isChanged) {
            lastModified = new Date();
        }
    }

    /**
     * Ends the pending change: the connection is closed so the writes are on disk.
     */
    public void flush() {
        if (changed) {
            closeDatabase();
            helper.close();
            changed = false;
        }
    }

    public static final class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context) {
            super(context, "clipboard.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, date INTEGER NOT NULL, star TEXT NOT NULL DEFAULT '0')");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
