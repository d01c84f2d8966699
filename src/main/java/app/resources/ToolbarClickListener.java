/*
 * Routes a tap on a toolbar item to the keyboard by the item's name. Before dispatching it closes
 * any open text input overlay; editing and cursor names become fixed key codes sent through onKey,
 * Emoji and Handwriting call dedicated show methods, and Clipboard, Editor, Number and Setting
 * replace the standard keyboard view with an inflated panel of the same height. Every tap ends
 * with refreshToolbar, whatever the name.
 */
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
 * The adapter supplies the KstKeyboard; the item supplies only its name, read on each click for
 * the switch.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final KstKeyboard.ToolbarAdapter owner;
    public final AddOnItem key;

    public ToolbarClickListener(KstKeyboard.ToolbarAdapter adapter, AddOnItem keyItem) {
        owner = adapter;
        this.key = keyItem;
    }

    @Override
    public void onClick(View view) {
        // Holds the item name for the outer switch and is overwritten with the current keyboard's
        // name inside the Handwriting case.
        String name;
        KstKeyboard keyboard = owner.keyboard;
        // Runs on every tap, even for names the switch does not handle: the overlay is marked
        // inactive and its text cleared before it is hidden.
        if (keyboard.textInputLayout != null) {
            keyboard.textInputActive = false;
            keyboard.textInputView.setText("");
            // The overlay is hidden and frees its layout space.
            keyboard.textInputLayout.setVisibility(View.GONE);
        }
        // A switch on a String throws NullPointerException when the value is null, so an item
        // without a name fails here; names matching no case go straight to refreshToolbar.
        switch (name = key.name) {
            case "Clipboard":
                // Each panel case is gated by PreferenceHelper.isAppLinkEnabled; when it returns
                // false nothing changes beyond the overlay reset above and the toolbar refresh.
                if (PreferenceHelper.isAppLinkEnabled(keyboard)) {
                    // All six panel hide methods are called in each panel case, with false only
                    // for the panel being opened and true for the other five, and the toolbar and
                    // candidates view are hidden as well.
                    keyboard.hideExtraPanel(true);
                    keyboard.hideEditorPanel(true);
                    keyboard.hideSettingPanel(true);
                    keyboard.hideClipboardPanel(false);
                    keyboard.hideNumberPanel(true);
                    keyboard.hideOverlayPanel(true);
                    keyboard.setToolbarShown(false);
                    keyboard.setCandidatesViewShown(false);
                    // The height is read while the keyboard view is still laid out, before it
                    // becomes GONE; the panel then gets that exact height, so a 700-pixel keyboard
                    // yields a 700-pixel clipboard panel filling the space the keys took.
                    final int kheight = ((View) keyboard.standardKeyboardView).getHeight();
                    ((View) keyboard.standardKeyboardView).setVisibility(View.GONE);
                    KeyboardViewContainerView viewContainer = keyboard.keyboardViewContainer;
                    // Inflating with the container as parent but attachToRoot false gives the view
                    // layout params built for that container, which getLayoutParams returns below,
                    // without adding it yet; addView at the end attaches it.
                    ClipboardView ui = (ClipboardView) LayoutInflater.from(keyboard)
                            .inflate(R.layout.clips, viewContainer, false);
                    ViewGroup.LayoutParams params = ui.getLayoutParams();
                    params.height = kheight;
                    ui.setLayoutParams(params);
                    // The clipboard panel gets the keyboard's unusedListener for clip clicks and
                    // the keyboard view's background for its theme; this cast, like the one in the
                    // Number case, needs standardKeyboardView to be a KstKeyboardView.
                    ui.setClipclick(keyboard.unusedListener);
                    ui.setThemeValues(
                            ((KstKeyboardView)keyboard.standardKeyboardView)
                                    .getBackground());
                    viewContainer.addView(ui);
                }
                break;
            case "Converter":
                // A tap on Converter sends -45200, while a long press on the same item sends
                // -45201 through ConverterLongClickListener.
                keyboard.onKey(-45200, null, 0, null, true);
                break;
            // These editing and cursor names each map to one fixed negative code sent through
            // onKey with the same trailing arguments 0, null and true; the codes are literals
            // here, not the key_code_ constants of ResourceIds2.
            case "OneHand":
                keyboard.onKey(-120, null, 0, null, true);
                break;
            case "Undo":
                keyboard.onKey(-136, null, 0, null, true);
                break;
            case "Redo":
                keyboard.onKey(-137, null, 0, null, true);
                break;
            case "Copy":
                keyboard.onKey(-130, null, 0, null, true);
                break;
            case "Copy_All":
                keyboard.onKey(-11111110, null, 0, null, true);
                break;
            case "Paste":
                keyboard.onKey(-132, null, 0, null, true);
                break;
            case "Cut":
                keyboard.onKey(-131, null, 0, null, true);
                break;
            case "SelectAll":
                keyboard.onKey(-135, null, 0, null, true);
                break;
            case "Left":
                keyboard.onKey(-20, null, 0, null, true);
                break;
            case "Right":
                keyboard.onKey(-21, null, 0, null, true);
                break;
            case "Up":
                keyboard.onKey(-22, null, 0, null, true);
                break;
            case "Down":
                keyboard.onKey(-23, null, 0, null, true);
                break;
            case "Emoji":
                // Emoji has no app-link check and no height copy; everything is left to
                // showEmojiPanel.
                keyboard.showEmojiPanel();
                break;
            case "Share":
                keyboard.onKey(-45100, null, 0, null, true);
                break;
            case "Voice":
                keyboard.onKey(-4, null, 0, null, true);
                break;
            case "Editor":
                if (PreferenceHelper.isAppLinkEnabled(
                        keyboard)) {
                    keyboard.hideExtraPanel(true);
                    keyboard.hideClipboardPanel(true);
                    keyboard.hideSettingPanel(true);
                    keyboard.hideNumberPanel(true);
                    keyboard.hideEditorPanel(false);
                    keyboard.setToolbarShown(false);
                    keyboard.hideOverlayPanel(true);
                    keyboard.setCandidatesViewShown(false);
                    final int kheight = ((View) keyboard.standardKeyboardView).getHeight();
                    ((View) keyboard.standardKeyboardView).setVisibility(View.GONE);
                    KeyboardViewContainerView viewContainer = keyboard.keyboardViewContainer;
                    EditToolbarView ui = (EditToolbarView) LayoutInflater.from(keyboard)
                            .inflate(R.layout.editor, viewContainer, false);
                    ViewGroup.LayoutParams params = ui.getLayoutParams();
                    params.height = kheight;
                    ui.setLayoutParams(params);
                    viewContainer.addView(ui);
                }
                break;
            case "Handwriting":
                // The handwriting language comes from the current keyboard's name: the eight
                // layouts listed first share "my", and Thai, English and Korean each get their own
                // code. Any name not listed falls through without showing handwriting.
                switch (name = keyboard.getCurrentKeyboard().getKeyboardName().toString()) {
                    case "Myanmar(Uni)":
                    case "Myanmar(Zg)":
                    case "Mon(Uni)":
                    case "Paoh(Uni)":
                    case "Paoh(Zg)":
                    case "Shan(Zt)":
                    case "Shan(Uni)":
                    case "Sgaw(Karen)":
                        keyboard.showHandwriting("my");
                        break;
                    case "Thai":
                        keyboard.showHandwriting("th");
                        break;
                    case "English":
                        keyboard.showHandwriting("en");
                        break;
                    case "Korean":
                        keyboard.showHandwriting("ko");
                        break;
                }
                break;
            case "Number":
                if (PreferenceHelper.isAppLinkEnabled(
                        keyboard)) {
                    keyboard.hideEditorPanel(true);
                    keyboard.hideClipboardPanel(true);
                    keyboard.hideSettingPanel(true);
                    keyboard.hideExtraPanel(true);
                    keyboard.hideNumberPanel(false);
                    keyboard.setToolbarShown(false);
                    keyboard.hideOverlayPanel(true);
                    keyboard.setCandidatesViewShown(false);
                    final int kheight = ((View) keyboard.standardKeyboardView).getHeight();
                    ((View) keyboard.standardKeyboardView).setVisibility(View.GONE);
                    KeyboardViewContainerView viewContainer = keyboard.keyboardViewContainer;
                    // The number panel reports presses to the keyboard's quickTextClickListener
                    // and takes the key text color and key background from the keyboard view for
                    // its tabs, plus the view's own background, so it matches the current theme.
                    NumberPanel.Listener listener = keyboard.quickTextClickListener;
                    numberviewi ui = (numberviewi) LayoutInflater.from(keyboard)
                            .inflate(R.layout.numberkeyboard, viewContainer, false);
                    ViewGroup.LayoutParams params = ui.getLayoutParams();
                    params.height = kheight;
                    ui.setOnNumberClickedListener(listener);
                    ui.setLayoutParams(params);
                    KstKeyboardView keyboardView = (KstKeyboardView) keyboard.standardKeyboardView;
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
                if (PreferenceHelper.isAppLinkEnabled(
                        keyboard)) {
                    keyboard.hideExtraPanel(true);
                    keyboard.hideClipboardPanel(true);
                    keyboard.hideEditorPanel(true);
                    keyboard.hideNumberPanel(true);
                    keyboard.hideSettingPanel(false);
                    keyboard.hideOverlayPanel(true);
                    keyboard.setToolbarShown(false);
                    keyboard.setCandidatesViewShown(false);
                    int kheight = ((View) keyboard.standardKeyboardView).getHeight();
                    ((View) keyboard.standardKeyboardView).setVisibility(View.GONE);
                    KeyboardViewContainerView viewContainer = keyboard.keyboardViewContainer;
                    // The settings panel is inflated from R.layout.steditor and gets only the
                    // copied height, with no listener or theme values.
                    MoreToolbarView ui = (MoreToolbarView) LayoutInflater.from(keyboard)
                            .inflate(R.layout.steditor, viewContainer, false);
                    ViewGroup.LayoutParams params = ui.getLayoutParams();
                    params.height = kheight;
                    ui.setLayoutParams(params);
                    viewContainer.addView(ui);
                }
                break;

        }
        // Reached after every branch, including unknown names and a false app-link check, so
        // refreshToolbar runs on each tap.
        keyboard.refreshToolbar();
    }
}
