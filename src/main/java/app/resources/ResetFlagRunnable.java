/*
 * Runnable that clears the keyboard's busy flag when it runs and does nothing else, so running it
 * again has the same result.
 */
package app.resources;

import mm.kst.keyboard.myanmar.KstKeyboard;

public final class ResetFlagRunnable implements Runnable {
    public final KstKeyboard keyboard;

    public ResetFlagRunnable(final KstKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final void run() {
        this.keyboard.busy = false;
    }
}
