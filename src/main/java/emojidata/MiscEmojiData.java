package emojidata;

import app.keyboard.icons.DrawableModule;

/** An emoji chunk whose table is not in this version, so it has no keys. */
public final class MiscEmojiData {

    public static DrawableModule[] getEmojis() {
        return new DrawableModule[0];
    }
}
