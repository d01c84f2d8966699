/*
 * Carries out a confirmed emoji pack deletion. It removes the pack's numbered image files from the
 * adapter's emoji directory and drops the item from the adapter's list. It then deletes the item's
 * row from the emoji table and closes the confirmation dialog. A failed file deletion is only
 * logged, so the remaining steps still run.
 */
package app.settings;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Objects;

import app.emoji.items.EmojiItem;

public final class EmojiDeleteConfirmListener implements View.OnClickListener {
    public final EmojiFragment.EmojiAdapter emojiViewHolder;
    public final EmojiItem emojiItem;
    public final Dialog dialog;

    public EmojiDeleteConfirmListener(EmojiFragment.EmojiAdapter emojiViewHolder, EmojiItem emojiItem, Dialog dialog) {
        this.emojiViewHolder = emojiViewHolder;
        this.emojiItem = emojiItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EmojiFragment.EmojiAdapter emojiViewHolder = this.emojiViewHolder;
        EmojiItem emojiItem = this.emojiItem;
        final Dialog dialog = this.dialog;
        Objects.requireNonNull(emojiViewHolder);

        // each emoji pack is stored as up to 61 numbered image files
        for (int index = 0; index < 61; ++index) {
            // Names follow prefix_index.png, so a prefix of "smile" gives smile_0.png through
            // smile_60.png. A missing file simply fails to delete and is logged, not treated as an
            // error.
            File emojiFile = new File(emojiViewHolder.emojiDir, emojiItem.filePrefix + "_" + index + ".png");
            if (!emojiFile.delete()) {
                Log.d("FileHelper", emojiItem.filePrefix + "_" + index + ".png delete failed");
            }
        }

        RecyclerView recyclerView = emojiViewHolder.emojiFragment.emojiRecyclerView;
        recyclerView.getAdapter().notifyDataSetChanged();
        emojiViewHolder.emojis.remove(emojiItem);
        SQLiteOpenHelper emojiLoader = emojiViewHolder.emojiFragment.emojiLoader;
        int emojiId = emojiItem.id;
        SQLiteDatabase database = emojiLoader.getWritableDatabase();
        // The row is matched by the item's integer id, and the database is closed right after this
        // single statement.
        database.execSQL("DELETE FROM emoji WHERE id = " + emojiId);
        database.close();
        dialog.dismiss();
    }
}
