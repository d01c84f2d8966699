/*
 * Appends a character and a string to the builder, commits the builder's whole contents as text,
 * and then ends the batch edit that the caller must already have begun.
 */
package app.keyboard.ui;

import android.view.inputmethod.InputConnection;

public final class InputCommitter {
    public static void appendAndCommit(StringBuilder sb, char c, String descriptions, InputConnection inputConnection, int action) {
        sb.append(c);
        sb.append(descriptions);
        inputConnection.commitText(sb.toString(), action);
        inputConnection.endBatchEdit();
    }
}
