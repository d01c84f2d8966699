/*
 * Click handler for one grid cell: it plays the emoji animation on the tapped view, then hands the
 * adapter's item at the stored position to the adapter's listener.
 */
package emoji.art;

import android.view.View;
import android.view.animation.AnimationUtils;

import mm.kst.keyboard.myanmar.R;

public final class ArtClickListener implements View.OnClickListener {
    public final ArtAdapter adapter;
    public final int        position;

    public ArtClickListener(final ArtAdapter adapter, final int position) {
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final ArtAdapter adapter = this.adapter;
        int position = this.position;
        view.startAnimation(AnimationUtils.loadAnimation(adapter.getContext(), R.anim.emoji));
        adapter.listener.onArtSelected(adapter.getItem(position));
    }
}
