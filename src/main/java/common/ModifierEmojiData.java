package common;

import app.keyboard.icons.DrawableModule;

/** An emoji chunk whose table is not in this version, so it has no keys. */
public final class ModifierEmojiData {

    public static DrawableModule[] getEmojis() {
        return new DrawableModule[0];
    }
}
