package emoji;

import androidx.annotation.NonNull;

import app.emoji2.EmojiFoods;
import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category "food" of the emoji set the store installs: the table of this version for it. */
public final class EmojiFood implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return EmojiFoods.foods;
    }
}
