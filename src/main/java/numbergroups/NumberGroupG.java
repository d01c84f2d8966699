package numbergroups;

import app.art.Greeting;

/** The number pad's "🅰🅱🅲" tab: negative squared capitals A–Z. */
public final class NumberGroupG {
    public static final Greeting[] INSTANCE = NumberItems.letters(0x1F170);
}
