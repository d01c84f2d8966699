/*
 * Matches exactly one character, marks only that character's bit when filling a BitSet, and
 * describes itself as CharMatcher.is('…') using CharDescriptions text.
 */
package app.ads;

import java.util.BitSet;

public final class SingleCharMatcher extends FastCharMatcher {
    public final char character;

    @Override
    public final String toString() {
        String u = CharDescriptions.describe(this.character);
        int length = String.valueOf(u).length();
        // 18 is the length of the fixed text around the description.
        return androidx.core.graphics.drawable.a_2.a(new StringBuilder(length + 18), "CharMatcher.is('", u, "')");
    }

    public SingleCharMatcher(char character) {
        this.character = character;
    }

    @Override
    public final void setBits(BitSet bitSet) {
        bitSet.set(this.character);
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }
}
