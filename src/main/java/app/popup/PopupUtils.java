package app.popup;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import app.tracking.Tracker;

/** Helper methods for working with popup window. */
public final class PopupUtils {

  /**
   * Disables the popup window from being attached to the decor view if the
   * platform allows this to be set explicitly.
   *
   * @param popup the popup to disable attaching to the decor view.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
  public static void detachFromDecor(PopupWindow popup) {
    // setAttachedInDecor exists only from API 22, so older platforms leave the popup unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      popup.setAttachedInDecor(false);
    }
  }

  /**
   * Reports a usage of a popup text.
   *
   * @param context the context.
   * @param usage the string describing the usage.
   */
  public static void reportUsage(@NonNull Context context, @NonNull String usage) {
    // Every usage is reported with the fixed value "1.0".
    new Tracker().track(context, usage, "1.0");
  }

  /**
   * Ensures that the drawable doesn't hold any references to the view (the
   * callback in this case).
   */
  public static void clearCallback(Drawable drawable) {
    // A null drawable is allowed and does nothing.
    if (drawable != null) {
      drawable.setCallback(null);
    }
  }
}
