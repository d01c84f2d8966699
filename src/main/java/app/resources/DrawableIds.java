package app.resources;

/**
 * Launcher icon resource ID.
 */
public final class DrawableIds {

    /**
     * Must equal the ID of the ic_launcher drawable in the package.
     */
    public static final int ic_launcher = 2131689472;
}
