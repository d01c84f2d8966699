package britenix;

import app.art.Greeting;

/** The emoticon grid's fallback when a tab has no table. */
public final class EmoticonData {
    public static final Greeting[] EMPTY = new Greeting[0];
}
