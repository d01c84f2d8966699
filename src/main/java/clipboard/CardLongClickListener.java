package clipboard;

import android.content.Intent;
import android.view.View;

import mm.kst.keyboard.myanmar.MainService;

/**
 * A long press on a card hands the clip text to MainService.
 */
public final class CardLongClickListener implements View.OnLongClickListener {
    public final KeyboardClipAdapter adapter;
    public final ClipItem item;

    public CardLongClickListener(KeyboardClipAdapter adapter, ClipItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public boolean onLongClick(View view) {
            // Restart the service with the clip text as extra
            Intent serviceIntent = new Intent(adapter.context, MainService.class);
            // This key must match the one MainService reads the text from.
            serviceIntent.putExtra("easyPuzzle", item.text);
            adapter.context.stopService(serviceIntent);
            adapter.context.startService(serviceIntent);

            // The long press is consumed, so the card's tap listener does not also paste the clip
            // when the finger lifts.
            return true;
        }
    }
