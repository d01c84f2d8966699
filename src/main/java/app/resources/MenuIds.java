/*
 * Integer IDs for menu resources, one per menu definition, numbered consecutively. Each must equal
 * the ID of the matching packaged menu.
 */
package app.resources;

/**
 * Menu resource IDs.
 */
public final class MenuIds {

    public static final int add_on_selector_menu = 2131623936;
    public static final int bottom_navigation_main = 2131623937;
    public static final int clip_menu = 2131623938;
    public static final int example_menu = 2131623939;
    public static final int example_menu2 = 2131623940;
    public static final int words_editor_menu_actions = 2131623941;
}
