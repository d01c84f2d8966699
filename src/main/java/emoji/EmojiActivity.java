package emoji;

import androidx.annotation.NonNull;

import app.emoji2.EmojiActivities;
import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category "activities" of the emoji set the store installs: the table of this version for it. */
public final class EmojiActivity implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return EmojiActivities.activities;
    }
}
