package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the image slider library's TextSliderView (com.daimajia.slider:library, not usable
 * here): the image with its description in a strip along the bottom.
 */
public class TextSliderView extends BaseSliderView {
    /** Tag of the description view, found by the slider's animations. */
    public static final String DESCRIPTION_TAG = "slider_description";

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        FrameLayout root = new FrameLayout(context);
        ImageView image = new ImageView(context);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView description = new TextView(context);
        description.setTag(DESCRIPTION_TAG);
        description.setText(getDescription());
        description.setTextColor(Color.WHITE);
        description.setBackgroundColor(0x77000000);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        description.setPadding(padding, padding, padding, padding);
        root.addView(description, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bindImage(root, image);
        return root;
    }
}
