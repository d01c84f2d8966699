/*
 * Click handler that refreshes the keyboard and then records the panel click, in that order, on
 * the keyboard given at construction.
 */
package app.resources;

import android.view.View;

import mm.kst.keyboard.myanmar.KstKeyboard;

public final class KeyboardRefreshClickListener implements View.OnClickListener {
    public final KstKeyboard keyboard;

    public KeyboardRefreshClickListener(final KstKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final void onClick(final View view) {
        this.keyboard.refreshKeyboard();
        this.keyboard.onPanelButtonClick();
    }
}
