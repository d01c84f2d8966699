package keyboards;

import android.content.Context;
import android.util.DisplayMetrics;

/** Sizes a keyboard view lays its keys out with: width, key height and the gaps between keys. */
public final class ThemedKeyboardDimens {
  public int keyboardMaxWidth;
  public int normalKeyHeight;
  public int rowVerticalGap;
  public int keyHorizontalGap;

  public ThemedKeyboardDimens(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    keyboardMaxWidth = metrics.widthPixels;
    normalKeyHeight = Math.round(50 * metrics.density);
    rowVerticalGap = Math.round(4 * metrics.density);
    keyHorizontalGap = Math.round(4 * metrics.density);
  }
}
