/*
 * Loads an image, given as a URI or drawable, into a CropView through a BitmapLoader that is
 * chosen lazily on the first load. The choice follows ImageLoaderDetector's flags in the order
 * Picasso, Glide, Universal Image Loader, and is kept in the loader field so later calls reuse it;
 * a loader assigned to that public field beforehand skips detection.
 */
package mm.kst.keyboard.myanmar.wallpaper;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import bitmaploader.BitmapLoader;
import bitmaploader.GlideBitmapLoader;
import bitmaploader.LoaderUtils;
import bitmaploader.PicassoBitmapLoader;
import bitmaploader.UilBitmapLoader;

public final class CropLoader {
    public final CropView cropView;

    public BitmapLoader loader;

    public CropLoader(CropView cropView) {
        // reading the field initialises LoaderUtils
        ExecutorService executor = LoaderUtils.executor;
        Objects.requireNonNull(cropView, "cropView == null");
        this.cropView = cropView;
    }

    public final void load(Object uriOrDrawable) {
        BitmapLoader loader = this.loader;
        if (loader == null) {
            CropView cropView = this.cropView;
            if (ImageLoaderDetector.picassoPresent) {
                loader = PicassoBitmapLoader.create(cropView);
            } else if (ImageLoaderDetector.glidePresent) {
                loader = GlideBitmapLoader.create(cropView);
            } else if (ImageLoaderDetector.universalLoaderPresent) {
                loader = UilBitmapLoader.create(cropView);
            } else {
                // No supported library on the classpath and no loader assigned beforehand leaves
                // nothing to load with.
                throw new IllegalStateException("You must provide a BitmapLoader.");
            }
            this.loader = loader;
        }
        loader.load(uriOrDrawable, cropView);
    }
}
