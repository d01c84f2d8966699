package app.emojientries;

import androidx.annotation.NonNull;

import app.keyitems.KeyNode;

/** One emoji of a text emoji table: a key node labelled with its code points. */
public class EmojiEntry extends KeyNode {

    public EmojiEntry(int codePoint, boolean sticky, KeyNode... children) {
        super(codePoint, sticky, children);
    }

    public EmojiEntry(@NonNull int[] codePoints, boolean sticky, KeyNode... children) {
        super(codePoints, sticky, children);
    }
}
