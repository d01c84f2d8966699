/*
 * Remembers, for each base emoji, the variant last chosen, in a list read from shared preferences
 * when the store is built and written back only when saveVariants is called. getVariant and
 * rememberVariant both match entries by the root of a node, so entries added through
 * rememberVariant leave at most one per root.
 */
package emojistore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import app.keyitems.KeyNode;

/** Chosen emoji variants kept in shared preferences, one per base emoji. */
public final class AppUtils implements VariantEmojiStore {
    public static final String PREFS = "variant-emoji-manager";
    public static final String KEY = "variant-emojis";

    public final SharedPreferences prefs;
    public final ArrayList<KeyNode> variants;

    @SuppressWarnings("unchecked")
    public AppUtils(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Object saved = StoreCodec.decode(prefs.getString(KEY, null));
        // A missing or unreadable string, or any other stored type, gives an empty list.
        variants = saved instanceof ArrayList ? (ArrayList<KeyNode>) saved : new ArrayList<KeyNode>();
    }

    @Override
    public KeyNode getVariant(KeyNode node) {
        KeyNode root = node.getRoot();
        for (KeyNode variant : variants) {
            if (variant.getRoot().equals(root)) {
                return variant;
            }
        }
        return node;
    }

    /** Keeps the node as its base's variant; choosing the base itself forgets the variant. */
    public void rememberVariant(KeyNode node) {
        KeyNode root = node.getRoot();
        // Walking backwards lets remove(i) run without skipping the entry that slides into index
        // i.
        for (int i = variants.size() - 1; i >= 0; i--) {
            if (variants.get(i).getRoot().equals(root)) {
                variants.remove(i);
            }
        }
        // A root chosen as itself leaves no entry, so getVariant then returns the node it is
        // given.
        if (!node.equals(root)) {
            variants.add(node);
        }
    }

    public void saveVariants() {
        prefs.edit().putString(KEY, StoreCodec.encode(variants)).apply();
    }
}
