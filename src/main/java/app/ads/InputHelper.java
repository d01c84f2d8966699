package app.ads;

/**
 * What was last put into the editor, and whether input is locked (e.g. while a translation is
 * pending).
 */
public final class InputHelper {
    public static final int COMMIT_NONE = 0;
    public static final int COMMIT_CHARACTER = 1;
    public static final int COMMIT_GESTURE_WORD = 13;

    public static int lastCommitType = COMMIT_NONE;
    public static char lastCharacter;
    public static boolean inputLocked;

    public static boolean isInputLocked() {
        return inputLocked;
    }

    /** Records a character put into the composing word; typed is true when the user typed it. */
    public static void handleCharacter(char c, boolean typed) {
        lastCharacter = c;
        if (typed) {
            lastCommitType = COMMIT_CHARACTER;
        }
    }
}
