package numbergroups;

import app.art.Greeting;

/** The number pad's first tab, "123": the digits. Also the pad's empty fallback. */
public final class NumberItems {
    public static final Greeting[] INSTANCE = of("1", "2", "3", "4", "5", "6", "7", "8", "9", "0");
    public static final Greeting[] EMPTY = new Greeting[0];

    static Greeting[] of(String... texts) {
        Greeting[] items = new Greeting[texts.length];
        for (int i = 0; i < texts.length; i++) {
            items[i] = Greeting.of(texts[i]);
        }
        return items;
    }

    /** The 26 letters A–Z of a styled alphabet whose capitals are consecutive from first. */
    static Greeting[] letters(int first) {
        Greeting[] items = new Greeting[26];
        for (int i = 0; i < 26; i++) {
            items[i] = Greeting.of(new String(Character.toChars(first + i)));
        }
        return items;
    }
}
