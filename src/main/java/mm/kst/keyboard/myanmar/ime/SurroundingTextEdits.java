package mm.kst.keyboard.myanmar.ime;

import android.view.inputmethod.InputConnection;

import app.suggest.KeyboardModule;

/**
 * Outlined helpers of the Myanmar rules: replaces the text before the cursor in one batch edit
 * ({@link #replace}), or begins a batch edit, deletes around the cursor and starts the
 * replacement text ({@link #beginReplace}).
 */
public final class SurroundingTextEdits {
    /**
     * Deletes before/after characters around the cursor, commits text with the given
     * newCursorPosition and ends the batch edit.
     */
    public static void replace(InputConnection ic, int before, int after, String text, int newCursorPosition) {
        StringBuilder sb = beginReplace(ic, before, after, text);
        ic.commitText(sb.toString(), newCursorPosition);
        ic.endBatchEdit();
    }

    /**
     * Deletes before/after characters around the cursor inside a batch edit that the caller must
     * end, and returns a builder holding text.
     */
    public static StringBuilder beginReplace(InputConnection ic, int before, int after, String text) {
        StringBuilder sb = KeyboardModule.clearSurroundingText(ic, before, after);
        sb.append(text);
        return sb;
    }
}
