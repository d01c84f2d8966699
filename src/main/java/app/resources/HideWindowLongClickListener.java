/*
 * Long-press handler that hides the keyboard's input window and returns true, so the long press is
 * consumed and no regular click follows it.
 */
package app.resources;

import android.view.View;

import mm.kst.keyboard.myanmar.KstKeyboard;

public final class HideWindowLongClickListener implements View.OnLongClickListener {
    public final KstKeyboard keyboard;

    public HideWindowLongClickListener(final KstKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final boolean onLongClick(final View view) {
        this.keyboard.hideWindow();
        return true;
    }
}
