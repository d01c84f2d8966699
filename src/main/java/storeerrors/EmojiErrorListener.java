/*
 * Turns a failed emoji catalog request into the fragment's error state: hideAll runs first, then
 * the error drawable, a red error message and the retry button are made visible. Apart from
 * hideAll, each step only sets a view's visibility, colour, image or text.
 */
package storeerrors;

import android.graphics.Color;
import android.view.View;

import app.settings.EmojiStoreFragment;
import mm.kst.keyboard.myanmar.R;
import network.NetworkCallbacks;

/**
 * On a failed catalog request, shows the error image, message and retry button.
 */
public final class EmojiErrorListener implements NetworkCallbacks.ErrorListener {
    public final EmojiStoreFragment fragment;

    public EmojiErrorListener(EmojiStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError() {
        fragment.hideAll();
        fragment.imageView.setVisibility(View.VISIBLE);
        fragment.imageView.setImageResource(R.drawable.error);
        fragment.retryButton.setVisibility(View.VISIBLE);
        fragment.messageText.setVisibility(View.VISIBLE);
        fragment.messageText.setTextColor(Color.RED);
        fragment.messageText.setText(R.string.error);
    }
}
