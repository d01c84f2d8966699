/*
 * Watches touches on a RecyclerView so a card can be swiped aside. ACTION_DOWN records the card
 * under the finger if the callback allows it. A mostly horizontal move past the slop starts the
 * swipe and claims the gesture. onTouchEvent then drags the foreground, and on release either
 * animates it off screen and reports its position or slides it back. The fields from foreground to
 * velocityTracker hold one gesture's state, and reset clears them before each new gesture and when
 * one ends.
 */
package clipboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-dismiss for list cards: the foreground view follows the finger over the background view.
 */
public final class WallpaperDownloadTask implements RecyclerView.OnItemTouchListener {

    public interface SelectionCallback {
        void onSelected(int[] positions);

        boolean canSwipe(int position);
    }

    public final RecyclerView recyclerView;
    public final int foregroundId;
    public final int backgroundId;
    public final SelectionCallback callback;
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    public final long animationTime;

    public View foreground;
    public int position = RecyclerView.NO_POSITION;
    public float downX;
    public float downY;
    public boolean swiping;
    public VelocityTracker velocityTracker;

    public WallpaperDownloadTask(RecyclerView recyclerView, int foregroundId, int backgroundId, SelectionCallback callback) {
        this.recyclerView = recyclerView;
        this.foregroundId = foregroundId;
        this.backgroundId = backgroundId;
        this.callback = callback;
        ViewConfiguration configuration = ViewConfiguration.get(recyclerView.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        // A fling must reach sixteen times the platform minimum before speed alone dismisses a
        // card.
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.animationTime = recyclerView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                reset();
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child == null) {
                    return false;
                }
                int pos = rv.getChildAdapterPosition(child);
                View front = child.findViewById(foregroundId);
                // Only cards the callback allows (not starred) can be swiped.
                if (pos == RecyclerView.NO_POSITION || front == null || !callback.canSwipe(pos)) {
                    return false;
                }
                position = pos;
                foreground = front;
                downX = e.getRawX();
                downY = e.getRawY();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(e);
                // Returns false so the list still gets taps and scrolls; only a later move can
                // claim the gesture.
                return false;
            }
            case MotionEvent.ACTION_MOVE:
                return startSwipe(rv, e);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An active swipe now belongs to onTouchEvent, which ends it there.
                if (!swiping) {
                    reset();
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * A horizontal move past the touch slop starts the swipe and takes the gesture from the list.
     */
    public boolean startSwipe(RecyclerView rv, MotionEvent e) {
        if (foreground == null) {
            return false;
        }
        velocityTracker.addMovement(e);
        float dx = e.getRawX() - downX;
        float dy = e.getRawY() - downY;
        // Vertical drift must stay under half the horizontal. With dx 40 past the slop, dy 15
        // starts a swipe but dy 25 does not.
        if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dy) < Math.abs(dx) / 2) {
            swiping = true;
            // Keeps the list and its parents from intercepting the rest of the gesture.
            rv.requestDisallowInterceptTouchEvent(true);
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            View back = child != null ? child.findViewById(backgroundId) : null;
            if (back != null) {
                // The background is shown so it appears under the foreground as it slides.
                back.setVisibility(View.VISIBLE);
            }
        }
        return swiping;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (foreground == null || !swiping) {
            return;
        }
        float dx = e.getRawX() - downX;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(e);
                foreground.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP: {
                velocityTracker.addMovement(e);
                // Velocity is in pixels per second, capped at the platform maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityX = velocityTracker.getXVelocity();
                int width = rv.getWidth();
                // Past half the width, or a fling in the drag's direction, dismisses the card.
                boolean dismiss = Math.abs(dx) > width / 2f
                        || (Math.abs(velocityX) >= minFlingVelocity && (velocityX < 0) == (dx < 0));
                // With width 1000 and dx -300, the drag is not past 500. Only a leftward fling of
                // at least minFlingVelocity then dismisses; a rightward one cancels.
                if (dismiss) {
                    dismiss(dx < 0 ? -width : width);
                } else {
                    cancel();
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
            default:
                break;
        }
    }

    public void dismiss(int toX) {
        // The card and position are copied before reset clears the fields, so the listener still
        // has them when the animation ends.
        final View view = foreground;
        final int pos = position;
        reset();
        view.animate().translationX(toX).setDuration(animationTime).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener stays set on the view's animator, so it is cleared before a later
                // animation could fire it again.
                view.animate().setListener(null);
                callback.onSelected(new int[]{pos});
                // The view is recycled for other cards, so it goes back in place.
                view.setTranslationX(0);
            }
        });
    }

    public void cancel() {
        View view = foreground;
        reset();
        // Passing a null listener also drops one a pending dismiss may have left.
        view.animate().translationX(0).setDuration(animationTime).setListener(null);
    }

    public void reset() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        // Nulling the tracker after recycling keeps a later reset from recycling it twice.
        velocityTracker = null;
        foreground = null;
        position = RecyclerView.NO_POSITION;
        swiping = false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
