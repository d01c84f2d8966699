/*
 * Confirms deletion of one sticker pack from the edit list: it removes the pack's image files, its
 * list entry and every sticker row with its store id, then tells the list and other screens. The
 * position and store id are captured when the dialog opens, so the list must not change while the
 * dialog is shown.
 */
package sticker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;

import stickerdata.StickerJob;

import stickerdb.StickerDbHelper;

import stickerstore.StickerQueue;

public final class DeleteStickerListener implements View.OnClickListener{

    public final StickerEditAdapter adapter;
    public final int position;
    public final int storeId;
    public final Dialog dialog;

    public DeleteStickerListener(StickerEditAdapter adapter, int position, int storeId, Dialog dialog){
        this.adapter = adapter;
        this.position = position;
        this.storeId = storeId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        Context context = adapter.context;
        StickerJob sticker = adapter.stickers.get(position);
        File pngDir = new File(context.getFilesDir(), "png");
        // Files are numbered 1 through count: a pack of 3 titled cats loses cats_1.png, cats_2.png
        // and cats_3.png. A failed delete is only logged, and the loop goes on.
        for (int i = 1; i < sticker.count + 1; i++) {
            if (!new File(pngDir, sticker.title + "_" + i + ".png").delete()) {
                Log.d("FileHelper", sticker.title + "_" + i + ".png delete failed");
            }
        }
        // type 1 has no gif copies
        if (sticker.key.type != 1) {
            File gifDir = new File(context.getFilesDir(), "gif");
            for (int i = 1; i < sticker.count + 1; i++) {
                if (!new File(gifDir, sticker.title + "_" + i + ".gif").delete()) {
                    Log.d("FileHelper", sticker.title + "_" + i + ".gif delete failed");
                }
            }
        }
        // The entry leaves the list before notifyItemRemoved, so the adapter's count already
        // matches when the removal is announced.
        adapter.stickers.remove(position);

        StickerQueue.database = new StickerDbHelper(adapter.context);
        SQLiteDatabase db = StickerQueue.database.getWritableDatabase();

        db.execSQL("DELETE FROM sticker WHERE store_Id = " + storeId);

        db.close();

        adapter.notifyItemRemoved(position);
        Intent intent = new Intent();
        intent.setAction("mm.kst.keyboard.myanmar.REFRESH");
        intent.putExtra("message", "delete");
        LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(intent);
        dialog.dismiss();
    }
}
