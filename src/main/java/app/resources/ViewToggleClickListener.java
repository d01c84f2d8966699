/*
 * Handles a click in one of two ways, picked by the action code: action 0 shows or hides a
 * MainService's translation layout, and any other code brings up the art page of an
 * EmojiPanelView. In the service branch the enabled field follows the toggle: it is set false when
 * the layout is shown and true when it is hidden.
 */
package app.resources;

import android.view.View;

import mm.kst.keyboard.myanmar.MainService;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.EmojiPanelView;

import app.settings.PreferenceHelper;

public final class ViewToggleClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ViewToggleClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final MainService service = (MainService) this.target;
                View translationLayout = service.translationLayout;
                // Without a translation layout, the click changes neither enabled nor any view.
                if (translationLayout != null) {
                    if (service.enabled) {
                        // The stored "tranid" value becomes the badge text before
                        // updateTranslateLabels runs and the layout appears.
                        String preference = PreferenceHelper.getPreference("tranid", service.getApplicationContext());
                        service.badgeView.setText(preference);
                        service.enabled = false;
                        service.updateTranslateLabels();
                        service.translationLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    service.enabled = true;
                    translationLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                final EmojiPanelView panelView = (EmojiPanelView) this.target;
                // This acts only while the art page is hidden. The flags are set so that only
                // artHidden is false, which matches the one page made visible below.
                if (panelView.artHidden) {
                    panelView.stickerHidden = true;
                    panelView.lennyFaceHidden = true;
                    panelView.artHidden = false;
                    panelView.emojiHidden = true;
                    panelView.findViewById(R.id.stickerKeyboard).setVisibility(View.GONE);
                    panelView.findViewById(R.id.emojiKeyboard).setVisibility(View.GONE);
                    panelView.findViewById(R.id.artKeyboard).setVisibility(View.VISIBLE);
                    panelView.findViewById(R.id.lennyFaceKeyboard).setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
