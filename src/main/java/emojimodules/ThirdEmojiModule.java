package emojimodules;

import androidx.annotation.NonNull;

import app.emoji2.EmojiFoods;
import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category 3 (food) of the API 30 emoji set: the table of this version for it. */
public final class ThirdEmojiModule implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return EmojiFoods.foods;
    }
}
