package app.model;

/** One row of a settings or design menu: title, icon, background and the id its click handler switches on. */
public final class DesignItem {
    public final String title;
    public final int iconRes;
    public final int backgroundRes;
    public final String id;

    public DesignItem(String title, int iconRes, int backgroundRes, String id) {
        this.title = title;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
        this.id = id;
    }
}
