/*
 * Shows a StickerPack's own list of keys as still stickers: each position maps to the key at that
 * index, and its file is named from the key's title and id, so title cats and id 7 give cats_7.
 * The count is the list size, or 0 with no pack.
 */
package sticker;

import android.content.Context;

import java.io.File;

import stickerdata.StickerKey;
import stickerdata.StickerPack;

import stickerfiles.StickerFiles;

public final class StoreStickerAdapter extends StickerAdapter {
    public StickerPack pack;

    public StoreStickerAdapter(Context context, StickerPack pack) {
        super(context);
        this.pack = pack;
    }

    @Override
    public StickerKey getItem(int position) {
        return pack.stickers.get(position);
    }

    @Override
    public boolean isAnimated() {
        return false;
    }

    @Override
    public File getFile(Context context, int position) {
        return StickerFiles.getFile(context, pack.stickers.get(position).title + "_" + pack.stickers.get(position).id);
    }

    @Override
    public int getItemCount() {
        if (pack != null) {
            return pack.stickers.size();
        } else {
            return 0;
        }
    }
}
