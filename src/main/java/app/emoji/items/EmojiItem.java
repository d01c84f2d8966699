package app.emoji.items;

/**
 * A downloaded emoji pack: id (also its set index), name, and the file prefix of its images.
 */
public class EmojiItem {
    public int id;
    public int index;
    public String name;
    public String imageName;
    public String filePrefix;
}
