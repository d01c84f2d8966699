package app.model;

/** One key-press popup choice: its name, the emoticon text it shows and its kind. */
public final class PopupItem {
    public final String name;
    public final String emoticon;
    public final int type;

    public PopupItem(String name, String emoticon, int type) {
        this.name = name;
        this.emoticon = emoticon;
        this.type = type;
    }
}
