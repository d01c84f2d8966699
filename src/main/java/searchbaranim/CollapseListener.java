package searchbaranim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import mm.kst.keyboard.myanmar.kstui.view.SearchBarView;

/** Hides the hint (mode 4) as the collapse starts and leaves the bar a circle when it ends. */
public final class CollapseListener extends AnimatorListenerAdapter {
    public final SearchBarView view;

    public CollapseListener(SearchBarView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.hintMode = 4;
        view.invalidate();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.innerWidth = 0;
        view.invalidate();
    }
}
