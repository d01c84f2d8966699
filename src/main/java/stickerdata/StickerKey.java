package stickerdata;

/**
 * One sticker: its type (1 png, 2 animated), number within the pack and pack title.
 */
public class StickerKey {
    public final int type;
    public final int id;
    public final String title;

    public StickerKey(int type, int id, String title) {
        this.type = type;
        this.id = id;
        this.title = title;
    }
}
