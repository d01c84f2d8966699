/*
 * RxJava action run when a cropped wallpaper is ready. It saves the name under "wpname", marks
 * "color" as "Wallpaper", adds a row to the "wallpaper" table, broadcasts a local refresh with
 * message "wall" and leaves the crop screen.
 */
package app.settings;

import android.content.ContentValues;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Objects;

import mm.kst.keyboard.myanmar.kstui.Crope;

import rx.functions.Action1;

public final class WallpaperSaveAction implements Action1 {
    private final String wallpaperName;
    private final Crope crope;

    public WallpaperSaveAction(Crope crope, String wallpaperName) {
        this.crope = crope;
        this.wallpaperName = wallpaperName;
    }

    public void call(Object o) {
        Void b = (Void) o;
        String string = this.wallpaperName;
        // A null Crope fails here, before any preference or row is written.
        Objects.requireNonNull(crope);
        PreferenceHelper.setPreference("wpname", string, crope);
        PreferenceHelper.setPreference("color", "Wallpaper", crope);
        ContentValues values = new ContentValues();
        values.put("name", string);
        crope.dbHelper.getWritableDatabase().insert("wallpaper", null, values);

        Intent intent = new Intent();
        intent.setAction("mm.kst.keyboard.myanmar.REFRESH");
        intent.putExtra("message", "wall");
        LocalBroadcastManager.getInstance(crope).sendBroadcast(intent);
        // Called last, so the screen closes only after the preferences, row and broadcast are
        // done.
        crope.onBackPressed();
    }
}
