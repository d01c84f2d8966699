package com.daimajia.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image slider library's SliderLayout (com.daimajia.slider:library, not usable
 * here): a ViewPager of the slides added with addSlider, a dot indicator over it, and a timer that
 * moves to the next slide every few seconds while the layout is attached.
 */
public class SliderLayout extends FrameLayout {

    /** Where the indicator sits over the slides. */
    public enum PresetIndicators {
        Right_Bottom
    }

    private static final long CYCLE_DELAY_MS = 4000;

    private final ViewPager viewPager;
    private final PagerIndicator pagerIndicator;
    private final SlideAdapter slideAdapter = new SlideAdapter();
    private BaseAnimationInterface customAnimation;

    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            int count = slideAdapter.getCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, CYCLE_DELAY_MS);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(slideAdapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pagerIndicator = new PagerIndicator(context);
        addView(pagerIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pagerIndicator.setSelection(position);
                if (customAnimation != null) {
                    customAnimation.onNextItemAppear(slideAdapter.slides.get(position).getView());
                }
            }
        });
    }

    /** Appends a slide; it shows once the pager reaches it. */
    public <T extends BaseSliderView> void addSlider(T slider) {
        slideAdapter.slides.add(slider);
        slideAdapter.notifyDataSetChanged();
        pagerIndicator.setCount(slideAdapter.getCount());
        pagerIndicator.setSelection(viewPager.getCurrentItem());
    }

    /** Index of the slide now shown, in the order the slides were added. */
    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    public void setPresetIndicator(PresetIndicators presetIndicator) {
        LayoutParams params = (LayoutParams) pagerIndicator.getLayoutParams();
        if (presetIndicator == PresetIndicators.Right_Bottom) {
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        }
        pagerIndicator.setLayoutParams(params);
    }

    public PagerIndicator getPagerIndicator() {
        return pagerIndicator;
    }

    /** The animation is run on each slide as it becomes the current one. */
    public void setCustomAnimation(BaseAnimationInterface animation) {
        customAnimation = animation;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(cycleTask);
        postDelayed(cycleTask, CYCLE_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycleTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch restarts the wait, so the timer does not move a slide the user is handling.
        if (isAttachedToWindow()) {
            removeCallbacks(cycleTask);
            postDelayed(cycleTask, CYCLE_DELAY_MS);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /** Pages of the slider: one view per added slide. */
    private static final class SlideAdapter extends PagerAdapter {
        final List<BaseSliderView> slides = new ArrayList<>();

        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = slides.get(position).getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
