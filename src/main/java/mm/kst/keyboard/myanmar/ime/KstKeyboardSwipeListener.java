/*
 * Turns swipe and hold gestures into key codes taken from the keyboard settings. currentCode, set
 * through setCurrentCode, picks which setting applies: 32 selects the space-bar swipe codes, and
 * -5 maps swipe up and left to -7. A resulting code of 0 means the gesture does nothing. Swipe up
 * and left go through the KeyboardAnimationListener created in onCreate and unregistered in
 * onDestroy, while swipe down, swipe right and both holds call onKey directly.
 */
package mm.kst.keyboard.myanmar.ime;

import mm.kst.keyboard.myanmar.KApp;

import app.resources.KeyboardAnimationListener;
import app.resources.KeyboardSettings;
import app.util.DictionaryState;

public abstract class KstKeyboardSwipeListener extends KstKeyboardPopText {

    public int currentCode;

    public KeyboardAnimationListener swipeHandler;

    @Override
    public final void onSwipeDown() {

        int n;
        final KeyboardSettings keyboardSet = appSettings;
        String tag = DictionaryState.TAG;
        synchronized (DictionaryState.class) {
        }
        switch(n = keyboardSet.swipeDownCode) {
            case 0: {
                break;
            }
            default: {
                // Gesture codes reach onKey with a null key, a pointer index of -1 and a
                // one-element code array holding the code itself.
                onKey(n, null, -1, new int[] { n }, false);
                break;
            }
        }
    }

    @Override
    public final void onSwipeUp(final boolean b) {

        int n5 = currentCode;

        final KeyboardSettings keyboardSet = appSettings;

        // Checks run in order: a current code of -5 always yields -7, then 32 yields the space
        // setting, and only otherwise does the finger flag choose between twoFingerSwipeUpCode and
        // swipeUpCode.
        n5 = ((n5 != -5) ? ((n5 != 32) ? (b ? keyboardSet.twoFingerSwipeUpCode : keyboardSet.swipeUpCode) : keyboardSet.spaceSwipeUpCode) : -7);
        String tag = DictionaryState.TAG;
        synchronized (DictionaryState.class) {
        }
        switch(n5) {
            case 0: {
                break;
            }
            default: {
                // Unlike down and right, this path goes through swipeHandler with the value 2
                // (left uses 3), so onCreate must already have created it.
                swipeHandler.sendKeyCode(2,n5);
                break;
            }

        }
    }


    @Override
    public final void onSwipeRight() {
        int n1;

        final KeyboardSettings keyboardSet = appSettings;
        // Swipe right has no two-finger variant; only the space-bar code changes which setting is
        // used.
        n1 = (currentCode == 32) ? keyboardSet.spaceSwipeRightCode : keyboardSet.swipeRightCode;
        String tag = DictionaryState.TAG;
        synchronized (DictionaryState.class) {
        }
        switch(n1) {
            case 0: {
                break;
            }
            default: {
                onKey(n1, null, -1, new int[] { n1 }, false);
                break;
            }
        }
    }

    @Override
    public final void onSwipeLeft(final boolean b) {
        int n4;

        final KeyboardSettings keyboardSet = appSettings;
        switch(n4 = currentCode) {
            case -5: {
                n4 = -7;
                break;
            }
            case 32: {
                n4 = keyboardSet.spaceSwipeLeftCode;
                break;
            }
            default: {
                n4 = (b ? keyboardSet.twoFingerSwipeLeftCode : keyboardSet.swipeLeftCode);
                break;
            }
        }

        int n5 = n4;

        String tag = DictionaryState.TAG;
        synchronized (DictionaryState.class) {
        }
        switch(n5) {
            case 0: {
                break;
            }
            default: {
                swipeHandler.sendKeyCode(3,n5);
                break;
            }

        }


    }

    @Override
    public void onCreate() {
        super.onCreate();
        swipeHandler = new KeyboardAnimationListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KApp.listenerRegistry.unregister(swipeHandler);
    }

    @Override
    public final void onHoldUp() {
        int n1;

        final KeyboardSettings keyboardSet = appSettings;
        String tag = DictionaryState.TAG;
        synchronized (DictionaryState.class) {
        }
        switch(n1 = keyboardSet.holdUpCode) {
            case 0: {
                break;
            }
            default: {
                onKey(n1, null, -1, new int[] { n1 }, false);
                break;
            }
        }
    }

    @Override
    public final void onHoldDown() {
        int n1;

        final KeyboardSettings keyboardSet = appSettings;
        String tag = DictionaryState.TAG;
        synchronized (DictionaryState.class) {
        }
        switch(n1 = keyboardSet.holdDownCode) {
            case 0: {
                break;
            }
            default: {
                onKey(n1, null, -1, new int[] { n1 }, false);
                break;
            }
        }
    }

    @Override
    public final void setCurrentCode(int ii){
        currentCode = ii;
    }


}
