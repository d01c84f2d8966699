package app.emoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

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

    /** Installs the set; a category without emoji (its table is not in this version) gets no page. */
    public static synchronized void install(@NonNull EmojiSetProvider provider) {
        emojiSet = provider;
        List<ChildProvider> pages = new ArrayList<>();
        for (ChildProvider category : provider.getProviders()) {
            if (category.getChildren().length > 0) {
                pages.add(category);
            }
        }
        categories = pages.toArray(new ChildProvider[0]);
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
