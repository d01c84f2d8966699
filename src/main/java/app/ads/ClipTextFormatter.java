package app.ads;

/**
 * Preview line of a clip card: the text trimmed, and cut with an ellipsis past MAX_LENGTH chars.
 */
public final class ClipTextFormatter {
    public static final int MAX_LENGTH = 300;

    public static CharSequence format(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        if (trimmed.length() <= MAX_LENGTH) {
            return trimmed;
        }
        // Never cut between the two halves of a surrogate pair.
        int end = MAX_LENGTH;
        if (Character.isHighSurrogate(trimmed.charAt(end - 1))) {
            end--;
        }
        return trimmed.substring(0, end) + "\u2026";
    }
}
