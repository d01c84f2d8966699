/*
 * Handles a click by the kind code fixed at construction. Kind 0 copies MainService's result text
 * to its clipboard manager, kind 1 switches an EmojiPanelView to its emoji page, and any other
 * kind dismisses the target as a Dialog.
 */
package app.resources;

import android.app.Dialog;
import android.view.View;

import mm.kst.keyboard.myanmar.MainService;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.EmojiPanelView;

public final class ToggleKeyboardClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToggleKeyboardClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainService service = (MainService) target;
                service.clipboardManager.setText(service.resultText.getText());
                break;
            case 1:
                EmojiPanelView panelView = (EmojiPanelView) target;
                // Acts only when the emoji page is marked hidden; it then marks the other three
                // pages hidden and shows only the emoji keyboard view, so a click on the page
                // already shown changes nothing.
                if (panelView.emojiHidden) {
                    panelView.emojiHidden = false;
                    panelView.lennyFaceHidden = true;
                    panelView.artHidden = true;
                    panelView.stickerHidden = true;

                    panelView.findViewById(R.id.stickerKeyboard).setVisibility(View.GONE);
                    panelView.findViewById(R.id.emojiKeyboard).setVisibility(View.VISIBLE);
                    panelView.findViewById(R.id.lennyFaceKeyboard).setVisibility(View.GONE);
                    panelView.findViewById(R.id.artKeyboard).setVisibility(View.GONE);
                }
                break;
            default:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
