package numbergroups;

import app.art.Greeting;

/** The number pad's "🅐🅑🅒" tab: negative circled capitals A–Z. */
public final class NumberGroupD {
    public static final Greeting[] INSTANCE = NumberItems.letters(0x1F150);
}
