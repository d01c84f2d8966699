package enums;

/**
 * Sticker types as stored in the database: type 1 is PNG, type 2 is GIF.
 */
public enum StickerTypes {
    PNG, GIF;

    public static String nameOf(int type) {
        return values()[type - 1].name();
    }

    public static int typeOf(String name) {
        return valueOf(name).ordinal() + 1;
    }
}
