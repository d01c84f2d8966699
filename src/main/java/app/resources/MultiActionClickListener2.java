/*
 * Runs one of three click actions picked by the action code, each casting the target to its own
 * type. Action 0 closes the keyboard's input and result panels and resets their state; action 1
 * opens a sticker store screen as a new activity from the input service and then sends a key code.
 * Any other code toggles the key color setting on a ColorSettingsFragment and redraws its demo
 * keyboard.
 */
package app.resources;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

import navigation.ActivityNavigator;
import app.settings.AppDialogs;
import app.settings.ColorSettingsFragment;
import app.settings.StickerStoreFragment;
import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.ime.KstInputService;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener2(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                final KstKeyboard kstKeyboard = (KstKeyboard) this.target;
                // Does nothing unless both panels exist; the shown flag, the input text and any
                // suggestions are reset together with hiding, so state and visibility agree.
                if (kstKeyboard.inputPanel != null && kstKeyboard.resultPanel != null) {
                    kstKeyboard.inputPanelShown = false;
                    kstKeyboard.inputField.setText("");
                    kstKeyboard.inputPanel.setVisibility(View.GONE);
                    kstKeyboard.resultPanel.setVisibility(View.GONE);
                    if (kstKeyboard.suggestions != null) {
                        kstKeyboard.suggestions.clear();
                    }
                    return;
                }
                return;
            case 1:
                final KstInputService kstInputService = (KstInputService) this.target;
                Objects.requireNonNull(kstInputService);
                final StickerStoreFragment fragment = new StickerStoreFragment();
                // setFlags replaces any flags the intent already had rather than adding to them.
                final Intent intent = ActivityNavigator.createIntent(kstInputService, fragment);
                intent.setFlags(1350565888);
                kstInputService.startActivity(intent);
                kstInputService.onKey(-3, null, 0, null, true);
                return;
            default:
                final ColorSettingsFragment colorSettings = (ColorSettingsFragment) this.target;
                // Reads the stored flag into colorOn and branches on it. Example: stored false
                // turns the setting on, stores true and shows both color views; stored true hides
                // them, unchecks the switch and stores false.
                if (!(colorSettings.colorOn = colorSettings.prefs.getBoolean("color_on", false))) {
                    colorSettings.prefsEditor.putBoolean("color_on", true);
                    // apply writes to disk asynchronously, so colorOn is also set for immediate
                    // reads.
                    colorSettings.prefsEditor.apply();
                    colorSettings.cl_all.setVisibility(View.VISIBLE);
                    colorSettings.cv1.setVisibility(View.VISIBLE);
                    colorSettings.colorOn = true;
                } else {
                    colorSettings.cl_all.setVisibility(View.GONE);
                    colorSettings.cv1.setVisibility(View.GONE);
                    colorSettings.colorSwitch.setChecked(false);
                    colorSettings.prefsEditor.putBoolean("color_on", false);
                    colorSettings.prefsEditor.apply();
                    colorSettings.colorOn = false;
                }
                // the demo keyboard shows the key text colours, or the plain ones
                AppDialogs.applyKeyboardTheme(colorSettings.demoKeyboardView, colorSettings.getContext());
        }
    }
}
