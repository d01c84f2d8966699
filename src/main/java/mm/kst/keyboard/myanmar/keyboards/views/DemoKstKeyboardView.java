package mm.kst.keyboard.myanmar.keyboards.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.palette.graphics.Palette;

/** A keyboard view that only shows a keyboard, as a preview on the settings screens. */
public class DemoKstKeyboardView extends KstKeyboardView {
  /** The colour detection the settings run on the preview's wallpaper; cancelled on release. */
  public AsyncTask<Bitmap, Void, Palette.Swatch> paletteTask;

  public DemoKstKeyboardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setPreviewEnabled(false);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return false;
  }

  public void release() {
    if (paletteTask != null) paletteTask.cancel(true);
    paletteTask = null;
    close();
  }
}
