package stickerfiles;

import android.content.Context;

import java.io.File;

import stickerdata.StickerKey;

/**
 * Locates downloaded sticker files: filesDir/png/NAME.png and filesDir/gif/NAME.gif.
 */
public final class StickerFiles {

    public static File getPngFile(Context context, String name) {
        return new File(new File(context.getFilesDir(), "png"), name + ".png");
    }

    public static File getGifFile(Context context, StickerKey sticker) {
        return new File(new File(context.getFilesDir(), "gif"), sticker.title + "_" + sticker.id + ".gif");
    }

    /**
     * The file to show for a sticker: its GIF when one was made, else its PNG.
     */
    public static File getFile(Context context, String name) {
        File gif = new File(new File(context.getFilesDir(), "gif"), name + ".gif");
        return gif.exists() ? gif : getPngFile(context, name);
    }
}
