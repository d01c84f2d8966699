package numbergroups;

import app.art.Greeting;

/** The number pad's "!@#" tab: the ASCII symbols. */
public final class NumberGroupB {
    public static final Greeting[] INSTANCE = NumberItems.of(
            "!", "@", "#", "$", "%", "^", "&", "*", "(", ")", "-", "_", "=", "+", "[", "]",
            "{", "}", ";", ":", "'", "\"", ",", ".", "<", ">", "/", "?", "\\", "|", "`", "~");
}
