package model;

/**
 * A theme of the themes store: name, size label and image URL.
 */
public class ThemeItem {
    public String name;
    public String size;
    public String imageUrl;

    public ThemeItem(String name, String size, String imageUrl) {
        this.name = name;
        this.size = size;
        this.imageUrl = imageUrl;
    }
}
