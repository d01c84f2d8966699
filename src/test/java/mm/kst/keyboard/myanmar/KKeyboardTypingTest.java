package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.settings.PreferenceHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import popup.PopupModel.PopupText;
import spec.KeyLayout.KeyInfo;

/** The keyboard's jobs, run through the input-method service by touching keys on its view. */
@RunWith(RobolectricTestRunner.class)
public class KKeyboardTypingTest {

    /** Keys commit, E is reordered after the consonant typed next, shift, space, delete, enter. */
    @Test
    public void typesMyanmarUnicode() {
        ImeHarness ime = new ImeHarness();
        ime.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        ime.startInput();
        assertEquals("Myanmar(Uni)", ime.service.keyboardName());

        // E typed first, then KA: stored as KA, E
        ime.tap(0x1031, 0x1000);
        assertEquals("\u1000\u1031", ime.text());
        // shift gives the key's second character once (the E key's is BA), then it falls back
        ime.tap(-1, 0x1031, 0x1031);
        assertEquals("\u1000\u1031\u1017\u1031", ime.text());
        assertFalse(ime.view().isShifted());

        ime.tap(32);
        assertEquals("\u1000\u1031\u1017\u1031 ", ime.text());
        ime.tap(-5, -5);
        assertEquals("\u1000\u1031\u1017", ime.text());
        ime.tap(10);
        assertEquals("\u1000\u1031\u1017\n", ime.text());
    }

    /** The globe key goes to the next keyboard, the symbols key to its page and back; Korean jamo join. */
    @Test
    public void switchesKeyboardsAndSymbolsAndCombinesHangul() {
        ImeHarness ime = new ImeHarness();
        ime.tap(-101);
        assertEquals("Myanmar(Zg)", ime.service.keyboardName());
        assertEquals("Myanmar(Zg)", String.valueOf(ime.view().keyboard.getKeyboardName()));

        ime.tap(-2);
        assertTrue(ime.view().keyboard.symbols);
        ime.tap(0x1041);
        assertEquals("\u1041", ime.text());
        ime.tap(-2);
        assertFalse(ime.view().keyboard.symbols);

        while (!ime.service.keyboardName().equals("Korean")) ime.tap(-101);
        ime.tap(32, 'ㅎ', 'ㅏ', 'ㄴ');
        assertEquals("\u1041 \ud55c", ime.text());
    }

    /** With pop text on, a typed Myanmar key sends the chosen text up from its top centre. */
    @Test
    public void popTextRisesFromTypedKey() {
        PreferenceHelper.setPreference("popon", "true", RuntimeEnvironment.getApplication());
        PreferenceHelper.setPreference("poptext", "\u2764", RuntimeEnvironment.getApplication());
        ImeHarness ime = new ImeHarness();
        ime.tap(32);
        assertTrue(ime.view().popTexts.isEmpty());
        ime.tap(0x1000);
        assertEquals(1, ime.view().popTexts.size());
        PopupText pop = ime.view().popTexts.get(0);
        KeyInfo key = ime.key(0x1000);
        assertEquals("\u2764", pop.text.toString());
        assertEquals(key.x + key.width / 2, pop.start.x);
        assertEquals(key.y, pop.start.y);
    }

    /** A typed word prefix shows words from the word file; tapping one replaces the prefix. */
    @Test
    public void suggestionsReplaceTheTypedWord() {
        ImeHarness ime = new ImeHarness();
        ime.tap(0x1001, 0x103B);
        assertEquals("\u1001\u103b", ime.text());
        // the file's words with this prefix, most frequent first (then punctuation fills the bar)
        ViewGroup strip = (ViewGroup) ime.service.suggestionStrip;
        assertEquals("\u1001\u103b\u1005\u103a", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("\u1001\u103b\u1005\u103a\u1010\u101a\u103a", ((TextView) strip.getChildAt(1)).getText().toString());
        View first = strip.getChildAt(0);
        first.performClick();
        assertEquals("\u1001\u103b\u1005\u103a ", ime.text());
        // the word looked up is the reordered one the editor holds (KA E AA), not the keys' order
        ime.tap(0x1031, 0x1000, 0x102C);
        assertEquals("\u1000\u1031\u102c\u1004\u103a\u1038", ime.service.suggestions.get(0).toString());
        // English: a prefix found only in the fallback word list
        while (!ime.service.keyboardName().equals("English")) ime.tap(-101);
        ime.tap(32, 'a', 'b');
        assertEquals("about", ime.service.suggestions.get(0).toString());
    }
}
