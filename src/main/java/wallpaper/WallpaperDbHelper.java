/*
 * Keeps a single-table SQLite store of wallpaper ids and names, created on first open and dropped
 * and rebuilt on any version upgrade, and reads it back as IndexedLabel entries with the newest id
 * first.
 */
package wallpaper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import keyvalue.IndexedLabel;

public final class WallpaperDbHelper extends SQLiteOpenHelper {
	public WallpaperDbHelper(Context context) {
		super(context, "Kwallpaper.db", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase istance) {
		String createDatabaseQuery = "CREATE TABLE wallpaper" + "(" + "id INTEGER NOT NULL PRIMARY KEY," + "name TEXT" + ")";
		istance.execSQL(createDatabaseQuery);
	}

    public final ArrayList<IndexedLabel> loadWallpapers() {
        ArrayList<IndexedLabel> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        // Sorting by id descending puts the highest id first; an empty table gives an empty list
        // because moveToFirst returns false.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT *  FROM wallpaper ORDER BY id DESC", null);
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                arrayList.add(new IndexedLabel(id, name));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The database is closed after each load, so the returned list does not depend on it and
        // the next call reopens it.
        sqLiteDatabase.close();
        return arrayList;
    }

	@Override
	public final void onUpgrade(SQLiteDatabase istance, int oldVersion, int newVersion) {
		// Upgrading discards all stored rows rather than migrating them.
		String recreateDbQuery = "DROP TABLE IF EXISTS wallpaper";
        istance.execSQL(recreateDbQuery);
		String createDbQuery = "CREATE TABLE wallpaper" + "(" + "id INTEGER NOT NULL PRIMARY KEY," + "name TEXT" + ")";
        istance.execSQL(createDbQuery);
	}
}
