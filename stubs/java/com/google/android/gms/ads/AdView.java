package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Play Services ads' banner AdView: an empty view that loads nothing (no ad server here). */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no ad to load, so the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
