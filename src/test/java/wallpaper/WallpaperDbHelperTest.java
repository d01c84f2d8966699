/*
 * Robolectric tests of WallpaperDbHelper on the application's database. Rows are inserted straight
 * into the wallpaper table by save, then read back through loadWallpapers as IndexedLabel items
 * newest first, and onUpgrade must empty the table.
 */
package wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import keyvalue.IndexedLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDbHelperTest {
    /**
     * Inserts only a name; any other columns are left to the table's defaults.
     */
    private static void save(WallpaperDbHelper helper, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        helper.getWritableDatabase().insert("wallpaper", null, values);
    }

    @Test
    public void storedWallpapersComeBackNewestFirst() {
        WallpaperDbHelper helper = new WallpaperDbHelper(RuntimeEnvironment.getApplication());
        assertTrue(helper.loadWallpapers().isEmpty());
        save(helper, "first.png");
        save(helper, "second.png");
        ArrayList<IndexedLabel> list = helper.loadWallpapers();
        assertEquals(2, list.size());
        assertEquals("second.png", list.get(0).label);
        assertEquals("first.png", list.get(1).label);
        // index grows with insertion, so the newer row carries the larger index.
        assertTrue(list.get(0).index > list.get(1).index);
    }

    @Test
    public void upgradeDropsEveryStoredWallpaper() {
        WallpaperDbHelper helper = new WallpaperDbHelper(RuntimeEnvironment.getApplication());
        save(helper, "old.png");
        SQLiteDatabase db = helper.getWritableDatabase();
        // Calls onUpgrade directly with versions 1 to 2, without reopening the database at a new
        // version.
        helper.onUpgrade(db, 1, 2);
        assertTrue(helper.loadWallpapers().isEmpty());
    }
}
