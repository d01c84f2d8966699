package emojimodules;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category 7 of the API 30 emoji set; its table is not in this version, so it has no keys. */
public final class SeventhEmojiModule implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return new KeyNode[0];
    }
}
