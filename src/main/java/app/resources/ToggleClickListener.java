/*
 * Handles a click in one of three ways, picked by the action code. Action 0 saves a MainService's
 * result text into its history store unless that text already heads the list. Action 1 flips the
 * "conv" preference of a ClipboardView together with its button. Any other code dismisses a
 * Dialog.
 */
package app.resources;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import mm.kst.keyboard.myanmar.MainService;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.ClipboardView;

import clipboard.ClipItem;
import app.settings.PreferenceHelper;

public final class ToggleClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ToggleClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final MainService service = (MainService) this.target;
                // The text is saved when the history is empty or its first entry's text differs
                // from the result text. If the newest entry already matches, nothing is stored, so
                // repeated clicks do not add the same text twice in a row.
                if (((ArrayList) service.prefs.loadHistory("")).size() <= 0 || !service.resultText.getText().equals(((ClipItem) ((ArrayList) service.prefs.loadHistory("")).get(0)).text)) {
                    boolean zContains = service.prefs.isPinned(String.valueOf(service.resultText.getText()));
                    // This passes 1 when the text is already pinned and 0 otherwise, with null as
                    // the first argument.
                    service.prefs.updateItem(null, String.valueOf(service.resultText.getText()), zContains ? 1 : 0);
                    return;
                }
                return;
            case 1:
                final ClipboardView clipboardView = (ClipboardView) this.target;
                int i = ClipboardView.INITIAL_MODE;
                // Only "true" switches off; "false" or any other value switches on, and the
                // button's check state follows the value stored.
                if (PreferenceHelper.getPreference("conv", clipboardView.getContext()).equals("true")) {
                    PreferenceHelper.setPreference("conv", "false", clipboardView.getContext());
                    clipboardView.convButton.setChecked(false);
                } else {
                    PreferenceHelper.setPreference("conv", "true", clipboardView.getContext());
                    clipboardView.convButton.setChecked(true);
                }
                return;
            default:
                ((Dialog) this.target).dismiss();
                return;
        }
    }
}
