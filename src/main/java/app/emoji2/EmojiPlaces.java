package app.emoji2;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category "travel and places" of the API 24-25 emoji set; its table is not in this version, so it has no keys. */
public final class EmojiPlaces implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return new KeyNode[0];
    }
}
