package com.daimajia.slider.library.Animations;

import android.view.View;

import com.daimajia.slider.library.SliderTypes.TextSliderView;

/**
 * Stand-in for the image slider library's DescriptionAnimation (com.daimajia.slider:library, not
 * usable here): the description of the slide that comes into view fades in.
 */
public class DescriptionAnimation implements BaseAnimationInterface {
    private static final long DURATION_MS = 400;

    @Override
    public void onNextItemAppear(View view) {
        View description = view.findViewWithTag(TextSliderView.DESCRIPTION_TAG);
        if (description != null) {
            description.setAlpha(0f);
            description.animate().alpha(1f).setDuration(DURATION_MS).start();
        }
    }
}
