package mm.kst.keyboard.myanmar.ime;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.keyboards.KeyboardSpec;

/**
 * Takes the keyboard switches: the spec shown becomes the current one and the suggestions follow
 * its word files.
 */
public abstract class KstKeyboardKeyboardSwitchedListener extends KKeyboardColorizeNavBar {
    @CallSuper
    public void onKeyboardSwitched(@NonNull KeyboardSpec keyboard) {
        setKeyboardSpec(keyboard);
        keyInput.appUtils.selectKeyboard(String.valueOf(keyboard.getKeyboardName()));
        keyInput.reset();
    }
}
