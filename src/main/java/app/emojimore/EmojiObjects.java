package app.emojimore;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category "objects" of the API 24-25 emoji set; its table is not in this version, so it has no keys. */
public final class EmojiObjects implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return new KeyNode[0];
    }
}
