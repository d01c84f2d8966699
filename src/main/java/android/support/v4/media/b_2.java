package android.support.v4.media;

import composing.ComposingState;

/**
 * Outlined helper of the composing rules: reads an entry counted back from the end.
 */
public final class b_2 {
    /** Returns the codes of the entry n places from the end (n = 1 is the last entry). */
    public static int[] c(ComposingState state, int n) {
        return state.codesAt(state.size() - n);
    }
}
