/*
 * Detects once, at class initialisation, which image-loading libraries are on the classpath, and
 * computes the scaled size that makes an image cover a box.
 */
package mm.kst.keyboard.myanmar.wallpaper;

import android.graphics.Rect;

public final class ImageLoaderDetector {

    public static final boolean picassoPresent = isClassPresent("com.squareup.picasso.Picasso");
    public static final boolean glidePresent = isClassPresent("com.bumptech.glide.Glide");
    public static final boolean universalLoaderPresent = isClassPresent("com.nostra13.universalimageloader.core.ImageLoader");

    /**
     * Scales the source size so it fills the bounding box while keeping the aspect ratio.
     */
    public static Rect fitRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        // Equal sizes are returned as they are, skipping scaling and rounding.
        if (srcWidth == dstWidth && srcHeight == dstHeight) {
            return new Rect(0, 0, dstWidth, dstHeight);
        } else {
            float scale;
            // Cross products compare the aspect ratios without division. For source 400x200 into
            // 100x100, 80000 > 20000, so the scale is 0.5 and the rect is 200x100, covering the
            // box.
            if (srcWidth * dstHeight > dstWidth * srcHeight) {
                scale = dstHeight / (float) srcHeight;
            } else {
                scale = dstWidth / (float) srcWidth;
            }

            return new Rect(0, 0,
                    (int) (srcWidth * scale + 0.5f),
                    (int) (srcHeight * scale + 0.5f));
        }
    }

    /**
     * Returns false only on ClassNotFoundException; when the class is found, Class.forName also
     * initialises it.
     */
    public static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
