package stickerdata;

import java.util.List;

/**
 * A sticker pack shown as one category page of the keyboard.
 */
public class StickerCategory extends StickerPack {

    public StickerCategory(List<StickerKey> stickers) {
        super(stickers);
    }
}
