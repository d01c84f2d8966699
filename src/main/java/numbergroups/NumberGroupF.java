package numbergroups;

import app.art.Greeting;

/** The number pad's "🄰🄱🄲" tab: squared capitals A–Z. */
public final class NumberGroupF {
    public static final Greeting[] INSTANCE = NumberItems.letters(0x1F130);
}
