package app.resources;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.keyboard.toolkeys.AddOnItem;
import app.numberpad.NumberPanel;
import app.settings.PreferenceHelper;
import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.KeyboardViewContainerView;
import mm.kst.keyboard.myanmar.keyboards.views.KstKeyboardView;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.ClipboardView;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.EditToolbarView;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.MoreToolbarView;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.numberviewi;

/**
 * Runs the toolbar item whose name matches; unknown names only refresh the toolbar.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final KstKeyboard.ToolbarAdapter owner;
    public final AddOnItem key;

    public ToolbarClickListener(KstKeyboard.ToolbarAdapter d, AddOnItem keyItem) {
        owner = d;
        this.key = keyItem;
    }

    @Override
    public void onClick(View view) {
        String name;
        KstKeyboard.ToolbarAdapter d = owner;
        AddOnItem key = this.key;

        KstKeyboard S = d.keyboard;
        // Any toolbar tap first closes an open text-input overlay and clears its text, so later
        // keys go to the editor instead.
        if (S.textInputLayout != null) {
            S.textInputActive = false;
            S.textInputView.setText("");
            // 8 is View.GONE: the overlay is hidden and frees its layout space.
            d.keyboard.textInputLayout.setVisibility(View.GONE);
        }
        switch (name = key.name) {
            case "Clipboard":
                S = d.keyboard;
                // Clipboard, Editor, Number and Setting panels open only while this preference is
                // enabled; otherwise the tap just refreshes the toolbar.
                if (PreferenceHelper.isAppLinkEnabled(S)) {
                    // Every other panel, the toolbar and the candidates strip are hidden, so only
                    // the clipboard panel stays visible.
                    S.hideExtraPanel(true);
                    S.hideEditorPanel(true);
                    S.hideSettingPanel(true);
                    S.hideClipboardPanel(false);
                    S.hideNumberPanel(true);
                    S.hideOverlayPanel(true);
                    S.setToolbarShown(false);
                    S.setCandidatesViewShown(false);
                    // The keyboard's height is read before it is hidden; the panel takes this
                    // height, so the input area keeps its size.
                    final int kheight = ((View) S.standardKeyboardView).getHeight();
                    ((View) S.standardKeyboardView).setVisibility(View.GONE);
                    KeyboardViewContainerView viewContainer = S.keyboardViewContainer;
                    // It is inflated without attaching, so the XML layout params exist and can be
                    // resized before addView.
                    ClipboardView ui = (ClipboardView) LayoutInflater.from(S)
                            .inflate(R.layout.clips, viewContainer, false);
                    ViewGroup.LayoutParams params = ui.getLayoutParams();
                    params.height = kheight;
                    ui.setLayoutParams(params);
                    ui.setClipclick(S.unusedListener);
                    // The panel takes the keyboard background so it matches the current theme.
                    ui.setThemeValues(
                            ((KstKeyboardView)S.standardKeyboardView)
                                    .getBackground());
                    // Each tap inflates and adds a new panel view to the container.
                    viewContainer.addView(ui);
                }
                break;
            case "Converter":
                // Toolbar actions reuse the normal key path: the item is turned into a key code
                // and sent through onKey like a key press.
                d.keyboard.onKey(-45200, null, 0, null, true);
                break;
            case "OneHand":
                d.keyboard.onKey(-120, null, 0, null, true);
                break;
            case "Undo":
                d.keyboard.onKey(-136, null, 0, null, true);
                break;
            case "Redo":
                d.keyboard.onKey(-137, null, 0, null, true);
                break;
            case "Copy":
                d.keyboard.onKey(-130, null, 0, null, true);
                break;
            case "Copy_All":
                d.keyboard.onKey(-11111110, null, 0, null, true);
                break;
            case "Paste":
                d.keyboard.onKey(-132, null, 0, null, true);
                break;
            case "Cut":
                d.keyboard.onKey(-131, null, 0, null, true);
                break;
            case "SelectAll":
                d.keyboard.onKey(-135, null, 0, null, true);
                break;
            case "Left":
                d.keyboard.onKey(-20, null, 0, null, true);
                break;
            case "Right":
                d.keyboard.onKey(-21, null, 0, null, true);
                break;
            case "Up":
                d.keyboard.onKey(-22, null, 0, null, true);
                break;
            case "Down":
                d.keyboard.onKey(-23, null, 0, null, true);
                break;
            case "Emoji":
                d.keyboard.showEmojiPanel();
                break;
            case "Share":
                d.keyboard.onKey(-45100, null, 0, null, true);
                break;
            case "Voice":
                d.keyboard.onKey(-4, null, 0, null, true);
                break;
            case "Editor":
                S = d.keyboard;
                if (PreferenceHelper.isAppLinkEnabled(
                        S)) {
                    S.hideExtraPanel(true);
                    S.hideClipboardPanel(true);
                    S.hideSettingPanel(true);
                    S.hideNumberPanel(true);
                    S.hideEditorPanel(false);
                    S.setToolbarShown(false);
                    S.hideOverlayPanel(true);
                    S.setCandidatesViewShown(false);
                    final int kheight = ((View) S.standardKeyboardView).getHeight();
                    ((View) S.standardKeyboardView).setVisibility(View.GONE);
                    KeyboardViewContainerView viewContainer = S.keyboardViewContainer;
                    EditToolbarView ui = (EditToolbarView) LayoutInflater.from(S)
                            .inflate(R.layout.editor, viewContainer, false);
                    ViewGroup.LayoutParams params = ui.getLayoutParams();
                    params.height = kheight;
                    ui.setLayoutParams(params);
                    viewContainer.addView(ui);
                }
                break;
            case "Handwriting":
                // Handwriting language follows the current keyboard name; a keyboard not listed
                // here opens no handwriting panel.
                switch (name = d.keyboard.getCurrentKeyboard().getKeyboardName().toString()) {
                    case "Myanmar(Uni)":
                    case "Myanmar(Zg)":
                    case "Mon(Uni)":
                    case "Paoh(Uni)":
                    case "Paoh(Zg)":
                    case "Shan(Zt)":
                    case "Shan(Uni)":
                    case "Sgaw(Karen)":
                        // All Myanmar-script layouts listed here share one handwriting language.
                        d.keyboard.showHandwriting("my");
                        break;
                    case "Thai":
                        d.keyboard.showHandwriting("th");
                        break;
                    case "English":
                        d.keyboard.showHandwriting("en");
                        break;
                    case "Korean":
                        d.keyboard.showHandwriting("ko");
                        break;
                }
                break;
            case "Number":
                S = d.keyboard;
                if (PreferenceHelper.isAppLinkEnabled(
                        S)) {
                    S.hideEditorPanel(true);
                    S.hideClipboardPanel(true);
                    S.hideSettingPanel(true);
                    S.hideExtraPanel(true);
                    S.hideNumberPanel(false);
                    S.setToolbarShown(false);
                    S.hideOverlayPanel(true);
                    S.setCandidatesViewShown(false);
                    final int kheight = ((View) S.standardKeyboardView).getHeight();
                    ((View) S.standardKeyboardView).setVisibility(View.GONE);
                    KeyboardViewContainerView viewContainer = S.keyboardViewContainer;
                    // The number pad sends its clicks to the keyboard's own number listener.
                    NumberPanel.Listener listener = S.quickTextClickListener;
                    numberviewi ui = (numberviewi) LayoutInflater.from(S)
                            .inflate(R.layout.numberkeyboard, viewContainer, false);
                    ViewGroup.LayoutParams params = ui.getLayoutParams();
                    params.height = kheight;
                    ui.setOnNumberClickedListener(listener);
                    ui.setLayoutParams(params);
                    // Text color, key background and panel background are copied from the standard
                    // keyboard so the number pad matches the theme.
                    KstKeyboardView keyboardView = (KstKeyboardView) S.standardKeyboardView;
                    ColorStateList keyTextColor = keyboardView.getKeyTextColor();
                    Drawable background = keyboardView.getBackground();
                    Drawable keyBackground = keyboardView.getKeyBakgroud();
                    ui.tabTextColor = keyTextColor;
                    ui.tabDrawable = keyBackground;
                    ui.setBackground(background);
                    viewContainer.addView(ui);
                }
                break;
            case "Setting":
                S = d.keyboard;
                if (PreferenceHelper.isAppLinkEnabled(
                        S)) {
                    S.hideExtraPanel(true);
                    S.hideClipboardPanel(true);
                    S.hideEditorPanel(true);
                    S.hideNumberPanel(true);
                    S.hideSettingPanel(false);
                    S.hideOverlayPanel(true);
                    S.setToolbarShown(false);
                    S.setCandidatesViewShown(false);
                    int kheight = ((View) S.standardKeyboardView).getHeight();
                    ((View) S.standardKeyboardView).setVisibility(View.GONE);
                    KeyboardViewContainerView viewContainer = S.keyboardViewContainer;
                    MoreToolbarView ui = (MoreToolbarView) LayoutInflater.from(S)
                            .inflate(R.layout.steditor, viewContainer, false);
                    ViewGroup.LayoutParams params = ui.getLayoutParams();
                    params.height = kheight;
                    ui.setLayoutParams(params);
                    viewContainer.addView(ui);
                }
                break;

        }
        // This runs after every branch, including unknown names and panels blocked by the
        // preference check.
        d.keyboard.refreshToolbar();
    }
}
