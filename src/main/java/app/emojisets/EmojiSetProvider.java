package app.emojisets;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;

/** An emoji set: its categories, one per panel tab, in tab order. */
public interface EmojiSetProvider {

    @NonNull
    ChildProvider[] getProviders();
}
