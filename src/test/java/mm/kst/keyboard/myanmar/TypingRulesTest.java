package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Branches of the typing rules (MyanmarStackingHandler, MyanmarKeyRules) as the service runs them on keys. */
@RunWith(RobolectricTestRunner.class)
public class TypingRulesTest {

    private static String typed(ImeHarness ime, int... codes) {
        ime.editText.setText("");
        ime.tap(codes);
        return ime.text();
    }

    /** E typed before its consonant moves behind it, with medials and AA that follow. */
    @Test
    public void reordersVowelSignE() {
        ImeHarness ime = new ImeHarness();
        // a medial typed after consonant + E goes before the E
        assertEquals("\u1000\u103c\u1031", typed(ime, 0x1031, 0x1000, 0x103c));
        // medial RA + E, then WA: RA WA E
        assertEquals("\u1000\u103c\u103d\u1031", typed(ime, 0x1031, 0x1000, 0x103c, -1, 0x102b));
        // E after a consonant stays after it
        assertEquals("\u1000\u1031", typed(ime, 0x1000, 0x1031));
        // the Zawgyi keyboard types in visual order, untouched
        ime.tap(-101);
        assertEquals("\u1031\u1000", typed(ime, 0x1031, 0x1000));
    }

    /** Korean: jamo join into syllables, a final moves on to a following vowel, vowels compound. */
    @Test
    public void combinesHangulJamo() {
        ImeHarness ime = new ImeHarness();
        while (!ime.service.keyboardName().equals("Korean")) ime.tap(-101);
        assertEquals("\ud55c\uae00", typed(ime, 32, 'ㅎ', 'ㅏ', 'ㄴ', 'ㄱ', 'ㅡ', 'ㄹ').trim());
        assertEquals("\ud558\ub098", typed(ime, 32, 'ㅎ', 'ㅏ', 'ㄴ', 'ㅏ').trim());
        assertEquals("\uacfc", typed(ime, 32, 'ㄱ', 'ㅗ', 'ㅏ').trim());
    }

    /** Medials and lower vowels typed after vowel marks are put back in storage order. */
    @Test
    public void putsMedialsAndVowelsInOrder() {
        ImeHarness ime = new ImeHarness();
        // KA I U, then RA: KA RA I U
        assertEquals("\u1000\u103c\u102d\u102f", typed(ime, 0x1000, 0x102d, 0x102f, 0x103c));
        // KA U, then I: KA I U
        assertEquals("\u1000\u102d\u102f", typed(ime, 0x1000, 0x102f, 0x102d));
        // KA anusvara, then U: KA U anusvara
        assertEquals("\u1000\u102f\u1036", typed(ime, 0x1000, -1, 0x1037, 0x102f));
    }

    /** Tall AA becomes AA after consonants that take AA, directly or across E; it stays after round ones. */
    @Test
    public void choosesTheShapeOfAa() {
        ImeHarness ime = new ImeHarness();
        assertEquals("\u1000\u102c", typed(ime, 0x1000, 0x102b));
        assertEquals("\u1000\u1031\u102c", typed(ime, 0x1031, 0x1000, 0x102b));
        assertEquals("\u1015\u102b", typed(ime, 0x1015, 0x102b));
    }

    /** The kinzi key writes NGA ASAT VIRAMA, and the next consonant stacks under it. */
    @Test
    public void typesKinzi() {
        ImeHarness ime = new ImeHarness();
        assertEquals("\u1021\u1004\u103a\u1039\u1000", typed(ime, 0x1021, -1, 0x101a, 0x1000));
    }

    /** The stacked keys of the symbols page: a stacked consonant, the stack before an E, a shifted ligature key. */
    @Test
    public void typesStackedKeys() {
        ImeHarness ime = new ImeHarness();
        // KA, then stacked KA (900027): KA VIRAMA KA
        assertEquals("\u1000\u1039\u1000", typed(ime, 0x1000, -2, 900027));
        // KA E, then stacked KA: the E moves behind the stack
        assertEquals("\u1000\u1039\u1000\u1031", typed(ime, -2, 0x1000, 0x1031, -2, 900027));
        // shifted, the stacked CHA key is MA ASAT (900011); the KA before it stays
        assertEquals("\u1000\u1019\u103a", typed(ime, -2, 0x1000, -2, -1, 900021));
    }

    /** On the Zawgyi keyboard the word typed takes the Zawgyi shapes of ya-yit, AA and NA. */
    @Test
    public void shapesZawgyiWord() {
        ImeHarness ime = new ImeHarness();
        while (!ime.service.keyboardName().equals("Myanmar(Zg)")) ime.tap(-101);
        // ya-yit before a wide consonant takes its wide form
        assertEquals("\u107e\u1000", typed(ime, 0x103b, 0x1000));
        // AA after PA becomes tall AA, which with asat becomes one sign; after ya-yit it stays
        assertEquals("\u1015\u105a", typed(ime, 0x1015, 0x102c, 0x1039));
        assertEquals("\u103b\u1015\u102c", typed(ime, 0x103b, 0x1015, 0x102c));
        // NA takes its short form over vowel sign U
        assertEquals("\u108f\u102f", typed(ime, 0x1014, 0x102f));
    }
}
