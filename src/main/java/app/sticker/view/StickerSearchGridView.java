/*
 * A sticker grid filled from a StickerJob: after the base class sets up layout and columns, a
 * StickerPackAdapter for that job is attached.
 */
package app.sticker.view;

import android.content.Context;

import sticker.StickerPackAdapter;

import stickerdata.StickerJob;

public final class StickerSearchGridView extends StickerGridView {

    public StickerSearchGridView(Context context, StickerJob stickerJob){
        super(context);

        StickerPackAdapter adapter = new StickerPackAdapter(context,stickerJob);

        recycler.setAdapter(adapter);

    }
}
