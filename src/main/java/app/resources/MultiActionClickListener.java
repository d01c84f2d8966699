/*
 * Handles a view click with one of three actions, chosen by the kind given at construction, and
 * casts the stored target to the type that action needs. Kind 0 opens the input service's subtype
 * switch dialog. Kind 1 copies the crop frame of the wallpaper view into a new bitmap and saves it
 * as a JPEG in the background. Any other kind opens the color preferences screen through the smart
 * popup fragment's activity.
 */
package app.resources;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import dict.binary.AppConstants;

import la.CropFrame;
import la.CropSaver;
import la.SaveBitmapTask;

import mm.kst.keyboard.myanmar.MainService;
import mm.kst.keyboard.myanmar.kstui.Crope;
import mm.kst.keyboard.myanmar.wallpaper.CropView;

import navigation.ActivityNavigator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.settings.ColorPreferencesFragment;
import app.settings.SmartPopupFragment;
import app.settings.WallpaperSaveAction;

/**
 * Click listener that picks its action by kind.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * The runtime type must match kind: MainService for 0, Crope for 1, SmartPopupFragment
     * otherwise. Any other pairing throws ClassCastException on click.
     */
    public final Object target;
    public final int kind;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                MainService service = (MainService)target;
                AppConstants detector = MainService.DETECTOR;
                service.showSubtypeSwitchDialog();
                break;
            }
            case 1: {
                Crope crope = (Crope)target;
                // The file name is the current local time, down to the second, followed by .jpg.
                String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss",
                        Locale.getDefault()).format(new Date()) + ".jpg";
                File directory = new File(crope.getFilesDir(), "wallpaper");
                File outputFile = new File(directory, fileName);
                CropView cropView = crope.binding.getContent().cropView;
                Bitmap.CompressFormat defaultFormat = Bitmap.CompressFormat.JPEG;
                ExecutorService executor = CropSaver.EXECUTOR;
                Objects.requireNonNull(cropView, "cropView == null");
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                Objects.requireNonNull(format, "format == null");
                Bitmap source = cropView.bitmap;
                Bitmap bitmap;
                // With no source bitmap nothing is drawn, and a null bitmap is passed to the save
                // task.
                if (source == null) {
                    bitmap = null;
                } else {
                    Bitmap.Config config = source.getConfig();
                    // A source that reports no config falls back to ARGB_8888, so createBitmap
                    // still gets a valid config.
                    Bitmap.Config bitmapConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
                    CropFrame frame = cropView.frame;
                    int height = frame.height;
                    int width = frame.width;
                    // The new bitmap has the size of the crop frame only, not of the whole view.
                    bitmap = Bitmap.createBitmap(width, height, bitmapConfig);
                    Canvas canvas = new Canvas(bitmap);
                    // Center the crop area on the new bitmap
                    canvas.translate(-((cropView.getRight() - width) / 2), -((cropView.getBottom() - height) / 2));
                    // The shift is half the gap between the view's right or bottom edge and the
                    // frame, using integer division. A right edge of 1080 and a width of 720 give
                    // a shift of -180, so drawing lands inside the frame-sized bitmap.
                    cropView.drawCrop(canvas);
                }
                // Observable.from waits on the submitted future, so subscribeOn(io) keeps that
                // wait off the main thread. observeOn sends the outcome back to the main thread.
                // The value 100 is the compression quality.
                Observable observable = Observable.from(CropSaver.EXECUTOR.submit(new SaveBitmapTask(outputFile, bitmap, format, 100),
                        null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // The subscription is stored in the activity's subscription set together with its
                // other subscriptions.
                crope.subscriptions.add(observable.subscribe(new WallpaperSaveAction(crope, fileName)));
                break;
            }
            default: {
                Fragment smartPopupFragment = (SmartPopupFragment)target;
                ((ActivityNavigator) smartPopupFragment.getActivity()).showFragment(new ColorPreferencesFragment(),
                        net.allador.chauffeur.lib.experiences.TransitionPresets.deeperTransition);
                break;
            }
        }
    }
}
