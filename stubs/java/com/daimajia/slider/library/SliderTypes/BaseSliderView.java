package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Stand-in for the image slider library's BaseSliderView (com.daimajia.slider:library, not usable
 * here): one slide with an image URL, a description and a click listener. The image is loaded with
 * Picasso.get().
 */
public abstract class BaseSliderView {

    /** How the image fills the slide. */
    public enum ScaleType {
        Fit, FitCenterCrop
    }

    /** Told when a slide is tapped. */
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context context;
    private String description;
    private String url;
    private ScaleType scaleType = ScaleType.Fit;
    private OnSliderClickListener onSliderClickListener;
    private View view;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.onSliderClickListener = listener;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public Context getContext() {
        return context;
    }

    /** The slide's view, made on first use and kept. */
    public final View getView() {
        if (view == null) {
            view = createView();
        }
        return view;
    }

    /** Builds the slide's view; it calls bindImage for its image. */
    protected abstract View createView();

    /** Loads the image into target and makes the whole slide report taps. */
    protected void bindImage(View slideView, ImageView target) {
        slideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSliderClickListener != null) {
                    onSliderClickListener.onSliderClick(BaseSliderView.this);
                }
            }
        });
        if (url == null || url.isEmpty()) {
            return;
        }
        RequestCreator request = Picasso.get().load(url).fit();
        if (scaleType == ScaleType.FitCenterCrop) {
            request.centerCrop();
        } else {
            request.centerInside();
        }
        request.into(target);
    }
}
