package mm.kst.keyboard.myanmar.ime;

import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.keyboards.KeyboardSpec;
import composer.MyanmarText;

/**
 * The keyboard shown and the hooks the upper layers of the service share.
 */
public abstract class KstKeyboardBase2 extends KstKeyboardBase {
    public KeyboardSpec keyboardSpec;
    public boolean gestureInputReady;
    public final MyanmarText myanmarText = new MyanmarText();
    public int keyboardHeight;

    /** Stores the keyboard now shown; glide typing is ready once one is set. */
    @CallSuper
    public void setKeyboardSpec(@NonNull KeyboardSpec keyboardSpec) {
        this.keyboardSpec = keyboardSpec;
        gestureInputReady = true;
    }

    /** Commits the composing word; manual is true when the user asked for it. */
    public abstract void commitTyped(boolean manual);

    /** True for a code that the current keyboard's script writes. */
    public abstract boolean isMyanmarChar(int code);

    public abstract void updatePanelState(boolean shown);

    public void logEvent(String event) {
        Log.d("KST", "event: " + event);
    }

    /** Called for every key before it is handled. */
    public void onKeyAction(int primaryCode) {
    }

    /** Hides what covers the keyboard; true when something was hidden. */
    public boolean hideAllPanels() {
        return dismissDialog();
    }

    /** Called when the keyboard view's height changed. */
    @CallSuper
    public void onKeyboardHeightChanged(int height) {
    }

    /** Records the keyboard height and lays the input window out again. */
    public void updateKeyboardHeight(int height) {
        keyboardHeight = height;
        adjustInputViewLayout();
    }
}
