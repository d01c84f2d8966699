package searchbaranim;

import android.animation.ValueAnimator;

import mm.kst.keyboard.myanmar.kstui.view.SearchBarView;

/** Steps the search bar's inner width along an expand or collapse animation and redraws it. */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SearchBarView view;

    public AnimationUpdateListener(SearchBarView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.innerWidth = ((Number) animation.getAnimatedValue()).intValue();
        view.invalidate();
    }
}
