/*
 * Returns the emoji category providers in a fixed order: people, nature, food, activity, travel,
 * symbols, objects, flags. Callers receive the categories in this array order.
 */
package app.stickers;

import androidx.annotation.NonNull;

import emoji.EmojiActivity;
import emoji.EmojiFlags;
import emoji.EmojiFood;
import emoji.EmojiNature;
import emoji.EmojiObjects;
import emoji.EmojiPeople;
import emoji.EmojiSymbols;
import emoji.EmojiTravel;

import app.emojisets.EmojiSetProvider;

import app.keyitems.ChildProvider;

/**
 * Supplies the emoji category providers.
 */
public final class StickerProviderList implements EmojiSetProvider
{
    @NonNull
    @Override
    public final ChildProvider[] getProviders()
    {
        // Builds a new array and new provider objects on every call, so separate calls never share
        // instances.
        return new ChildProvider[] {
                new EmojiPeople(),
                new EmojiNature(),
                new EmojiFood(),
                new EmojiActivity(),
                new EmojiTravel(),
                new EmojiSymbols(),
                new EmojiObjects(),
                new EmojiFlags(),
        };
    }
}
