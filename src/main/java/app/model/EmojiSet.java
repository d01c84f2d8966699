package app.model;

/** A built-in emoji set as listed in the emoji settings: its "emoji" pref key, name and description. */
public class EmojiSet {
    public final String key;
    public final String name;
    public final String description;

    public EmojiSet(String key, String name, String description) {
        this.key = key;
        this.name = name;
        this.description = description;
    }
}
