package numbergroups;

import app.art.Greeting;

/** The number pad's "𝘼𝘽𝘾" tab: sans-serif bold italic capitals A–Z. */
public final class NumberGroupH {
    public static final Greeting[] INSTANCE = NumberItems.letters(0x1D63C);
}
