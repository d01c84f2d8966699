/*
 * Serves the list from ModifierEmojiData.getEmojis as child key nodes. It is resolved once when
 * the class initialises and then shared by every getChildren call.
 */
package app.emoji.provider;

import common.ArrayConcat;
import common.ModifierEmojiData;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

import app.keyboard.icons.DrawableModule;

public final class ModifierEmojiProvider implements ChildProvider {

    public static final DrawableModule[] entries = ArrayConcat.concat(
        ModifierEmojiData.getEmojis()
    );

    @Override
    public final @NonNull KeyNode[] getChildren() {
        return entries;
    }
}
