/*
 * A sticker grid for one category: it reuses StickerGridView's layout and column setup, then
 * attaches a StoreStickerAdapter built for that category.
 */
package app.sticker.view;

import android.content.Context;

import sticker.StoreStickerAdapter;

import stickerdata.StickerCategory;

public final class StickerCategoryGridView extends StickerGridView {

    public StickerCategoryGridView(Context context, StickerCategory category){
        super(context);

        StoreStickerAdapter adapter = new StoreStickerAdapter(context,category);

        // recycler is already inflated and given its grid manager by the super constructor, so the
        // adapter can be set straight away.
        recycler.setAdapter(adapter);
    }

}
