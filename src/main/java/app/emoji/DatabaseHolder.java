package app.emoji;

import app.emojidata.EmojiLoader;

/**
 * Holds the emoji pack database last opened by a download.
 */
public final class DatabaseHolder {
    public static EmojiLoader instance;
}
