/*
 * Joins two emoji lists into one static array at class initialisation, with MiscEmojiData's
 * entries placed before MiscEmojiSupplement's. getChildren returns that same array on each call.
 */
package app.emoji.provider;

import common.ArrayConcat;

import androidx.annotation.NonNull;

import emoji.MiscEmojiSupplement;
import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

import emojidata.MiscEmojiData;

import app.keyboard.icons.DrawableModule;

public final class MiscEmojiProvider implements ChildProvider {

    public static final DrawableModule[] entries = ArrayConcat.concat(
        MiscEmojiData.getEmojis(),
        MiscEmojiSupplement.getEmojis()
    );

    @Override
    public final @NonNull KeyNode[] getChildren() {
        return entries;
    }
}
