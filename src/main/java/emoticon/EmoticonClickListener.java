/*
 * Handles a tap on a cell shared by two adapters: it plays the emoji animation on the tapped view
 * and passes the adapter's item at the stored position to that adapter's listener.
 */
package emoticon;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;

import app.numberpad.NumberAdapter;
import mm.kst.keyboard.myanmar.R;

public final class EmoticonClickListener implements View.OnClickListener {
    /**
     * Selects how adapter is cast in onClick, so a kind that does not match the adapter's type
     * throws ClassCastException.
     */
    public final int kind;
    public final ArrayAdapter adapter;
    public final int position;

    public EmoticonClickListener(ArrayAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 is the emoticon grid, anything else the number pad
        switch (this.kind) {
            case 0:
                EmoticonAdapter emoticonAdapter = (EmoticonAdapter) this.adapter;
                int itemIndex = this.position;
                v.startAnimation(AnimationUtils.loadAnimation(emoticonAdapter.getContext(), R.anim.emoji));
                // The item is looked up at click time, so it reflects the adapter's contents then
                // rather than when the listener was made.
                emoticonAdapter.listener.onEmoticonSelected(emoticonAdapter.getItem(itemIndex));
                return;
            default:
                NumberAdapter numberAdapter = (NumberAdapter) this.adapter;
                int index = this.position;
                int DEFAULT_POSITION = NumberAdapter.DEFAULT_POSITION;
                v.startAnimation(AnimationUtils.loadAnimation(numberAdapter.getContext(), R.anim.emoji));
                numberAdapter.listener.onNumberSelected(numberAdapter.getItem(index));
        }
    }
}
