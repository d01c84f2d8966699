/*
 * Error callback for the sticker store's catalog request. It switches the fragment's status area
 * to its error state.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.View;

import app.settings.StickerStoreFragment;
import mm.kst.keyboard.myanmar.R;
import network.NetworkCallbacks;

/**
 * On a failed sticker catalog request, shows the error image, message and retry button.
 */
public final class RequestErrorListener implements NetworkCallbacks.ErrorListener {
    public final StickerStoreFragment fragment;

    public RequestErrorListener(StickerStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError() {
        // The fragment's other views are hidden first. Then the status image, retry button and
        // message are shown, with the error drawable and the error text in red.
        fragment.hideViews();
        fragment.status_view.setVisibility(View.VISIBLE);
        fragment.status_view.setImageResource(R.drawable.error);
        fragment.status_retry.setVisibility(View.VISIBLE);
        fragment.status_message.setVisibility(View.VISIBLE);
        fragment.status_message.setTextColor(Color.RED);
        fragment.status_message.setText(R.string.error);
    }
}
