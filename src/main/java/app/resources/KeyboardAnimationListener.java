/*
 * Stores a mode and a key code and forwards the key to the keyboard service, directly from
 * sendKeyCode and again whenever an animation this listener observes ends. At the end of an
 * animation it first clears any pending animation on the standard keyboard view, then sends the
 * key. The two ints are state shared between these paths: the last sendKeyCode call decides what
 * onAnimationEnd sends, and before any call it sends code 0. Construction registers the instance
 * with KApp.preferences.
 */
package app.resources;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import format.FormatFreePat;
import keyboardactions.KeyboardActionListener;
import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.ime.KstKeyboardBase;
import mm.kst.keyboard.myanmar.keyboards.views.KstKeyboardView;

public final class KeyboardAnimationListener implements Animation.AnimationListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Serves both as the keyboard whose standardKeyboardView is read and as the listener that
     * receives the keys.
     */
    @NonNull
    public final KstKeyboardBase appSettings;
    public int keyCode;
    /**
     * Starts at 1 and is replaced by each sendKeyCode call.
     */
    public int mode = 1;

    public KeyboardAnimationListener(@NonNull KstKeyboardBase appSettings) {
        this.appSettings = appSettings;
        appSettings.getApplicationContext();
        KApp.preferences.addListener(this);
    }

    /**
     * Records both values before dispatching, so a later onAnimationEnd repeats this same key; the
     * call passes -1, a one-element array holding the code, and false, where the toolbar listeners
     * pass 0, null and true.
     */
    public final void sendKeyCode(int mode, int keyCode) {
        this.mode = mode;
        this.keyCode = keyCode;
        KstKeyboardBase keyboard = this.appSettings;
        View v = (View) keyboard.standardKeyboardView;
        keyboard.onKey(keyCode, null, -1, new int[]{keyCode}, false);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // A null view passes this cast and is handled by the check below; a view of another type
        // throws ClassCastException here, before any key is sent.
        KstKeyboardView keyboardView = (KstKeyboardView) appSettings.standardKeyboardView;

        if (keyboardView != null) {
            FormatFreePat.fromValue(this.mode);
            // Whatever animationState holds, pendingAnimation ends up null.
            OptionState newAnimationAfterPressingShift = keyboardView.animationState;
            if (newAnimationAfterPressingShift != OptionState.None) {
                keyboardView.pendingAnimation = null;
            } else {
                keyboardView.pendingAnimation = null;
            }
        }
        // The key goes out through the KeyboardActionListener interface that KstKeyboardBase
        // implements, using the code last stored by sendKeyCode.
        KeyboardActionListener listener = appSettings;
        listener.onKey(this.keyCode, null, -1, new int[]{this.keyCode}, false);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
