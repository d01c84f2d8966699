package numbergroups;

import app.art.Greeting;

/** The number pad's "ⒶⒷⒸ" tab: circled capitals A–Z. */
public final class NumberGroupC {
    public static final Greeting[] INSTANCE = NumberItems.letters(0x24B6);
}
