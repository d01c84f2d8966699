package composing;

/**
 * Outlined helper of the composing rules: reads an entry at an offset from the size.
 */
public final class ComposingEntries {
    /** Returns the codes of the entry at size() + offset (offset -1 is the last entry). */
    public static int[] codesFromSize(ComposingState state, int offset) {
        return state.codesAt(state.size() + offset);
    }
}
