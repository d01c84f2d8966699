package stickerdata;

/**
 * A downloaded sticker pack: first sticker key, sticker count, store id, title, visibility and
 * list order (id, the "toid" column).
 */
public class StickerJob {
    public final StickerKey key;
    public final int count;
    public final int storeId;
    public final String title;
    public boolean visible = true;
    public int id;

    public StickerJob(StickerKey key, int count, int storeId, String title) {
        this.key = key;
        this.count = count;
        this.storeId = storeId;
        this.title = title;
    }
}
