/*
 * Click handler for one button of the one-hand dialog. It maps the button's label to a key code
 * and sends that code to the keyboard through onKey. It then closes the dialog through the
 * dialog's listener, which must be a KstKeyboard or the cast throws ClassCastException.
 */
package mm.kst.keyboard.myanmar.ime;

import android.view.View;

import mm.kst.keyboard.myanmar.KstKeyboard;

import app.keyboard.ui.KeyEntry;

public final class KeyCodeClickListener implements View.OnClickListener {
    public final OneHandDialogView.ButtonAdapter dialog;
    public final KeyEntry keyItem;

    public KeyCodeClickListener(OneHandDialogView.ButtonAdapter dialog, KeyEntry keyItem) {
        this.dialog = dialog;
        this.keyItem = keyItem;
    }

    @Override
    public void onClick(View v) {
        // Only labels "1" to "4" send a code; for example, label "3" sends -113. Any other label
        // sends nothing, but the dialog still closes afterwards.
        switch (keyItem.label) {
            case "1":
                dialog.view.keyboard.onKey(-111, null, 0, null, true);
                break;
            case "2":
                dialog.view.keyboard.onKey(-110, null, 0, null, true);
                break;
            case "3":
                dialog.view.keyboard.onKey(-113, null, 0, null, true);
                break;
            case "4":
                dialog.view.keyboard.onKey(-112, null, 0, null, true);
                break;
        }
        ((KstKeyboard) (dialog.view.listener)).closeOneHandDialog();
    }
}
