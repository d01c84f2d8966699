/*
 * Click handler that hides the soft keyboard for an edit field's window and then, if a dialog was
 * supplied, dismisses it.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class HideKeyboardDismissListener implements View.OnClickListener {
    public final InputMethodManager inputMethodManager;

    public final EditText editText;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        InputMethodManager inputMethodManager = this.inputMethodManager;
        View editText = this.editText;
        Dialog dialog = this.dialog;
        // The keyboard is hidden through the edit field's window token, so the field decides which
        // window's input is closed.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        // The dialog is optional; passing null only hides the keyboard.
        if (dialog != null) dialog.dismiss();
    }

    public HideKeyboardDismissListener(InputMethodManager inputMethodManager, EditText editText, Dialog dialog) {
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
        this.dialog = dialog;
    }
}
