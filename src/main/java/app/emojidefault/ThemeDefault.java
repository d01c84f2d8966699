package app.emojidefault;

import androidx.annotation.NonNull;

import app.emoji.provider.CoreEmojiProvider;
import app.emoji2.EmojiActivities;
import app.emoji2.EmojiAnimals;
import app.emojisets.EmojiSetProvider;
import app.keyitems.ChildProvider;

/** Emoji set "default" for API levels without a set of their own, made from the emoji tables of this version: nature, food, activities. */
public final class ThemeDefault implements EmojiSetProvider {

    @NonNull
    @Override
    public ChildProvider[] getProviders() {
        return new ChildProvider[]{
                new EmojiAnimals(),
                new CoreEmojiProvider(),
                new EmojiActivities()
        };
    }
}
