/*
 * Runnable that, when run, applies the TRUE state to the keyboard and then sends key code -4
 * through its key handler, in that order.
 */
package app.resources;

import java.util.Objects;

import mm.kst.keyboard.myanmar.KstKeyboard;

public final class SendBackRunnable implements Runnable {
    public final KstKeyboard keyboard;

    public SendBackRunnable(final KstKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.keyboard);
        this.keyboard.applyState(Boolean.TRUE);
        this.keyboard.onKey(-4, null, 0, null, true);
    }
}
