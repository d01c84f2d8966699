package touch;

import androidx.annotation.NonNull;

import app.keyitems.KeyNode;
import mm.kst.keyboard.myanmar.kstkeyboardui.emoji.KeyImageView;

/** Told when an emoji of the emoji panel is tapped. */
public interface EmojiKeyListener {
    void onEmojiClicked(@NonNull KeyImageView imageView, @NonNull KeyNode node);
}
