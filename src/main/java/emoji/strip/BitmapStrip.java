/*
 * Emoji key whose picture is a 64x64 cell cut from a shared strip bitmap. Each strip is loaded
 * once per strip index, from a PNG in the app's files dir or else from a bundled drawable, and
 * held in a soft reference. Cut cells go into an LRU cache keyed by strip and row. cacheLock
 * guards strip loading, cutting and clearing, so onChanged cannot recycle a strip while a cell is
 * being cut from it.
 */
package emoji.strip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.LruCache;

import androidx.annotation.NonNull;

import java.io.File;
import java.lang.ref.SoftReference;

import app.keyitems.IntPair;
import app.keyitems.KeyNode;

public final class BitmapStrip extends KeyNode {
    /**
     * One slot per strip index, so stripIndex must be 0 to 59.
     */
    public static final SoftReference[] stripCache;
    public static final Object cacheLock = new Object();
    public static final LruCache<IntPair, Bitmap> bitmapCache;

    static {
        stripCache = new SoftReference[60];
        for (int i = 0; i < 60; i++) {
            stripCache[i] = new SoftReference(null);
        }
        // With LruCache's default size of one per entry, this holds up to 100 cut cells.
        bitmapCache = new LruCache(100);
    }

    public final int stripIndex;

    public final int rowIndex;

    @Override
    public final void onChanged() {
        synchronized (cacheLock) {
            LruCache<IntPair, Bitmap> lruCache = bitmapCache;
            lruCache.evictAll();

            for (int i = 0; i < 60; i++) {
                SoftReference[] softRef = stripCache;
                Bitmap bmp = (Bitmap) softRef[i].get();
                if (bmp != null) {
                    bmp.recycle();
                    softRef[i].clear();
                }
            }
        }
    }

    @NonNull
    @Override
    public final Drawable getDrawable(Context context) {
        IntPair pair = new IntPair(this.stripIndex, this.rowIndex);
        LruCache<IntPair, Bitmap> lruCache = bitmapCache;
        Bitmap bmp = lruCache.get(pair);
        if (bmp != null) {
            return new BitmapDrawable(context.getResources(), bmp);
        } else {
            SoftReference[] cache = stripCache;
            // This first read is unlocked; the check is repeated under the lock so two threads do
            // not both decode the same strip.
            Bitmap strip = (Bitmap) cache[this.stripIndex].get();
            if (strip == null) {
                synchronized (cacheLock) {
                    strip = (Bitmap) cache[this.stripIndex].get();
                    if (strip == null) {
                        File emojiDir = new File(context.getFilesDir(), "emoji");
                        File emojiFile = new File(emojiDir, "twitter_" + this.stripIndex + ".png");
                        Log.e("loadStrip: ", String.valueOf(emojiFile.length()));
                        // A missing or zero-length file in the files dir falls back to the
                        // drawable named with the "ios_" prefix and the same index.
                        if(emojiFile.exists() && emojiFile.length()!= 0 ){
                            String path = emojiFile.toString();
                            strip = BitmapFactory.decodeFile(path);
                        }
                        else{
                            Resources res = context.getResources();
                            strip = BitmapFactory.decodeResource(res, res.getIdentifier("ios_" + this.stripIndex, "drawable", context.getPackageName()));
                        }

                        SoftReference newRef = new SoftReference(strip);
                        cache[this.stripIndex] = newRef;
                    }
                }
            }

            // Cut this row's 64x64 cell out of the strip (66px row pitch, 1px border), under the
            // lock so the strip cannot be recycled in between.
            synchronized (cacheLock) {
                // onChanged can recycle the strip between loading it and taking this lock; the
                // retry then misses both caches and reloads it.
                if (strip.isRecycled()) {
                    return getDrawable(context);
                }
                // For row 2 the cell starts at x 1, y 133.
                bmp = Bitmap.createBitmap(strip, 1, this.rowIndex * 66 + 1, 64, 64);
            }
            bitmapCache.put(pair, bmp);
            return new BitmapDrawable(context.getResources(), bmp);
        }
    }

    /**
     * The array-code constructor without children passes an empty KeyNode array to the parent.
     */
    public BitmapStrip(@NonNull int[] codes, int stripIndex, int rowIndex, boolean moreData) {
        super(codes, moreData, new KeyNode[0]);
        this.stripIndex = stripIndex;
        this.rowIndex = rowIndex;
    }

    public BitmapStrip(@NonNull int[] codes, int stripIndex, int rowIndex, boolean moreData, KeyNode... children) {
        super(codes, moreData, children);
        this.stripIndex = stripIndex;
        this.rowIndex = rowIndex;
    }

    public BitmapStrip(int code, int stripIndex, int rowIndex, boolean moreData) {
        super(code, moreData);
        this.stripIndex = stripIndex;
        this.rowIndex = rowIndex;
    }

    public BitmapStrip(int code, int stripIndex, int rowIndex, boolean moreData, KeyNode... children) {
        super(code, moreData, children);
        this.stripIndex = stripIndex;
        this.rowIndex = rowIndex;
    }
}
