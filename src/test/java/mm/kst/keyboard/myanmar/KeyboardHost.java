package mm.kst.keyboard.myanmar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import spec.KeyLayout.KeyInfo;
import spec.KeyLayout.Row;

/**
 * Starts the keyboard in its host, as the README says: Robolectric builds KKeyboard, shows its input
 * view, hands it an editor and touches the keys for each character of -Dtype=..., printing the
 * keyboard shown and the editor's text. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardHost {

    @Test
    public void run() {
        ImeHarness ime = new ImeHarness();
        ime.layout();
        System.out.println("Keyboard shown: " + ime.service.keyboardName());
        for (Row row : ime.view().keyboard.rows) {
            StringBuilder line = new StringBuilder();
            for (KeyInfo key : row.keys) line.append('[').append(key.getLabel(false)).append(']');
            System.out.println("  " + line);
        }
        String type = System.getProperty("type", "\u1031\u1000\u102c");
        type.codePoints().forEach(cp -> {
            if (ime.view().findKeyByKeyCode(cp) == null) {
                System.out.println("No key for U+" + Integer.toHexString(cp) + " on this keyboard");
                return;
            }
            ime.tap(cp);
            System.out.println("Touched U+" + Integer.toHexString(cp) + " -> editor: " + ime.text());
        });
        System.out.println("Typed: " + ime.text());
    }
}
