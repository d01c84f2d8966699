/*
 * Asks the user to confirm deleting one emoji pack from the adapter's list. On click it builds a
 * translucent dialog from the confirmation layout and puts the pack's name in the message. The
 * actual deletion goes to an EmojiDeleteConfirmListener that shares the same adapter, item and
 * dialog.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import app.emoji.items.EmojiItem;
import app.resources.ToggleClickListener;
import mm.kst.keyboard.myanmar.R;

public final class EmojiDeleteClickListener implements View.OnClickListener {
    public final EmojiFragment.EmojiAdapter emojiViewHolder;
    public final EmojiItem emojiItem;

    public EmojiDeleteClickListener(EmojiFragment.EmojiAdapter emojiViewHolder, EmojiItem emojiItem) {
        this.emojiViewHolder = emojiViewHolder;
        this.emojiItem = emojiItem;
    }

    @Override
    public final void onClick(View view) {
        EmojiFragment.EmojiAdapter emojiViewHolder = this.emojiViewHolder;
        EmojiItem emojiItem = this.emojiItem;
        // Fails fast with NullPointerException if no adapter was given, before any dialog is
        // built.
        Objects.requireNonNull(emojiViewHolder);
        final Dialog dialog = new Dialog(emojiViewHolder.emojiFragment.getContext(), R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.chackdlod2);
        TextView submitButton = dialog.findViewById(R.id.btn_submit);
        TextView cancelButton = dialog.findViewById(R.id.cancel);
        TextView description = dialog.findViewById(R.id.des);
        description.setText(emojiItem.name + " Emoji Delete File?");
        // Submit carries the dialog along so the confirm listener can dismiss it once the deletion
        // is done.
        submitButton.setOnClickListener(new EmojiDeleteConfirmListener(emojiViewHolder, emojiItem, dialog));
        cancelButton.setOnClickListener(new ToggleClickListener(dialog, 2));
        dialog.setCancelable(true);
        dialog.show();
    }
}
