package model;

/**
 * A pack of the sticker or emoji store catalog.
 */
public class PackItem {
    public int id;
    public int count;
    public String name;
    public String thumbnailUrl;
    public String size;
    public String extension;
    public String folder;
}
