package emoji;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category "objects" of the emoji set the store installs; its table is not in this version, so it has no keys. */
public final class EmojiObjects implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return new KeyNode[0];
    }
}
