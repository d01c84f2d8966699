package app.emoji28;

import androidx.annotation.NonNull;

import app.emoji2.EmojiActivities;
import app.emoji2.EmojiAnimals;
import app.emoji2.EmojiFoods;
import app.emojisets.EmojiSetProvider;
import app.keyitems.ChildProvider;

/** Emoji set "default" for API 28, made from the emoji tables of this version: nature, food, activities. */
public final class ThemeApi28 implements EmojiSetProvider {

    @NonNull
    @Override
    public ChildProvider[] getProviders() {
        return new ChildProvider[]{
                new EmojiAnimals(),
                new EmojiFoods(),
                new EmojiActivities()
        };
    }
}
