package keys;

import androidx.annotation.NonNull;

import app.keyitems.KeyNode;

/** One emoji key of a text emoji table, with its variants as children. */
public class EmojiKey extends KeyNode {

    public EmojiKey(int codePoint, KeyNode... children) {
        super(codePoint, false, children);
    }

    public EmojiKey(@NonNull int[] codePoints, KeyNode... children) {
        super(codePoints, false, children);
    }
}
