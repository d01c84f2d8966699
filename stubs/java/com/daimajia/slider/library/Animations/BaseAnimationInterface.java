package com.daimajia.slider.library.Animations;

import android.view.View;

/**
 * Stand-in for the image slider library's BaseAnimationInterface (com.daimajia.slider:library, not
 * usable here): run on a slide's view when it becomes the current one.
 */
public interface BaseAnimationInterface {
    void onNextItemAppear(View view);
}
