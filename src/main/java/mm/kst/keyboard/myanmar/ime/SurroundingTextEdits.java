package mm.kst.keyboard.myanmar.ime;

import android.view.inputmethod.InputConnection;

import androidx.recyclerview.widget.b_2;

/**
 * Outlined helper of the Myanmar rules: replaces the text before the cursor in one batch edit.
 */
public final class SurroundingTextEdits {
    /**
     * Deletes before/after characters around the cursor, commits text with the given
     * newCursorPosition and ends the batch edit.
     */
    public static void replace(InputConnection ic, int before, int after, String text, int newCursorPosition) {
        StringBuilder sb = b_2.d(ic, before, after, text);
        ic.commitText(sb.toString(), newCursorPosition);
        ic.endBatchEdit();
    }
}
