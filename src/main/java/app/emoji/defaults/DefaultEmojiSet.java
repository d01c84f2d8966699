package app.emoji.defaults;

import androidx.annotation.NonNull;

import app.emoji.provider.CoreEmojiProvider;
import app.emoji2.EmojiActivities;
import app.emoji2.EmojiAnimals;
import app.emojisets.EmojiSetProvider;
import app.keyitems.ChildProvider;

/** Emoji set "defaultg" (Google, full pack), made from the emoji tables of this version: nature, food, activities. */
public final class DefaultEmojiSet implements EmojiSetProvider {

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
