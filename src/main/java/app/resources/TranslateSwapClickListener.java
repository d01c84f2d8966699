/*
 * Handles a click by the kind code fixed at construction. Kind 0 swaps the two translation
 * languages of a MainService, kind 1 switches an EmojiPanelView to its sticker page, kind 2 opens
 * either an editor dialog or the system input method picker from a SettingsFragment, and any other
 * kind dismisses the target as a Dialog.
 */
package app.resources;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import dict.binary.AppConstants;
import setup.KeyboardEnabledChecker;
import mm.kst.keyboard.myanmar.MainService;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.EmojiPanelView;
import app.settings.AppDialogs;
import app.settings.PreferenceHelper;
import app.settings.SettingsFragment;

public final class TranslateSwapClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TranslateSwapClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainService service = (MainService) target;
                AppConstants constants = MainService.DETECTOR;

                // The stored codes are swapped through a temporary, so the first value is not lost
                // when the second overwrites it.
                String previousSelection = PreferenceHelper.getPreference("translatecode", service);
                PreferenceHelper.setPreference("translatecode", PreferenceHelper.getPreference("translatecode2", service), service);
                PreferenceHelper.setPreference("translatecode2", previousSelection, service);

                // Both labels are read before either is set and are then written crosswise. The
                // name preferences are saved from the same swapped texts, so they stay paired with
                // the swapped codes.
                String temp1 = service.translation1View.getText().toString();
                String temp2 = service.translation2View.getText().toString();
                service.translation1View.setText(temp2);
                service.translation2View.setText(temp1);

                // Save preferences
                PreferenceHelper.setPreference("translatename2", temp1, service);
                PreferenceHelper.setPreference("translatename", temp2, service);
                break;
            case 1:
                EmojiPanelView panelView = (EmojiPanelView) target;
                // Like the emoji toggle, this acts only when the sticker page is hidden, leaving
                // that page as the only one visible.
                if (panelView.stickerHidden) {
                    panelView.emojiHidden = true;
                    panelView.lennyFaceHidden = true;
                    panelView.artHidden = true;
                    panelView.stickerHidden = false;

                    panelView.findViewById(R.id.stickerKeyboard).setVisibility(View.VISIBLE);
                    panelView.findViewById(R.id.emojiKeyboard).setVisibility(View.GONE);
                    panelView.findViewById(R.id.lennyFaceKeyboard).setVisibility(View.GONE);
                    panelView.findViewById(R.id.artKeyboard).setVisibility(View.GONE);
                }
                break;
            case 2:
                Fragment fragment = (SettingsFragment) target;
                int defaultIndex = SettingsFragment.DEFAULT_INDEX;
                // When the checker reports the keyboard as enabled, the editor dialog opens;
                // otherwise InputMethodManager shows the system input method picker.
                boolean isKeyboardEnabled = KeyboardEnabledChecker.isKeyboardEnabled(fragment.getContext());
                if (isKeyboardEnabled) {
                    AppDialogs.showEditorDialog(fragment.getActivity());
                } else {
                    ((InputMethodManager) fragment.getActivity().getSystemService("input_method")).showInputMethodPicker();
                }
                break;
            default:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
