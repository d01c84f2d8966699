package composing;

/**
 * Outlined helper of the composing rules.
 */
public final class KeyStateUtil {
    /**
     * Removes the last three entries: the two that the rule matched and the key just typed.
     */
    public static void removeJoiner(ComposingState state) {
        state.deleteLast();
        state.deleteLast();
        state.deleteLast();
    }
}
