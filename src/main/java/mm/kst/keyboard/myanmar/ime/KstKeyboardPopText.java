/*
 * Shows floating text above the last pressed key when a Myanmar character is typed and the feature
 * is on. onKey records the key and calls showPopText. The text and on/off setting come from the
 * "poptext" and "popon" preferences, read in onCreate and reread when either changes, and
 * loadPopSetting turns the raw setting into popEnabled.
 */
package mm.kst.keyboard.myanmar.ime;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.preference.PreferenceManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import canvas.KeyboardCanvasView;
import popup.PopupModel.PopupText;
import app.settings.PreferenceHelper;
import spec.KeyLayout.KeyInfo;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public abstract class KstKeyboardPopText extends KstKeyboardBase2 {
    @Nullable public PopupText popup;
    public KeyInfo currentKey;

    public boolean popShown = true;

    public boolean popEnabled = false;

    public String popSetting;

    /**
     * Draws only when the global pop-text setting is on, a key is recorded and the view is a
     * KeyboardCanvasView. The popup is anchored at the key's top centre, and a third value sits
     * one eighth of the canvas height above it. For example, a key at x 100, width 40, y 300 on an
     * 800-pixel canvas gives point (120, 300) and 200.
     */
    @NonNull public String popText;    public final void showPopText(CharSequence s){

        if (!appSettings.popTextEnabled) return;
        if (currentKey==null) return;
        if (standardKeyboardView instanceof KeyboardCanvasView) {
            final KeyboardCanvasView canvasView =
                    (KeyboardCanvasView) standardKeyboardView;

            popup = new PopupText(s, new Point(currentKey.x + currentKey.width / 2,
                    currentKey.y), currentKey.y - canvasView.getHeight() / 8);

            canvasView.popTexts.add(popup);
            canvasView.postInvalidate();
        }

    }


    @SuppressFBWarnings("SF_SWITCH_FALLTHROUGH")
    public final void loadPopSetting(){

        //loadsetting
        popShown = false;
        popEnabled = false;

        // popSetting must be non-null here, since switching on a null String throws; only the
        // exact string "true" enables popups.
        switch (popSetting) {
            case "true":
                popEnabled = true;
        }
    }

    @Override
    @CallSuper
    public void onKey(int primaryCode, KeyInfo keyInfo, int i, int[] codes, boolean b) {
        // Swipe and hold handlers pass a null key, which leaves currentKey null and so suppresses
        // the popup.
        currentKey = keyInfo;
        if (popEnabled && isMyanmarChar(primaryCode)) showPopText(popText);
    }


    @CallSuper
    public void onPopText(@NonNull CharSequence corrected, boolean differsFromPrevious) {}

    @Override public void onCreate() {

        super.onCreate();

        popText = PreferenceHelper.getPreference("poptext",this);
        popSetting = PreferenceHelper.getPreference("popon",this);
        PreferenceManager.getDefaultSharedPreferences(this);

        loadPopSetting();


    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        //setting change check

        if (key.equals("popon")) {
            popSetting = PreferenceHelper.getPreference("popon",this);
            loadPopSetting();
        }

        if (key.equals("poptext")) {
            popText = PreferenceHelper.getPreference("poptext",this);
        }

    }


}
