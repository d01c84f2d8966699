/*
 * Turns raw touches on a view into gestures by forwarding each MotionEvent to a GestureDetector
 * built around the inner SwipeGestureListener. Taps, double taps, long presses and vertical flings
 * are accepted but only null-check the outer instance. A horizontal fling casts the outer instance
 * to ServiceGestureListener and calls its service's onDestroy, so the subclass supplies the
 * service.
 */
package app.resources;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public GestureTouchListener(final Context context) {
        this.detector = new GestureDetector(context, (GestureDetector.OnGestureListener)new SwipeGestureListener());
    }

    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Returns the detector's result, so the view treats the touch as consumed whenever a
        // gesture callback returned true.
        return this.detector.onTouchEvent(motionEvent);
    }

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onDoubleTap(final MotionEvent motionEvent) {
            Objects.requireNonNull(GestureTouchListener.this);
            return true;
        }

        @Override
        public final boolean onDown(final MotionEvent motionEvent) {
            // If this returned false, the listener would return false for the down event and the
            // view would not deliver the rest of the gesture, so flings and taps would never be
            // seen.
            return true;
        }

        @Override
        public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
            // n3 and n4 are the displacement from the first to the last event; n and n2 are the
            // fling velocities along x and y in pixels per second.
            final float n3 = motionEvent2.getX() - motionEvent.getX();
            final float n4 = motionEvent2.getY() - motionEvent.getY();
            // Example: dx 300, dy 20, vx 1200 passes all three tests and stops the service; a
            // diagonal fling with equal dx and dy passes neither branch and returns false.
            final float abs = Math.abs(n3);
            final float abs2 = Math.abs(n4);
            // A horizontal fling in either direction stops the service.
            if (abs > abs2 && abs > 100.0f && Math.abs(n) > 100.0f) {
                if (n3 > 0.0f) {
                    ((ServiceGestureListener)GestureTouchListener.this).service.onDestroy();
                } else {
                    ((ServiceGestureListener)GestureTouchListener.this).service.onDestroy();
                }
                return true;
            }
            // Vertical flings need the same distance and velocity thresholds but only consume the
            // event; for example dy -250, dx 40, vy -800 takes this branch and returns true.
            if (abs2 > abs && abs2 > 100.0f && Math.abs(n2) > 100.0f) {
                if (n4 > 0.0f) {
                    Objects.requireNonNull(GestureTouchListener.this);
                } else {
                    Objects.requireNonNull(GestureTouchListener.this);
                }
                return true;
            }
            return false;
        }

        @Override
        public final void onLongPress(final MotionEvent motionEvent) {
            Objects.requireNonNull(GestureTouchListener.this);
        }

        @Override
        public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
            Objects.requireNonNull(GestureTouchListener.this);
            return true;
        }
    }
}
