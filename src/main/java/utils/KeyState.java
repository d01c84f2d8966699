package utils;

/**
 * An immutable on/off state.
 */
public final class KeyState {
    public final boolean on;

    public KeyState(boolean on) {
        this.on = on;
    }
}
