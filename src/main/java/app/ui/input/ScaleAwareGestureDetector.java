package app.ui.input;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;

import gesture.KeyboardGestureListener;

/**
 * Every touch goes to a pinch/spread detector. Only single-pointer events of the tracked first
 * pointer reach the plain GestureDetector.
 */
@TargetApi(8)
public class ScaleAwareGestureDetector extends GestureDetector
{
    public final GestureListener listener;

    public final ScaleGestureDetector scaleDetector;
    /**
     * -1 means no pointer is currently tracked.
     */
    public int activePointerId = -1;

    public ScaleAwareGestureDetector(Context context, GestureListener listener)
    {
        super(context, listener, null, true /* ignoreMultitouch */);
        this.listener = listener;

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            private static final double distanceTrigger = 0.1d;
            // Equals 1.1, so the factor must move more than 10% away from 1 before onScale looks
            // further.
            private final double scaleFactorTrigger = 1d + distanceTrigger;

            @Override
            public final boolean onScale(ScaleGestureDetector detector) {
                double factor = detector.getScaleFactor();

                // Returning false leaves the detector accumulating from the same starting span.
                // Example: fingers 100px apart spread to 136px give a factor of 1.36, which fires
                // onSpread.
                if (factor > scaleFactorTrigger) {
                    // The listener must be a KeyboardGestureListener. Any other GestureListener
                    // throws ClassCastException on the first pinch or spread.
                    KeyboardGestureListener gestureListener =
                            (KeyboardGestureListener) ScaleAwareGestureDetector.this.listener;
                    // only a wide spread triggers the action
                    if (factor > 1.35d) {
                        gestureListener.keyboardView.resetTouchState();
                        gestureListener.keyboardView.actionListener.onSpread();
                        return true;
                    }
                    return false;
                }
                // Mirrors the spread case: below 0.9 the span is checked further, and only a
                // factor under 0.65 fires onPinch.
                if (factor < 1d - distanceTrigger) {
                    KeyboardGestureListener gestureListener =
                            (KeyboardGestureListener) ScaleAwareGestureDetector.this.listener;
                    // only a narrow pinch triggers the action
                    if (factor < 0.65d) {
                        gestureListener.keyboardView.resetTouchState();
                        gestureListener.keyboardView.actionListener.onPinch();
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Feeds the event to the scale detector and passes single-pointer events of the first
     * pointer down on to {@link GestureDetector#onTouchEvent(MotionEvent)}.
     *
     * @param ev MotionEvent
     * @return {@code true} when EventMotion is consumed.
     */
    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent ev)
    {
    	// This local copy keeps the tracked id for the current event, so the final ACTION_UP still
    	// reaches GestureDetector after activePointerId is cleared.
    	int pointerId = activePointerId;

        final int action = MotionEventCompat.getActionMasked(ev);

        // Track the first pointer down
        if (action == MotionEvent.ACTION_DOWN) {
            if (ev.getPointerCount() == 1) {
                pointerId = ev.getPointerId(0);
                activePointerId = pointerId;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (ev.getPointerCount() == 1) {
                activePointerId = -1;
            }
        }

        // The scale detector may throw on inconsistent pointer data; ignore it.
        try {
            // Every event reaches the scale detector, including the multi-pointer ones
            // GestureDetector never sees.
            scaleDetector.onTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
        } catch (ArrayIndexOutOfBoundsException ignored){
    }

        // Only accepts event when single pointer and pointer id is the same as first pointer down.
        return ev.getPointerCount() == 1 && ev.getPointerId(0) == pointerId
                && super.onTouchEvent(ev);
    }
}
