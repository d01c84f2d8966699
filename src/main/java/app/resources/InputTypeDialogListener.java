/*
 * Dialog item handler that maps the clicked position to the parallel values array and asks the
 * keyboard's switcher to select that keyboard for the current editor. The values array must have
 * an entry for every position the dialog can report, since the index is used directly.
 */
package app.resources;

import android.content.DialogInterface;

import java.util.Objects;

import app.util.DictionaryState;
import mm.kst.keyboard.myanmar.KstKeyboard;

public final class InputTypeDialogListener implements DialogInterface.OnClickListener {
    public final KstKeyboard keyboard;
    public final CharSequence[] items;
    public final CharSequence[] values;

    public InputTypeDialogListener(final KstKeyboard keyboard, final CharSequence[] items, final CharSequence[] values) {
        this.keyboard = keyboard;
        this.items = items;
        this.values = values;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        Objects.requireNonNull(this.keyboard);
        // n is the clicked item's position; the matching value is later passed to selectKeyboard
        // as a String.
        final CharSequence value = this.values[n];
        // Takes and releases the DictionaryState lock without doing any work inside it.
        synchronized (DictionaryState.class) {
        }
        // Uses the editor info current at click time, not at the time the dialog was built.
        this.keyboard.keyboardSwitcher.selectKeyboard(this.keyboard.getCurrentInputEditorInfo(), value.toString());
    }
}
