/*
 * Click handler shared by two screens and chosen by mode. On the design screen, it opens the
 * editor dialog when the keyboard is enabled and the system input method picker otherwise. On the
 * main screen, it opens a VIEW intent for the URI from stringDevFbId and falls back to
 * stringDevFb.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import setup.KeyboardEnabledChecker;
import mm.kst.keyboard.myanmar.ui.settings.MainFragment;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and must match the fragment's type, since each branch casts
     * fragment and a mismatch throws ClassCastException.
     */
    public final int mode;

    /*
       0. DesignFragment, otherwise MainFragment
     */

    public final Fragment fragment;


    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                final DesignFragment fragment = (DesignFragment) this.fragment;
                //Show editor dialog if the keyboard is enabled, else the input method picker
                final Context context = fragment.getContext();
                final boolean isEnabled = KeyboardEnabledChecker.isKeyboardEnabled(context);
                if (isEnabled) {
                    AppDialogs.showEditorDialog(fragment.getActivity());
                } else {
                    final InputMethodManager imeManager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imeManager.showInputMethodPicker();
                }
            }
            return;
            default: {
                final MainFragment fragment = (MainFragment) this.fragment;
                try {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.stringDevFbId())));
                } catch (Exception ex) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.stringDevFb())));
                }
            }
            return;
        }
    }

    public SettingsClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
