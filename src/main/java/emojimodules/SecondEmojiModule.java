package emojimodules;

import androidx.annotation.NonNull;

import app.emoji2.EmojiAnimals;
import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category 2 (nature) of the API 30 emoji set: the table of this version for it. */
public final class SecondEmojiModule implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return EmojiAnimals.animals;
    }
}
