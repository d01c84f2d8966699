package emojistore;

import app.keyitems.KeyNode;

/** The variant last chosen for each emoji (e.g. a skin tone). */
public interface VariantEmojiStore {
    /** The remembered variant of the node's root, or the node itself when none was chosen. */
    KeyNode getVariant(KeyNode node);
}
