/*
 * Star button handler for keyboard clip cards: it toggles the clip's star through the adapter's
 * history and updates the button icon.
 */
package clipboard;

import android.view.View;

import mm.kst.keyboard.myanmar.R;

public final class StarClickListener implements View.OnClickListener {
    public final KeyboardClipAdapter adapter;
    public final ClipItem item;
    public final KeyboardClipAdapter.CardHolder holder;

    public StarClickListener(KeyboardClipAdapter adapter, ClipItem item, KeyboardClipAdapter.CardHolder holder) {
            this.adapter = adapter;
            this.item = item;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            adapter.history.toggleStar(item);
            // Read after toggleStar, so the icon matches whatever state toggleStar left. The
            // background styling changes only on the next bind.
            if (item.starred) {
                holder.starButton.setImageResource(R.drawable.ic_favorite_black_24dp);
                
            } else {
                holder.starButton.setImageResource(R.drawable.clip_favo);
            }
        }
    }
