/*
 * Parses the themes store feed into the fragment's featuredThemes and themes lists. If the
 * fragment is still attached, it adds one text slide per featured theme to the slider and sets a
 * ThemeAdapter on the grid. It then swaps the progress bar for the slider and the grid. A parse
 * failure skips the slides and the adapter and removes only the progress bar.
 */
package themestore;

import android.view.View;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.catalog.ThemeAdapter;
import app.settings.ThemesStoreFragment;
import model.ThemeItem;
import network.NetworkCallbacks;

/**
 * Fills the themes store from its feed {"Themes":{"featured":[...],"themes":[...]}}, items
 * {"name","size","img"}: featured ones go to the slider, the rest to the grid.
 */
public final class ThemeResponseListener implements NetworkCallbacks.ResponseListener {
    public final ThemesStoreFragment fragment;

    public ThemeResponseListener(ThemesStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            JSONObject themesObject = ((JSONObject) response).getJSONObject("Themes");
            JSONArray featuredArray = themesObject.getJSONArray("featured");
            for (int i = 0; i < featuredArray.length(); i++) {
                JSONObject item = featuredArray.getJSONObject(i);
                // Each item becomes a ThemeItem of name, size and image URL, in feed order; a
                // missing key throws and ends parsing here.
                fragment.featuredThemes.add(new ThemeItem(item.getString("name"), item.getString("size"), item.getString("img")));
            }
            JSONArray themesArray = themesObject.getJSONArray("themes");
            for (int i = 0; i < themesArray.length(); i++) {
                JSONObject item = themesArray.getJSONObject(i);
                fragment.themes.add(new ThemeItem(item.getString("name"), item.getString("size"), item.getString("img")));
            }
            // The slides and adapter need a live activity, because getActivity() returns null once
            // the fragment is detached.
            if (fragment.getActivity() != null) {
                for (Object featured : fragment.featuredThemes) {
                    TextSliderView slide = new TextSliderView(fragment.getActivity());
                    slide.description(((ThemeItem) featured).name);
                    slide.image(((ThemeItem) featured).imageUrl);
                    // FitCenterCrop sets how each slide's image is scaled inside the slider.
                    slide.setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
                    fragment.sliderLayout.addSlider(slide);
                }
                fragment.themeList.setAdapter(new ThemeAdapter(fragment.getActivity(), fragment.getContext(), fragment.themes));
                // Visibility changes come after the adapter is set, so the grid appears already
                // filled.
                fragment.progressBar.setVisibility(View.GONE);
                fragment.sliderLayout.setVisibility(View.VISIBLE);
                fragment.themesContainer.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                // Under the same activity check, the spinner stops even though nothing was shown.
                fragment.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
