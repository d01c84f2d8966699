/*
 * A CoordinatorLayout behavior that hides a floating action button while content scrolls down and
 * shows it again on upward scroll. It accepts every nested scroll, and the constructor taking
 * Context and AttributeSet lets a layout attach it by class name.
 */
package mm.kst.keyboard.myanmar.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior {
    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        // Returning true for every axis makes onNestedScroll fire for all nested scrolls,
        // horizontal ones included.
        return true;
    }

    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // The cast assumes the behavior is attached to a FloatingActionButton. Any other child
        // type throws ClassCastException.
        FloatingActionButton fab = (FloatingActionButton) child;
        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A positive consumed vertical distance with the button visible hides it. A negative one
        // with the button not visible shows it.
        if (dyConsumed > 0 && fab.getVisibility() == View.VISIBLE) {
            fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton button) {
                    super.onHidden(button);
                    // Sets INVISIBLE once hidden. The branch below treats any state other than
                    // VISIBLE as hidden and shows the button on negative dyConsumed.
                    button.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && fab.getVisibility() != View.VISIBLE) {
            fab.show();
        }
    }
}
