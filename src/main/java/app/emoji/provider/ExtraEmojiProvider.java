/*
 * Exposes the emoji specs from DigitalInkModelProvider.getEmojiSpecs as child key nodes. They are
 * fixed once at class initialisation and returned as the same array by every getChildren call.
 */
package app.emoji.provider;

import common.ArrayConcat;

import app.ads.DigitalInkModelProvider;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

import app.keyboard.icons.DrawableModule;

public final class ExtraEmojiProvider implements ChildProvider {

    public static final DrawableModule[] entries = ArrayConcat.concat(
        DigitalInkModelProvider.getEmojiSpecs()
    );

    @Override
    public final @NonNull KeyNode[] getChildren() {
        return entries;
    }
}
