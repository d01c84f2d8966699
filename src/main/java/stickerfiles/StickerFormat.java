package stickerfiles;

import enums.StickerTypes;

/**
 * Maps a sticker type to the ordinal of its file format (0 png, 1 gif).
 */
public final class StickerFormat {

    public static int ordinal(int type) {
        return StickerTypes.valueOf(StickerTypes.nameOf(type)).ordinal();
    }
}
