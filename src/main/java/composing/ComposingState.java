package composing;

import java.util.ArrayList;

/**
 * The word being composed: one entry per key, each with its character and the key's codes.
 */
public final class ComposingState {
    public final ArrayList<Integer> characters = new ArrayList<>();
    public final ArrayList<int[]> codes = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();
    public boolean capitalized;
    public int cursorPosition;

    public int size() {
        return characters.size();
    }

    /** Length of the composed text in chars. */
    public int length() {
        return text.length();
    }

    public int[] codesAt(int index) {
        return codes.get(index);
    }

    /** Appends a character with a copy of its codes (callers reuse their array). */
    public void add(int character, int[] keyCodes) {
        characters.add(character);
        codes.add(keyCodes.clone());
        text.appendCodePoint(character);
        cursorPosition = text.length();
    }

    public void appendCharacter(char character, int[] keyCodes) {
        add(character, keyCodes);
    }

    public void deleteLast() {
        if (characters.isEmpty()) {
            return;
        }
        int last = characters.remove(characters.size() - 1);
        codes.remove(codes.size() - 1);
        text.setLength(text.length() - Character.charCount(last));
        if (cursorPosition > text.length()) {
            cursorPosition = text.length();
        }
    }

    public void clear() {
        characters.clear();
        codes.clear();
        text.setLength(0);
        capitalized = false;
        cursorPosition = 0;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
