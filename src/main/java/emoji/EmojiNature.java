package emoji;

import androidx.annotation.NonNull;

import app.emoji2.EmojiAnimals;
import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category "nature" of the emoji set the store installs: the table of this version for it. */
public final class EmojiNature implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return EmojiAnimals.animals;
    }
}
