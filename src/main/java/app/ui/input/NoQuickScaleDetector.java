/*
 * A ScaleAwareGestureDetector with quick scale (double-tap then drag) turned off, so only
 * two-finger pinch or spread reaches its scale handling.
 */
package app.ui.input;

import android.annotation.TargetApi;
import android.content.Context;

/**
 * Scale-aware gesture detector with quick scale disabled.
 */
@TargetApi(19)
public final class NoQuickScaleDetector extends ScaleAwareGestureDetector
{
    public NoQuickScaleDetector(Context context, GestureListener listener) {
        super(context, listener);
        scaleDetector.setQuickScaleEnabled(false);
    }
}
