/*
 * Gives an emoji key its picture by cutting one 64 by 64 tile out of a sheet bitmap, with two
 * cache levels shared by every instance. Whole sheets sit in SOFT_BITMAPS by emojiIndex behind
 * soft references, so the garbage collector may drop them under memory pressure. Cut tiles sit in
 * BITMAP_CACHE, keyed by index and row. CACHE_LOCK guards loading, cropping and onChanged, which
 * recycles every held sheet and empties the tile cache so later lookups decode again.
 */
package emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import androidx.annotation.NonNull;

import app.keyitems.IntPair;
import app.keyitems.KeyNode;

import java.io.File;
import java.lang.ref.SoftReference;

public final class CachedEmoji extends KeyNode {
    public static final Object CACHE_LOCK = new Object();
    /**
     * One slot per sheet, indexed by emojiIndex, so indices run from 0 to 59; the static block
     * fills each slot with an empty reference so get() yields null rather than the slot itself
     * being null.
     */
    public static final SoftReference[] SOFT_BITMAPS = new SoftReference[60];
    /**
     * Without a sizeOf override the LruCache limit counts entries: at most 100 tiles, with the
     * least recently used dropped first.
     */
    public static final LruCache<IntPair, Bitmap> BITMAP_CACHE = new LruCache<>(100);

    static {
        for (int i = 0, l = SOFT_BITMAPS.length; i < l; i++) {
            SOFT_BITMAPS[i] = new SoftReference<Bitmap>(null);
        }
    }

    public final int emojiIndex;
    public final int row;

    public CachedEmoji(int code, int emojiIndex, int row, boolean needsR3) {
        super(code, needsR3);
        this.emojiIndex = emojiIndex;
        this.row = row;
    }

    public CachedEmoji(@NonNull int[] codes, int emojiIndex, int row, boolean needsR3) {
        super(codes, needsR3, new KeyNode[0]);
        this.emojiIndex = emojiIndex;
        this.row = row;
    }

    public CachedEmoji(int code, int emojiIndex, int row, boolean needsR3, KeyNode... children) {
        super(code, needsR3, children);
        this.emojiIndex = emojiIndex;
        this.row = row;
    }

    public CachedEmoji(@NonNull int[] codes, int emojiIndex, int row, boolean needsR3, KeyNode... children) {
        super(codes, needsR3, children);
        this.emojiIndex = emojiIndex;
        this.row = row;
    }


    /**
     * Recycling under CACHE_LOCK keeps getDrawable from cropping a sheet while it is being freed,
     * and clearing each reference makes the next lookup decode that sheet again.
     */
    @Override
    public void onChanged() {
        synchronized (CACHE_LOCK) {
            BITMAP_CACHE.evictAll();

            for (int i = 0, l = SOFT_BITMAPS.length; i < l; i++) {
                @SuppressWarnings("unchecked")
                SoftReference<Bitmap> softBitmap = (SoftReference<Bitmap>) SOFT_BITMAPS[i];
                Bitmap bitmap = softBitmap.get();
                if (bitmap != null) {
                    bitmap.recycle();
                    softBitmap.clear();
                }
            }
        }
    }

    @NonNull
    @Override
    public Drawable getDrawable(Context context) {
        IntPair intPair = new IntPair(emojiIndex, row);
        // A tile hit needs no lock, since LruCache synchronizes its own methods.
        Bitmap bitmap = BITMAP_CACHE.get(intPair);

        if (bitmap != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }

        @SuppressWarnings("unchecked")
        SoftReference<Bitmap> softBitmap = (SoftReference<Bitmap>) SOFT_BITMAPS[emojiIndex];

        Bitmap emoji = softBitmap.get();

        if (emoji == null) {
            synchronized (CACHE_LOCK) {
                // The slot is read again under the lock, so a sheet another thread decoded
                // meanwhile is reused rather than decoded twice.
                emoji = (Bitmap) SOFT_BITMAPS[emojiIndex].get();

                if (emoji == null) {
                    File dir = new File(context.getFilesDir(), "emoji");
                    File file = new File(dir, "facebook_" + emojiIndex + ".png");

                    // A missing or zero-length file falls back to a bundled drawable looked up by
                    // a name built from the index.
                    if (!file.exists() || file.length() == 0) {
                        Resources res = context.getResources();
                        emoji = BitmapFactory.decodeResource(
                                res, res.getIdentifier("ios_" + emojiIndex, "drawable", context.getPackageName()));
                    } else {
                        emoji = BitmapFactory.decodeFile(file.toString());
                    }

                    softBitmap = new SoftReference<>(emoji);
                    SOFT_BITMAPS[emojiIndex] = softBitmap;
                }
            }
        }
        synchronized (CACHE_LOCK) {
            // onChanged may have recycled this sheet after it was fetched and cleared its slot, so
            // the retry decodes a fresh one.
            if (emoji.isRecycled()) {
                return getDrawable(context);
            }
            // Tiles stack down the sheet at a 66-pixel pitch inside a 1-pixel border: row 2 is cut
            // from x 1, y 133 through x 64, y 196. The sheet must be at least 65 pixels wide and
            // row*66+65 tall, or createBitmap throws.
            emoji = Bitmap.createBitmap(emoji, 1, (row * 66) + 1, 64, 64);
        }
        BITMAP_CACHE.put(intPair, emoji);

        return new BitmapDrawable(context.getResources(), emoji);
    }
}
