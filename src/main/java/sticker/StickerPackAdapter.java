/*
 * Shows one StickerJob as animated stickers with consecutive ids: position p gets id key.id + p
 * and file title_(id), so with key id 10, position 2 is id 12 with file title_12. The count is the
 * job's count, or 0 with no pack.
 */
package sticker;

import android.content.Context;

import java.io.File;

import stickerdata.StickerJob;
import stickerdata.StickerKey;

import stickerfiles.StickerFiles;

public final class StickerPackAdapter extends StickerAdapter {
    public StickerJob pack;

    public StickerPackAdapter(Context context, StickerJob pack) {
        super(context);
        this.pack = pack;
    }

    @Override
    public StickerKey getItem(int position) {
        return new StickerKey(pack.key.type, pack.key.id + position, pack.title);
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    @Override
    public File getFile(Context context, int position) {
        return StickerFiles.getFile(context, pack.title + "_" + (pack.key.id + position));
    }

    @Override
    public int getItemCount() {
        if (pack != null) {
            return pack.count;
        } else {
            return 0;
        }
    }
}
