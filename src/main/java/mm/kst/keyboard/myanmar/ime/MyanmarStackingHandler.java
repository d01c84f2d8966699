/*
 * Rewrites the characters just before the cursor in the current editor. Some keys get fixed
 * multi-character sequences, and others move vowel signs and medials behind a newly typed
 * character. Each method gets the connection from the inherited getCurrentInputConnection and
 * reads two to five characters back with getTextBeforeCursor. It then tests the first character of
 * each window against literal code points or the MyanmarInputService predicates. Finally it
 * rewrites a span through SurroundingTextEdits, or through KeyboardModule.clearSurroundingText
 * feeding InputCommitter.appendAndCommit. There are no fields; the only shared state is the editor
 * text, read afresh on every call. Pattern tests start one character behind the cursor and the
 * rewritten spans include that last character, so the code treats it as the character just typed.
 */
package mm.kst.keyboard.myanmar.ime;

import android.view.inputmethod.InputConnection;

import androidx.annotation.CallSuper;

import app.keyboard.ui.InputCommitter;

import app.resources.MyanmarKeyRules;

import mm.kst.keyboard.myanmar.MyanmarInputService;

import app.suggest.KeyboardModule;

/**
 * Abstract and stateless. Subclasses reach it through the listener chain it extends. Every method
 * except isWordCharacter is final, so subclasses can call the rewrite rules but cannot change
 * them.
 */
public abstract class MyanmarStackingHandler extends KstKeyboardKeyboardSwitchedListener {

    /**
     * Replaces the last character before the cursor with virama U+1039 followed by U+1006. There
     * is one exception: when the character three back passes isDependentChar and the one two back
     * is E U+1031, the replaced span grows to 2 and E is written again after the pair. Example: D,
     * E, x before the cursor becomes D, U+1039, U+1006, U+1031. A tail such as p, q, x becomes p,
     * q, U+1039, U+1006. In both cases the x itself is gone.
     */
    public final void stackCha() {
        InputConnection ic = getCurrentInputConnection();
        // getTextBeforeCursor returns fewer than the requested characters near the start of the
        // field, and null when the editor cannot supply text; the length tests below handle both.
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        // Both windows must be full. In a field holding only two characters, before2 has length 2
        // but before3 also has length 2, so the plain one-character replacement runs.
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            // before3.charAt(0) is three characters back and before2.charAt(0) is two back; the
            // character right before the cursor is not tested here.
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                // A span of 2 covers the E and the last character, which is how the E ends up
                // after the stacked consonant instead of before it.
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1006\u1031", 1);
            } else {
                // The pattern is absent, so only the last character is swapped. An E two back
                // stays in front of the new pair.
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1006", 1);
            }
        } else {
            // Reached at the start of the text or when before2 is null, so the stacked pair is
            // still written.
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1006", 1);
        }
    }

    /**
     * Same two-window test as stackCha, with U+1005 as the consonant after the virama. To add
     * another consonant of this kind, copy the method and keep all three literals in step: the one
     * ending in E and the two plain ones.
     */
    public final void stackCa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1005\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1005", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1005", 1);
        }
    }

    /**
     * Works like stackCha with U+1017. Example: D, E, x becomes D, U+1039, U+1017, U+1031 when
     * isDependentChar accepts D; any other tail loses its last character to U+1039, U+1017.
     */
    public final void stackBa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1017\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1017", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1017", 1);
        }
    }

    /**
     * stackCha logic with U+1012 after the virama. When fewer than three characters precede the
     * cursor, the E test is skipped and the plain pair replaces the last character.
     */
    public final void stackDo() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1012\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1012", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1012", 1);
        }
    }

    /**
     * Stacks U+1013 in the same way. The E moves behind the stack only when the
     * dependent-character test on the character three back succeeds; a non-dependent character
     * there leaves the E in place.
     */
    public final void stackDha() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1013\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1013", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1013", 1);
        }
    }

    /**
     * Same pattern with U+1002. Only the span size and whether a trailing E is added differ
     * between the branches; the consonant literal is the same in each.
     */
    public final void stackGha() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1002\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1002", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1002", 1);
        }
    }

    /**
     * stackCha logic with U+1016. Example: D, E, x becomes D, U+1039, U+1016, U+1031; a plain tail
     * p, q, x becomes p, q, U+1039, U+1016.
     */
    public final void stackPha() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1016\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1016", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1016", 1);
        }
    }

    /**
     * Stacks U+1007 after the virama. The E branch replaces two characters and the other branches
     * replace one, so the text grows by one character either way.
     */
    public final void stackZa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1007\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1007", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1007", 1);
        }
    }

    /**
     * Same two-window test with U+1011. If before2 is null, the plain replacement still runs
     * against the connection.
     */
    public final void stackTha() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1011\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1011", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1011", 1);
        }
    }

    /**
     * stackCha logic with U+1001. The last character before the cursor is replaced in every branch
     * and is never inspected.
     */
    public final void stackKha() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1001\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1001", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1001", 1);
        }
    }

    /**
     * Stacks U+1003. A dependent character followed by E two back turns the two-character tail
     * into virama, U+1003, E.
     */
    public final void stackGa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1003\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1003", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1003", 1);
        }
    }

    /**
     * Same pattern with U+1010. Example: D, E, x gives D, U+1039, U+1010, U+1031; without that
     * shape only x is replaced.
     */
    public final void stackTa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1010\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1010", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1010", 1);
        }
    }

    /**
     * stackCha logic with U+101C. The literal is written in lower-case hex here; that makes no
     * difference to the character produced.
     */
    public final void stackLa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u101c\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u101c", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u101c", 1);
        }
    }

    /**
     * Stacks U+1018 after the virama. The E is re-emitted only in the branch where three
     * characters were available and matched.
     */
    public final void stackBha() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1018\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1018", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1018", 1);
        }
    }

    /**
     * Same two-window test with U+101F. Example: D, E, x becomes D, U+1039, U+101F, U+1031.
     */
    public final void stackHa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u101f\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u101f", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u101f", 1);
        }
    }

    /**
     * stackCha logic with U+100E. When the E pattern matches, its text ends in E and replaces two
     * characters; otherwise the two-character pair replaces one.
     */
    public final void stackDdha() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u100e\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u100e", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u100e", 1);
        }
    }

    /**
     * Stacks U+100A the same way. At the very start of a field the fallback branch still writes
     * the virama and consonant.
     */
    public final void stackNnya() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u100a\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u100a", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u100a", 1);
        }
    }

    /**
     * Same pattern with U+1014. D, E, x becomes D, U+1039, U+1014, U+1031; p, q, x becomes p, q,
     * U+1039, U+1014.
     */
    public final void stackNa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1014\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1014", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1014", 1);
        }
    }

    /**
     * stackCha logic with U+1019 as the consonant after the virama.
     */
    public final void stackMa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1019\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1019", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1019", 1);
        }
    }

    /**
     * Stacks U+1021. The dependent-character test uses isDependentChar, as in the other stack
     * methods of this group, and not the Shan variant.
     */
    public final void stackA() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1021\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1021", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1021", 1);
        }
    }

    /**
     * Same two-window test with U+1015. Example: D, E, x becomes D, U+1039, U+1015, U+1031.
     */
    public final void stackPa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1015\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1015", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1015", 1);
        }
    }

    /**
     * stackCha logic with U+1000. Both the plain branches, the else at the inner test and the
     * outer fallback, write the same two characters.
     */
    public final void stackKa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1000\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1000", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1000", 1);
        }
    }

    /**
     * Stacks U+1004 after the virama, moving a preceding E behind the pair when the character
     * three back passes isDependentChar.
     */
    public final void stackNga() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u1004\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1004", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u1004", 1);
        }
    }

    /**
     * Same pattern with U+101E. Example: D, E, x becomes D, U+1039, U+101E, U+1031.
     */
    public final void stackSa() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 2, 0, "\u1039\u101e\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u101e", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u101e", 1);
        }
    }

    /**
     * Reads no context: the last character becomes U+1039, U+105A with no E handling. Nothing
     * happens when there is no input connection.
     */
    public final void stackMonNga() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1039\u105a", 1);
        }
    }

    /**
     * Writes U+100F, virama, U+100C in place of the last character. The pattern here is ZWNJ
     * U+200C three back and E two back. The span grows to 3, so the ZWNJ is removed too: ZWNJ, E,
     * x becomes U+100F, U+1039, U+100C, U+1031. Otherwise only x is replaced and nothing before it
     * moves.
     */
    public final void stackNnaCha() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            // A literal ZWNJ test, not isDependentChar; this matches the pair that insertZwnjE
            // writes.
            if (before3.charAt(0) == '\u200C' && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 3, 0, "\u100F\u1039\u100C\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u100F\u1039\u100C", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u100F\u1039\u100C", 1);
        }
    }

    /**
     * Same ZWNJ-then-E test and span of 3 as stackNnaCha, producing U+100F, U+1039, U+100D, with E
     * appended when the pattern matches.
     */
    public final void stackNnaDda() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (before3.charAt(0) == '\u200C' && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 3, 0, "\u100F\u1039\u100D\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u100F\u1039\u100D", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u100F\u1039\u100D", 1);
        }
    }

    /**
     * Same ZWNJ-then-E logic as stackNnaCha, with U+100D, U+1039, U+100E as the three-character
     * cluster.
     */
    public final void stackDdaDdha() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3 = ic.getTextBeforeCursor(3, 0);
        CharSequence before2 = ic.getTextBeforeCursor(2, 0);
        if (before2 != null && before2.length() == 2 && before3.length() == 3) {
            if (before3.charAt(0) == '\u200C' && before2.charAt(0) == '\u1031') {
                SurroundingTextEdits.replace(ic, 3, 0, "\u100D\u1039\u100E\u1031", 1);
            } else {
                SurroundingTextEdits.replace(ic, 1, 0, "\u100D\u1039\u100E", 1);
            }
        } else {
            SurroundingTextEdits.replace(ic, 1, 0, "\u100D\u1039\u100E", 1);
        }
    }

    /**
     * Replaces the last character with E followed by U+102B. Nothing happens without an input
     * connection, and no context is read.
     */
    public final void insertVowelETallAa() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1031\u102b", 1);
        }
    }

    /**
     * Writes the same two characters as insertVowelETallAa; the two methods differ only in name.
     */
    public final void insertVowelETallAaAlt() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1031\u102b", 1);
        }
    }

    /**
     * Replaces the last character with ZWNJ then E. stackNnaCha, stackNnaDda, stackDdaDdha,
     * reorderAfterZwnjE and applyMedialGaBeforeE look for this exact pair three and two characters
     * back, and drop the ZWNJ when the next character is put in front of the E.
     */
    public final void insertZwnjE() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u200c\u1031", 1);
        }
    }

    /**
     * Replaces the last character with U+1004, U+103A, U+1039. Because the sequence ends in the
     * virama, whatever is committed next follows the virama directly.
     */
    public final void insertKinzi() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1004\u103a\u1039", 1);
        }
    }

    /**
     * Replaces the last character with U+1012, U+103A. The result is the same wherever the cursor
     * sits.
     */
    public final void insertDaAsat() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1012\u103a", 1);
        }
    }

    /**
     * Replaces the last character with U+1019, U+103A, skipping silently when there is no
     * connection.
     */
    public final void insertMaAsat() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1019\u103a", 1);
        }
    }

    /**
     * Four characters, U+101C, U+1032, U+1063, U+103A, replace the single last character, so the
     * text grows by three.
     */
    public final void insertLaAiHathiAsat() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u101c\u1032\u1063\u103a", 1);
        }
    }

    /**
     * Replaces the last character with U+1019, U+1038.
     */
    public final void insertMaVisarga() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1019\u1038", 1);
        }
    }

    /**
     * Replaces the last character with U+1027, U+102B.
     */
    public final void insertLetterETallAa() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1027\u102b", 1);
        }
    }

    /**
     * Replaces the last character with U+102C, U+103A, whatever precedes it.
     */
    public final void insertAaAsat() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u102c\u103a", 1);
        }
    }

    /**
     * Four-character sequence U+1019, U+1037, U+1062, U+103A in place of the last character.
     */
    public final void insertMaDotBelowEuAsat() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1019\u1037\u1062\u103a", 1);
        }
    }

    /**
     * Replaces the last character with U+101C, U+102E, U+1064.
     */
    public final void insertLaIiKePho() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u101c\u102e\u1064", 1);
        }
    }

    /**
     * Replaces the last character with U+1062, U+103A.
     */
    public final void insertEuAsat() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1062\u103a", 1);
        }
    }

    /**
     * Replaces the last character with U+1063, U+103A.
     */
    public final void insertHathiAsat() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            SurroundingTextEdits.replace(ic, 1, 0, "\u1063\u103a", 1);
        }
    }

    /**
     * Moves the typed code in front of an E in one of two shapes. The first: ZWNJ, E, x, where
     * clearing 3 removes all three and code, E are committed, giving code, E. The second:
     * dependent D, E, virama, x, handled through beginReplace as the inner comment says. The two
     * ifs are not chained with else, but they cannot both match, because one needs ZWNJ three back
     * and the other needs E three back.
     */
    public final void applyMedialGaBeforeE(int code) {
        InputConnection ic = getCurrentInputConnection();

        if (ic != null) {
            CharSequence before4, before3, before2;
            // Read up front like the other windows; only the second test uses it.
            before4 = ic.getTextBeforeCursor(4, 0);
            before3 = ic.getTextBeforeCursor(3, 0);
            before2 = ic.getTextBeforeCursor(2, 0);

            // The same ZWNJ-then-E pair that insertZwnjE writes, found three and two characters
            // back.
            if (before2 != null && before2.length() == 2 && before3.length() == 3
                    && before3.charAt(0) == '\u200C' && before2.charAt(0) == '\u1031') {
                InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031", ic, 1);
            }
            // The before4 length check keeps charAt(0) at four characters back; with fewer than
            // four characters in the field this test is skipped.
            if (before2 != null && before2.length() == 2 && before3.length() == 3 && before4.length() == 4
                    && MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1031'
                    && before2.charAt(0) == '\u1039') {
                // Here the count of 3 starts at the E. The virama string goes to beginReplace, and E is
                // re-appended after the typed code.
                InputCommitter.appendAndCommit(SurroundingTextEdits.beginReplace(ic, 3, 0, "\u1039"), (char) code, "\u1031", ic, 1);
            }
        }
    }

    /**
     * No context test: the last character is cleared, and the typed code is committed followed by
     * U+1004, U+103A, U+1038.
     */
    public final void applyNgVisarga(int code) {
        InputConnection ic = getCurrentInputConnection();

        if (ic != null) {
            InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 1, 0), (char) code, "\u1004\u103A\u1038", ic, 1);
        }
    }

    /**
     * Replaces the two characters before the cursor, p and x, with the characters
     * MyanmarKeyRules.combine returns for p and the typed code. Example: if combine returns a and
     * b, then p, x becomes a, b. If it returns an empty array, only x is deleted and p stays.
     * Nothing happens unless exactly two characters can be read.
     */
    public final void replaceWithSplitChars(int code) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            CharSequence before = ic.getTextBeforeCursor(2, 0);
            char[] out;
            if (before != null && before.length() == 2) {
                // Combines the character two back, not the one just typed, with the code.
                out = MyanmarKeyRules.combine(before.charAt(0), (char) code);

                // Removes x, the character right before the cursor.
                ic.deleteSurroundingText(1, 0);

                for (int i = 0; i < out.length; i++) {
                    System.out.println(i);
                    // Removes p on the first pass only, right before the first new character goes
                    // in; with an empty array this delete never runs.
                    if (i == 0) {
                        ic.deleteSurroundingText(1, 0);
                    }
                    // Each element of out is committed in its own batch, one character per
                    // commitText call, with the cursor placed after it.
                    ic.beginBatchEdit();
                    ic.commitText("" + out[i], 1);
                    ic.endBatchEdit();
                }
            }
        }
    }

    /**
     * D, E, x becomes D, code, E when isDependentChar accepts D: clearing 2 removes E and x, and
     * code then E are committed after D. Without that shape nothing is written, and x stays in the
     * text.
     */
    public final void reorderBeforeE(int code) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            CharSequence before3 = ic.getTextBeforeCursor(3, 0);
            CharSequence before2 = ic.getTextBeforeCursor(2, 0);
            if (before2 != null && before2.length() == 2 && before3.length() == 3
                    && MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1031", ic, 1);
            }
        }
    }

    /**
     * Handles ZWNJ followed by E or by U+1084. Clearing 3 removes ZWNJ, the sign and x, then code
     * and the same sign are committed: ZWNJ, U+1084, x becomes code, U+1084. Any other tail is
     * left untouched.
     */
    public final void reorderAfterZwnjE(int code) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            CharSequence before3 = ic.getTextBeforeCursor(3, 0);
            CharSequence before2 = ic.getTextBeforeCursor(2, 0);
            if (before2 != null && before2.length() == 2 && before3.length() == 3) {
                if (before3.charAt(0) == '\u200C' && before2.charAt(0) == '\u1031') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031", ic, 1);
                } else if (before3.charAt(0) == '\u200C' && before2.charAt(0) == '\u1084') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1084", ic, 1);
                }
            }
        }
    }

    /**
     * Uses isShanDependentChar and accepts E or U+1084 two back. Clearing 2 keeps the dependent
     * character: D, U+1084, x becomes D, code, U+1084. A tail matching neither is left as is.
     */
    public final void reorderBeforeEM(int code) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            CharSequence before3 = ic.getTextBeforeCursor(3, 0);
            CharSequence before2 = ic.getTextBeforeCursor(2, 0);
            if (before2 != null && before2.length() == 2 && before3.length() == 3) {
                if (MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1031", ic, 1);
                } else if (MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1084') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1084", ic, 1);
                }
            }
        }
    }

    /**
     * The typed code is appended after whatever beginReplace builds from the ZWNJ string, and the result
     * goes out in one commitText.
     */
    public final void commitAfterZwnj(int code) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            // With a cursor position of 1, the cursor ends after the committed text, which ends in
            // the typed code.
            ic.commitText(SurroundingTextEdits.beginReplace(ic, 1, 0, "\u200C").append((char) code).toString(), 1);
            ic.endBatchEdit();
        }
    }

    /**
     * Puts the typed code in front of one to three trailing signs, in three stages over 3, 4 and 5
     * character windows. Each stage is its own if with an else-if chain, and the first matching
     * branch in a chain wins. All windows are read once at the top, so a later stage tests the
     * text as it was before any earlier rewrite in the same call. Example, stage 1: RA U+103C,
     * U+1030, x becomes RA, code, U+1030.
     */
    public final void applyMedialVowelsLong(int code) {
        InputConnection ic = getCurrentInputConnection();

        if (ic != null) {
            CharSequence before5, before4, before3, before2;

            // These four reads are snapshots; none is refreshed after a rewrite below.
            before5 = ic.getTextBeforeCursor(5, 0);
            before4 = ic.getTextBeforeCursor(4, 0);
            before3 = ic.getTextBeforeCursor(3, 0);
            before2 = ic.getTextBeforeCursor(2, 0);

            // Stage 1 looks at one sign two back. Clearing 2 removes that sign and x, and
            // appendAndCommit writes code then the sign again.
            if (before2 != null && before2.length() == 2 && before3.length() == 3) {

                if ((before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u1030')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102F", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1031", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102D') || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u102D')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102D", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102E') || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u102E')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102E", ic, 1);
                } else if ((before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u1031')) {
                    // Unlike the neighbouring branches, this one passes a count of 3 and the
                    // medial string to beginReplace. The medial is inside the span here, not left in
                    // place.
                    InputCommitter.appendAndCommit(SurroundingTextEdits.beginReplace(ic, 3, 0, "\u103C"), (char) code, "\u1031", ic, 1);
                } else if ((before3.charAt(0) == '\u103B' && before2.charAt(0) == '\u1031')) {
                    InputCommitter.appendAndCommit(SurroundingTextEdits.beginReplace(ic, 3, 0, "\u103B"), (char) code, "\u1031", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1032')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1032", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1036", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1030')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1030", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102F", ic, 1);
                }

            }

            // Stage 2 needs four characters. Clearing 3 removes two signs and x; the two signs are
            // written again after code, e.g. RA, E, U+102F, x becomes RA, code, E, U+102F.
            if (before2 != null && before2.length() == 2 && before3.length() == 3 && before4.length() == 4) {

                if ((before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u103C') || (MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102D\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u103C') || (MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102E\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u103C') || (MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u1030')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102E\u1030", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u1030') || (before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102D\u1030", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102D') || (before4.charAt(0) == '\u103C' && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102D')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u102D", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102E') || (before4.charAt(0) == '\u103C' && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102E')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u102E", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u1036", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102F' && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102F\u1036", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1030' && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1030\u1036", ic, 1);
                }

            }

            // Stage 3 needs five characters and only matches RA, then E, then two more signs.
            // Clearing 4 keeps RA: RA, E, U+102D, U+102F, x becomes RA, code, E, U+102D, U+102F.
            if (before2 != null && before2.length() == 2 && before3.length() == 3 && before4.length() == 4 && before5.length() == 5) {

                if ((before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102D\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102E\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102D\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102E\u1030", ic, 1);
                }

            }
        }

    }

    /**
     * Same three stages and outputs as applyMedialVowelsLong. The one difference is the stage-1 E
     * branch, which also accepts U+103D three back.
     */
    public final void applyMedialVowelsShort(int code) {
        InputConnection ic = getCurrentInputConnection();

        if (ic != null) {
            CharSequence before5, before4, before3, before2;

            before5 = ic.getTextBeforeCursor(5, 0);
            before4 = ic.getTextBeforeCursor(4, 0);
            before3 = ic.getTextBeforeCursor(3, 0);
            before2 = ic.getTextBeforeCursor(2, 0);

            if (before2 != null && before2.length() == 2 && before3.length() == 3) {

                if (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u1030') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102F", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') || (before3.charAt(0) == '\u103D' && before2.charAt(0) == '\u1031')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1031", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102D') || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u102D')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102D", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102E') || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u102E')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102E", ic, 1);
                } else if ((before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u1031')) {
                    InputCommitter.appendAndCommit(SurroundingTextEdits.beginReplace(ic, 3, 0, "\u103C"), (char) code, "\u1031", ic, 1);
                } else if ((before3.charAt(0) == '\u103B' && before2.charAt(0) == '\u1031')) {
                    InputCommitter.appendAndCommit(SurroundingTextEdits.beginReplace(ic, 3, 0, "\u103B"), (char) code, "\u1031", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1032')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1032", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1036", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1030')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1030", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102F", ic, 1);
                }

            }

            // Identical to stage 2 of applyMedialVowelsLong: clearing 3 and re-emitting both signs
            // after code.
            if (before2 != null && before2.length() == 2 && before3.length() == 3 && before4.length() == 4) {

                if ((before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u103C') || (MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102D\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u103C') || (MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102E\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u103C') || (MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u1030')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102E\u1030", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u1030') || (before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102D\u1030", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102D') || (before4.charAt(0) == '\u103C' && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102D')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u102D", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102E') || (before4.charAt(0) == '\u103C' && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102E')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u102E", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u1036", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102F' && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102F\u1036", ic, 1);
                } else if ((MyanmarInputService.isDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1030' && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1030\u1036", ic, 1);
                }

            }

            // Five-character stage: RA, E, then U+102D or U+102E, then U+102F or U+1030, each
            // rewritten with code placed right after RA.
            if (before2 != null && before2.length() == 2 && before3.length() == 3 && before4.length() == 4 && before5.length() == 5) {

                if ((before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102D\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102E\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102D\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102E\u1030", ic, 1);
                }

            }
        }

    }

    /**
     * Replaces the last character with U+102C in two separate checks. The first needs only two
     * characters: p, x becomes p, U+102C when acceptsVowelSignAa accepts p. The second needs three
     * and matches a pair of three-back and two-back characters built from accepted letters, E,
     * U+103D and RA. Both checks use the same snapshot, and neither is an else of the other.
     */
    public final void applyTypeDependentA() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before3;
        CharSequence before2;
        if (ic != null) {
            before3 = ic.getTextBeforeCursor(3, 0);
            before2 = ic.getTextBeforeCursor(2, 0);
            // This check reads before2 alone, so it works in a field holding just two characters.
            if (before2 != null && before2.length() == 2 && MyanmarInputService.acceptsVowelSignAa(before2.charAt(0))) {
                SurroundingTextEdits.replace(ic, 1, 0, "\u102C", 1);
            }
            // Six alternatives: an accepted letter before E, U+103D or RA; or U+103D before E; RA
            // before E; RA before U+103D.
            if (before2 != null && before2.length() == 2 && before3.length() == 3
                    && ((MyanmarInputService.acceptsVowelSignAa(before3.charAt(0)) && before2.charAt(0) == '\u1031') || (MyanmarInputService.acceptsVowelSignAa(before3.charAt(0)) && before2.charAt(0) == '\u103D') ||
                    (before3.charAt(0) == '\u103D' && before2.charAt(0) == '\u1031') || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u1031') ||
                    (MyanmarInputService.acceptsVowelSignAa(before3.charAt(0)) && before2.charAt(0) == '\u103C') || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u103D'))
            ) {
                SurroundingTextEdits.replace(ic, 1, 0, "\u102C", 1);
            }
        }
    }

    /**
     * Shan counterpart of applyMedialAAfter: isShanDependentChar replaces isDependentChar in one
     * alternative. Every alternative needs U+1036 two back. Clearing 2 gives, for example, RA,
     * U+1036, x becoming RA, code, U+1036.
     */
    public final void applyMedialAAfterM(int code) {
        InputConnection ic = getCurrentInputConnection();

        if (ic != null) {
            CharSequence before3;
            CharSequence before2;

            before3 = ic.getTextBeforeCursor(3, 0);
            before2 = ic.getTextBeforeCursor(2, 0);

            // Besides the predicate, the character three back can be U+103E, U+101B, E, RA or
            // U+103B.
            if (before2 != null && before2.length() == 2 && before3.length() == 3
                    && ((before3.charAt(0) == '\u103E' && before2.charAt(0) == '\u1036') || (before3.charAt(0) == '\u101B' && before2.charAt(0) == '\u1036') ||
                    (before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u1036') || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u1036') ||
                    (MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1036') || (before3.charAt(0) == '\u103B' && before2.charAt(0) == '\u1036'))
            ) {
                InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1036", ic, 1);
            }
        }
    }

    /**
     * Shan form of the medial-vowel stages. It uses isShanDependentChar and adds U+1084 wherever
     * the other forms test E. Stages and snapshot rules are as in applyMedialVowelsLong. Example:
     * D, U+1084, x becomes D, code, U+1084, and RA, U+1084, U+102F, x becomes RA, code, U+1084,
     * U+102F.
     */
    public final void applyStackedVowelsM(int code) {
        InputConnection ic = getCurrentInputConnection();

        if (ic != null) {
            CharSequence before5, before4, before3, before2;

            before5 = ic.getTextBeforeCursor(5, 0);
            before4 = ic.getTextBeforeCursor(4, 0);
            before3 = ic.getTextBeforeCursor(3, 0);
            before2 = ic.getTextBeforeCursor(2, 0);

            if (before2 != null && before2.length() == 2 && before3.length() == 3) {

                if ((before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u1030')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102F", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1031", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1084')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1084", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102D') || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u102D')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102D", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102E') || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u102E')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102E", ic, 1);
                } else if ((before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u1031')) {
                    // The medial RA and medial YA cases before E or U+1084 pass a count of 3 and
                    // the medial string to beginReplace. Every other branch here uses
                    // clearSurroundingText.
                    InputCommitter.appendAndCommit(SurroundingTextEdits.beginReplace(ic, 3, 0, "\u103C"), (char) code, "\u1031", ic, 1);
                } else if ((before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u1084')) {
                    InputCommitter.appendAndCommit(SurroundingTextEdits.beginReplace(ic, 3, 0, "\u103C"), (char) code, "\u1084", ic, 1);
                } else if ((before3.charAt(0) == '\u103B' && before2.charAt(0) == '\u1031')) {
                    InputCommitter.appendAndCommit(SurroundingTextEdits.beginReplace(ic, 3, 0, "\u103B"), (char) code, "\u1031", ic, 1);
                } else if ((before3.charAt(0) == '\u103B' && before2.charAt(0) == '\u1084')) {
                    InputCommitter.appendAndCommit(SurroundingTextEdits.beginReplace(ic, 3, 0, "\u103B"), (char) code, "\u1084", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1032')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1032", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1036", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1030')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1030", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102F", ic, 1);
                }

            }

            // Four-character stage: clearing 3 removes two signs and x, and both signs follow
            // code.
            if (before2 != null && before2.length() == 2 && before3.length() == 3 && before4.length() == 4) {

                if ((before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u1084' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u103C')) {
                    // An RA-only case for U+1084 before U+102F; there is no dependent-character
                    // alternative.
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1084\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u103C') || (MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102D\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u103C') || (MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u102F')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102E\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u1084' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1084\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u103C') || (MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u1030')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102E\u1030", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u1030') || (before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102D\u1030", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102D') || (before4.charAt(0) == '\u103C' && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102D')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u102D", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102E') || (before4.charAt(0) == '\u103C' && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102E')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u102E", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1031\u1036", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1084' && before2.charAt(0) == '\u102D') || (before4.charAt(0) == '\u103C' && before3.charAt(0) == '\u1084' && before2.charAt(0) == '\u102D')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1084\u102D", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1084' && before2.charAt(0) == '\u102E') || (before4.charAt(0) == '\u103C' && before3.charAt(0) == '\u1084' && before2.charAt(0) == '\u102E')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1084\u102E", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1084' && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1084\u1036", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u102F' && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u102F\u1036", ic, 1);
                } else if ((MyanmarInputService.isShanDependentChar(before4.charAt(0)) && before3.charAt(0) == '\u1030' && before2.charAt(0) == '\u1036')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 3, 0), (char) code, "\u1030\u1036", ic, 1);
                }

            }

            // Five-character stage: RA, then E or U+1084, then two more signs; clearing 4 places
            // code right after RA.
            if (before2 != null && before2.length() == 2 && before3.length() == 3 && before4.length() == 4 && before5.length() == 5) {

                if ((before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102D\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102E\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102D\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u1031' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1031\u102E\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u1084' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1084\u102D\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u102F' && before4.charAt(0) == '\u1084' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1084\u102E\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u102D' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u1084' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1084\u102D\u1030", ic, 1);
                } else if ((before3.charAt(0) == '\u102E' && before2.charAt(0) == '\u1030' && before4.charAt(0) == '\u1084' && before5.charAt(0) == '\u103C')) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 4, 0), (char) code, "\u1084\u102E\u1030", ic, 1);
                }

            }
        }

    }

    /**
     * One stage only: a character accepted by isShanDependentChar three back, followed by E,
     * U+1084, U+102E, U+102D or U+103D. Clearing 2 and re-emitting gives D, U+103D, x becoming D,
     * code, U+103D. Other tails are left as they are.
     */
    public final void applyVowelByTypeM(int code) {
        InputConnection ic = getCurrentInputConnection();

        if (ic != null) {
            CharSequence before2, before3;
            before3 = ic.getTextBeforeCursor(3, 0);
            before2 = ic.getTextBeforeCursor(2, 0);
            if (before2 != null && before2.length() == 2 && before3.length() == 3) {
                if (MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1031", ic, 1);
                } else if (MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1084') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1084", ic, 1);
                } else if (MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102E') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102E", ic, 1);
                } else if (MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102D') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102D", ic, 1);
                } else if (MyanmarInputService.isShanDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u103D') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u103D", ic, 1);
                }
            }
        }

    }

    /**
     * The isDependentChar form of applyVowelByTypeM, without the U+1084 case. D, E, x becomes D,
     * code, E.
     */
    public final void applyVowelByType(int code) {
        InputConnection ic = getCurrentInputConnection();

        if (ic != null) {
            CharSequence before2, before3;
            before3 = ic.getTextBeforeCursor(3, 0);
            before2 = ic.getTextBeforeCursor(2, 0);
            if (before2 != null && before2.length() == 2 && before3.length() == 3) {
                if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1031') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1031", ic, 1);
                } else if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102E') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102E", ic, 1);
                } else if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102D') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102D", ic, 1);
                } else if (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u103D') {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u103D", ic, 1);
                }
            }
        }

    }

    /**
     * Moves code in front of a trailing U+102F or U+1030. The four- and five-character checks sit
     * inside the three-character block, so they run only when before2 and before3 are full. Most
     * branches clear just 2, so code lands right before the vowel and after anything else: RA, E,
     * U+102F, x becomes RA, E, code, U+102F, not RA, code, E, U+102F as in the medial-vowel
     * methods.
     */
    public final void applyVowelsStackN(int code) {
        InputConnection ic = getCurrentInputConnection();

        if (ic != null) {
            CharSequence before5, before4, before3, before2;

            before5 = ic.getTextBeforeCursor(5, 0);
            before4 = ic.getTextBeforeCursor(4, 0);
            before3 = ic.getTextBeforeCursor(3, 0);
            before2 = ic.getTextBeforeCursor(2, 0);

            if (before2 != null && before2.length() == 2 && before3.length() == 3) {
                // A dependent character, RA or E three back, followed by U+102F: D, U+102F, x
                // becomes D, code, U+102F.
                if ((MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u102F') || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u102F')
                        || (before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u102F')
                ) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102F", ic, 1);
                } else if ((before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u1030') || (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1030')
                        || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u1030')
                ) {
                    InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1030", ic, 1);
                }

                // Needs a fourth character; before4 has no null check of its own.
                if (before2.length() == 2 && before3.length() == 3 && before4.length() == 4) {

                    if ((before2.charAt(0) == '\u102F' && before3.charAt(0) == '\u1031' && before4.charAt(0) == '\u103C')) {
                        InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102F", ic, 1);
                    } else if ((before2.charAt(0) == '\u1030' && before3.charAt(0) == '\u1031' && before4.charAt(0) == '\u103C')) {
                        InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1030", ic, 1);
                    } else if ((before2.charAt(0) == '\u102F' && before3.charAt(0) == '\u103E' && MyanmarInputService.isDependentChar(before4.charAt(0)))) {
                        // With medial HA U+103E, the count is 3 and the medial string goes to
                        // beginReplace. The medial YA branches below keep a count of 2 and leave U+103B
                        // in place.
                        InputCommitter.appendAndCommit(SurroundingTextEdits.beginReplace(ic, 3, 0, "\u103E"), (char) code, "\u102F", ic, 1);
                    } else if ((before2.charAt(0) == '\u1030' && before3.charAt(0) == '\u103E' && MyanmarInputService.isDependentChar(before4.charAt(0)))) {
                        InputCommitter.appendAndCommit(SurroundingTextEdits.beginReplace(ic, 3, 0, "\u103E"), (char) code, "\u1030", ic, 1);
                    } else if ((before2.charAt(0) == '\u102F' && before3.charAt(0) == '\u103B' && MyanmarInputService.isDependentChar(before4.charAt(0)))) {
                        // With medial YA three back, clearing 2 gives D, U+103B, code, U+102F.
                        InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102F", ic, 1);
                    } else if ((before2.charAt(0) == '\u1030' && before3.charAt(0) == '\u103B' && MyanmarInputService.isDependentChar(before4.charAt(0)))) {
                        InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1030", ic, 1);
                    }
                }

                // These five-character tests use the same characters as the first two
                // four-character tests; only the length requirement differs.
                if (before2.length() == 2 && before3.length() == 3 && before4.length() == 4 && before5.length() == 5) {

                    if ((before2.charAt(0) == '\u102F' && before3.charAt(0) == '\u1031' && before4.charAt(0) == '\u103C')) {
                        InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u102F", ic, 1);
                    } else if ((before2.charAt(0) == '\u1030' && before3.charAt(0) == '\u1031' && before4.charAt(0) == '\u103C')) {
                        InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1030", ic, 1);
                    }

                }
            }
        }

    }

    /**
     * Every alternative needs U+1036 two back; the character three back may be U+103E, U+101B, E,
     * RA, U+103B or anything isDependentChar accepts. Clearing 2 and re-emitting gives D, U+1036,
     * x becoming D, code, U+1036.
     */
    public final void applyMedialAAfter(int code) {

        InputConnection ic = getCurrentInputConnection();

        if (ic != null) {
            CharSequence before3;
            CharSequence before2;

            before3 = ic.getTextBeforeCursor(3, 0);
            before2 = ic.getTextBeforeCursor(2, 0);

            if (before2 != null && before2.length() == 2 && before3.length() == 3
                    && ((before3.charAt(0) == '\u103E' && before2.charAt(0) == '\u1036') || (before3.charAt(0) == '\u101B' && before2.charAt(0) == '\u1036') ||
                    (before3.charAt(0) == '\u1031' && before2.charAt(0) == '\u1036') || (before3.charAt(0) == '\u103C' && before2.charAt(0) == '\u1036') ||
                    (MyanmarInputService.isDependentChar(before3.charAt(0)) && before2.charAt(0) == '\u1036') || (before3.charAt(0) == '\u103B' && before2.charAt(0) == '\u1036'))
            ) {
                InputCommitter.appendAndCommit(KeyboardModule.clearSurroundingText(ic, 2, 0), (char) code, "\u1036", ic, 1);
            }
        }
    }

    @CallSuper
    public boolean isWordCharacter(int code) {
        return isSupportedChar(code);
    }

    // Myanmar and neighbouring script ranges, Thai, any letter, ZWNJ, Hangul compatibility jamo and a private-use range.
    public final boolean isSupportedChar(int code) {
        // && binds tighter than ||, so each pair of bounds forms one inclusive range. The bounds
        // are decimal: 4096–4159 is U+1000–U+103F and 4172–4255 is U+104C–U+109F. That leaves
        // U+1040–U+104B to Character.isLetter, and 8204 is U+200C. Example: code 4160 fails both
        // Myanmar ranges and passes only if isLetter says it is a letter.
        return code >= 4096 && code <= 4159 || code >= 4172 && code <= 4255 || code >= 43482 && code <= 43578
                || code >= 43589 && code <= 43647 || code >= 3585 && code <= 3700 || Character.isLetter(code)
                || code == 8204 || code >= 12592 && code <= 12687 || code >= 61185 && code <= 61360;
    }

}
