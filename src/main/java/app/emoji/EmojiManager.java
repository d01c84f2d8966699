package app.emoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.emojisets.EmojiSetProvider;
import app.keyitems.ChildProvider;

/** Holds the emoji set installed for the keyboard's emoji panel. */
public final class EmojiManager {

    @Nullable
    private static EmojiSetProvider emojiSet;
    @NonNull
    private static ChildProvider[] categories = new ChildProvider[0];

    private EmojiManager() {
    }

    public static synchronized void install(@NonNull EmojiSetProvider provider) {
        emojiSet = provider;
        categories = provider.getProviders();
    }

    public static synchronized void reset() {
        emojiSet = null;
        categories = new ChildProvider[0];
    }

    @Nullable
    public static synchronized EmojiSetProvider getEmojiSet() {
        return emojiSet;
    }

    public static synchronized boolean isInstalled() {
        return emojiSet != null;
    }

    /** The installed set's categories; none before a set is installed. */
    @NonNull
    public static synchronized ChildProvider[] getCategories() {
        return categories;
    }
}
