/*
 * Forwards a view click to the sticker store fragment's showLoading method and keeps no state of
 * its own.
 */
package app.settings;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final StickerStoreFragment target;

    public ClickDelegate(StickerStoreFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        target.showLoading();
    }
}
