/*
 * Gets a picture, decodes it at a reduced size off the main thread, and hands it to the crop view,
 * enabling save once the picture is shown. The Uri comes from saved state, then from the intent's
 * data, and otherwise from a gallery pick whose result arrives in onActivityResult. The Uri is
 * saved across recreation, so the picture reloads without another pick. A failed decode or a
 * cancelled pick closes the screen. onDestroy cancels any pending decode and closes the wallpaper
 * database.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import app.resources.MultiActionClickListener;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.wallpaper.CropView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import wallpaper.WallpaperDbHelper;

/** Crops a picture picked from the gallery (or given as the intent's data) into a keyboard wallpaper. */
public class Crope extends AppCompatActivity {
    private static final int PICK_IMAGE = 1;
    /**
     * The longest side, in pixels, that a decoded picture may keep.
     */
    private static final int MAX_SIDE = 2048;
    private static final String KEY_URI = "uri";

    public Binding binding;
    public WallpaperDbHelper dbHelper;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crope);
        // Binding looks views up, so it must be made after setContentView.
        binding = new Binding(this);
        dbHelper = new WallpaperDbHelper(this);
        binding.save.setOnClickListener(new MultiActionClickListener(this, 1));
        imageUri = savedInstanceState != null ? (Uri) savedInstanceState.getParcelable(KEY_URI) : getIntent().getData();
        if (imageUri != null) {
            load(imageUri);
        } else if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass.
        if (requestCode != PICK_IMAGE) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            load(imageUri);
        } else {
            // Without a picture there is nothing to crop, so the screen closes.
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_URI, imageUri);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps a late decode result from reaching the views of a destroyed
        // screen.
        subscriptions.unsubscribe();
        dbHelper.close();
        super.onDestroy();
    }

    private void load(final Uri uri) {
        // decode runs on an IO thread, and its result comes back on the main thread, where views
        // may be touched.
        Observable<Bitmap> observable = Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws IOException {
                return decode(uri);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        subscriptions.add(observable.subscribe(new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                binding.getContent().cropView.setBitmap(bitmap);
                binding.save.setEnabled(true);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // Any decode error, including a stream that fails to open, ends the screen.
                finish();
            }
        }));
    }

    /** Decodes the picture, halving its size until its longer side is at most MAX_SIDE. */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size. That spends the stream, so a second stream is opened
        // for the real decode.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // The division is integer division. For a 5000x3000 picture, 5000 and then 2500 exceed
        // 2048, so the sample becomes 4 and the decoded picture is 1250x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null for data it cannot read as a picture. Throwing sends that case
        // to load's error handler, which finishes the screen.
        if (bitmap == null) {
            throw new IOException("not a picture: " + uri);
        }
        return bitmap;
    }

    /** The screen's views: the save button and the content holding the crop view. */
    public static final class Binding {
        private final Content content;
        public final Button save;

        Binding(Activity activity) {
            content = new Content((CropView) activity.findViewById(R.id.crop_view));
            save = activity.findViewById(R.id.save);
        }

        public Content getContent() {
            return content;
        }
    }

    /** The crop area of the screen. */
    public static final class Content {
        public final CropView cropView;

        Content(CropView cropView) {
            this.cropView = cropView;
        }
    }
}
