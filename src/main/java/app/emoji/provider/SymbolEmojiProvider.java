/*
 * Serves SymbolEmojiData.getEmojis as child key nodes, resolved once when the class initialises.
 * Every getChildren call returns that one shared array.
 */
package app.emoji.provider;

import common.ArrayConcat;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

import ads.SymbolEmojiData;

import app.keyboard.icons.DrawableModule;

public final class SymbolEmojiProvider implements ChildProvider {

    public static final DrawableModule[] entries = ArrayConcat.concat(
        SymbolEmojiData.getEmojis()
    );

    @Override
    public final @NonNull KeyNode[] getChildren() {
        return entries;
    }
}
