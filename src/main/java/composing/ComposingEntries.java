package composing;

/**
 * Outlined helper of the composing rules: reads an entry at an offset from the size
 * ({@link #codesFromSize}) or counted back from the end ({@link #codesFromEnd}).
 */
public final class ComposingEntries {
    /** Returns the codes of the entry at size() + offset (offset -1 is the last entry). */
    public static int[] codesFromSize(ComposingState state, int offset) {
        return state.codesAt(state.size() + offset);
    }

    /** Returns the codes of the entry n places from the end (n = 1 is the last entry). */
    public static int[] codesFromEnd(ComposingState state, int n) {
        return state.codesAt(state.size() - n);
    }
}
