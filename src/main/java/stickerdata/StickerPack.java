package stickerdata;

import java.util.List;

/**
 * A list of single stickers shown in one grid.
 */
public class StickerPack {
    public final List<StickerKey> stickers;

    public StickerPack(List<StickerKey> stickers) {
        this.stickers = stickers;
    }
}
