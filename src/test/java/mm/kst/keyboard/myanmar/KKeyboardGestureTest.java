package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Swipes, holds, pinch and spread on the keyboard view, through the running service. Native
 * graphics: the editor moves its cursor by the text's real layout (legacy graphics measures no text).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KKeyboardGestureTest {

    @Test
    public void gesturesSendTheKeysTheSettingsMapAndPinchNarrowsTheKeyboard() {
        ImeHarness h = new ImeHarness();
        PreferenceManager.getDefaultSharedPreferences(h.service).edit().putString("hold_up_action", "-135").commit();

        h.tap(0x1000, 0x1001);
        h.swipe(0x101F, 0, -300);          // up on a letter: shift (default), the letter is not typed
        h.tap(0x1001);                     // shifted KHA is GHA
        assertEquals("\u1000\u1001\u1003", h.text());
        h.swipe(-5, -300, 0);              // left on delete: the word before the cursor goes
        assertEquals("", h.text());

        h.editText.setText("abc");
        h.editText.setSelection(3);
        h.swipe(0x1001, -300, 0);          // left on a letter: one character left (default)
        assertEquals(2, h.editText.getSelectionStart());
        h.swipe(0x1001, 300, 0);           // right: one character right
        assertEquals(3, h.editText.getSelectionStart());
        assertEquals("abc", h.text());
        h.editText.setText("");

        h.tap(0x1000, 0x1001);
        h.longPress(0x101F, 0, 200);       // hold down: mapped to nothing, nothing is typed
        h.longPress(0x101F, 0, -200);      // hold up: the mapped select-all
        assertEquals("\u1000\u1001", h.text());
        assertEquals(0, h.editText.getSelectionStart());
        assertEquals(2, h.editText.getSelectionEnd());

        h.pinch();
        assertTrue(h.view().getPaddingLeft() > 0);
        h.spread();
        assertEquals(0, h.view().getPaddingLeft());
    }
}
