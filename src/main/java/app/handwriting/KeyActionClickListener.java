package app.handwriting;

import android.view.View;

import keyboardactions.KeyboardActionListener;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ime.KstInputService;

/**
 * The keys of the panels: enter, space and delete are sent to the keyboard as key codes; back to
 * the keyboard closes the panel.
 */
public final class KeyActionClickListener implements View.OnClickListener {
    /** Delay before a held delete key starts repeating, in milliseconds. */
    public static long repeatInterval = 400;

    public final KeyboardActionListener listener;

    public KeyActionClickListener(KeyboardActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        int code;
        if (id == R.id.enter) {
            code = 10;
        } else if (id == R.id.space) {
            code = 32;
        } else if (id == R.id.del) {
            code = -5;
        } else if (id == R.id.switchToKeyboardButton) {
            // back to the keyboard: the open panel is closed (key -3 hides the whole window)
            ((KstInputService) listener).hideAllPanels();
            return;
        } else {
            return;
        }
        listener.onKey(code, null, 0, new int[]{code}, true);
    }
}
