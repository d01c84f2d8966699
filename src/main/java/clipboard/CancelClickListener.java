/*
 * Negative-button handler for the clip edit dialog: it hides the soft keyboard that was forced
 * open for the dialog's EditText, then dismisses the dialog.
 */
package clipboard;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final InputMethodManager manager;
    public final EditText input;

    /**
     * Both arguments come from showEditDialog: the manager that forced the keyboard open, and the
     * EditText placed in the dialog.
     */
    public CancelClickListener(InputMethodManager manager, EditText input) {
        this.manager = manager;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Hide the keyboard.
        manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        dialog.dismiss();
    }
}
