/*
 * Star button handler for the settings-screen clip list: it toggles the clip's starred state in
 * the fragment's history and swaps the button icon to match.
 */
package clipboard;

import android.view.View;

import mm.kst.keyboard.myanmar.R;

public final class CardStarClickListener implements View.OnClickListener {
    public final ClipFragment.ClipListAdapter adapter;
    public final ClipItem item;
    public final ClipFragment.ClipListAdapter.ClipCardHolder holder;

    public CardStarClickListener(ClipFragment.ClipListAdapter adapter, ClipItem item, ClipFragment.ClipListAdapter.ClipCardHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.history.toggleStar(item);
        // item.starred is read after toggleStar, so the icon follows whatever state toggleStar
        // left. The card's background is only restyled on the next bind.
        if (item.starred) {
            holder.starButton.setImageResource(R.drawable.ic_favorite_black_24dp);
        } else {
            holder.starButton.setImageResource(R.drawable.clip_favo);
        }
    }
}
