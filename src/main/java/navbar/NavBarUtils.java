package navbar;

/**
 * Tracks whether the keyboard window draws behind the navigation bar; its class object is the
 * lock around that state.
 */
public final class NavBarUtils {
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_BEHIND_NAV_BAR = 1;

    public static int state = STATE_DEFAULT;
    public static int level;

    /** Returns to the default state: the window is laid out above the navigation bar. */
    public static synchronized void restoreNavBar() {
        state = STATE_DEFAULT;
        level = 0;
    }
}
