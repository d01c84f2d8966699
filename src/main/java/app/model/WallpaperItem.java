package app.model;

/**
 * A wallpaper of the wallpaper store: size label and image URL.
 */
public class WallpaperItem {
    public final String size;
    public final String imageUrl;

    public WallpaperItem(String size, String imageUrl) {
        this.size = size;
        this.imageUrl = imageUrl;
    }
}
