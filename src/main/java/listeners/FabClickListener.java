package listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.settings.AppDialogs;
import mm.kst.keyboard.myanmar.ui.settings.MainFragment;
import setup.KeyboardEnabledChecker;

/** Home FAB: opens the editor dialog to try the keyboard, or the input method picker until it is enabled. */
public final class FabClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public FabClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (KeyboardEnabledChecker.isEnabled(fragment.getContext())) {
            AppDialogs.showEditorDialog(fragment.getActivity());
        } else {
            ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
        }
    }
}
