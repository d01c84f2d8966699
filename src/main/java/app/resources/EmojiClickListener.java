/*
 * Handles a tap on one emoji cell: inserts that entry's text into the keyboard through onText,
 * plays the emoji animation on the tapped cell, then vibrates for the keyboard's configured
 * duration. The adapter, position and holder are fixed at construction, so each cell needs its own
 * listener bound with its index.
 */
package app.resources;

import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;

public final class EmojiClickListener implements View.OnClickListener {
    public final KstKeyboard.EmojiAdapter owner;
    /**
     * Read at click time, so the text inserted is whatever adapter.items holds at this index when
     * the tap happens.
     */
    public final int position;
    public final KstKeyboard.EmojiAdapter.EmojiHolder holder;

    public EmojiClickListener(KstKeyboard.EmojiAdapter adapter, int position, KstKeyboard.EmojiAdapter.EmojiHolder emojiHolder) {
        owner = adapter;
        this.position = position;
        holder = emojiHolder;
    }

    @Override
    public final void onClick(View view) {
        KstKeyboard.EmojiAdapter adapter = this.owner;
        int index = position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        View itemView = viewHolder.itemView;
        // onText gets null as its first argument and the entry's text as the second; the animation
        // starts only after the text has been sent.
        adapter.keyboard.onText(null, adapter.items.get(index).text);
        itemView.startAnimation(AnimationUtils.loadAnimation(adapter.keyboard.getApplicationContext(), R.anim.emoji));
        // vibrate on tap; a failing vibrator disables further vibration
        KstKeyboard keyboard = adapter.keyboard;
        int duration = keyboard.vibrateMillis;
        // A zero or negative vibrateMillis skips vibration entirely, and a null vibrator is
        // skipped as well.
        if (duration > 0) {
            Vibrator vibrator = keyboard.vibrator;
            if (vibrator != null) {
                try {
                    vibrator.vibrate(duration);
                } catch (Exception e) {
                    // The field lives on the shared KstKeyboard, so after one failure every later
                    // tap sees 0 at the check above and no longer calls the vibrator.
                    adapter.keyboard.vibrateMillis = 0;
                }
            }
        }
    }
}
