package mm.kst.keyboard.myanmar.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * This shows or hides the floating button as nested content scrolls.
 */
public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior {
    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, View view3, int i) {
        // Every nested scroll on any axis is accepted, so onNestedScroll sees all of them.
        return true;
    }

    /**
     * CoordinatorLayout needs this signature to create a behavior named in a layout attribute.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attributeSet) {
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int i3, int i4) {
        FloatingActionButton fab = (FloatingActionButton) view;
        super.onNestedScroll(coordinatorLayout, (View) fab, view2, i, i2, i3, i4);
        // i2 is the consumed vertical distance. A positive value with the button visible (0 is
        // View.VISIBLE) calls i. A negative value with the button not visible calls m.
        if (i2 > 0 && fab.getVisibility() == 0) {
            fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton button) {
                    super.onHidden(button);
                    button.setVisibility(View.INVISIBLE);
                }
            });
        } else if (i2 < 0 && fab.getVisibility() != 0) {
            fab.show();
        }
    }
}
