package searchbaranim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import mm.kst.keyboard.myanmar.kstui.view.SearchBarView;

/** Puts the search bar in hint mode 1 (expanded, hint shown) once the expand animation ends. */
public final class ExpandListener extends AnimatorListenerAdapter {
    public final SearchBarView view;

    public ExpandListener(SearchBarView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.hintMode = 1;
        view.requestLayout();
        view.invalidate();
    }
}
