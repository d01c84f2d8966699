package emojimodules;

import androidx.annotation.NonNull;

import app.emoji2.EmojiActivities;
import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category 4 (activities) of the API 30 emoji set: the table of this version for it. */
public final class FourthEmojiModule implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return EmojiActivities.activities;
    }
}
