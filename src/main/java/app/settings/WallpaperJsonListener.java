/*
 * Parses the wallpaper feed into WallpaperFragment2. It expects a top-level "Wallpaper" object
 * with six arrays, featured, latest, game, fancy, anime and football, and appends each entry as a
 * WallpaperItem of its size and img to the fragment's matching list. If the fragment still has an
 * activity, featured items become slides, the loading view gives way to the content, and bindLists
 * attaches the other five lists. A missing key or wrong type throws JSONException, which is only
 * printed, so the progress bar keeps showing.
 */
package app.settings;

import android.view.View;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import mm.kst.keyboard.myanmar.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.WallpaperItem;
import network.NetworkCallbacks;
import listeners.SliderClickListener;

public final class WallpaperJsonListener implements NetworkCallbacks.ResponseListener {
    public final WallpaperFragment2 fragment;

    public WallpaperJsonListener(WallpaperFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        WallpaperFragment2 wallpaperFragment = this.fragment;
        // The request hands over an Object, which is cast here to a JSONObject.
        JSONObject jsonResponse = (JSONObject) response;

        try {
            // getJSONObject and getJSONArray throw when the key is absent, so every array below
            // must be present.
            JSONObject wallpaperObject = jsonResponse.getJSONObject("Wallpaper");

            // Process featured wallpapers
            JSONArray featuredArray = wallpaperObject.getJSONArray("featured");
            for (int i = 0; i < featuredArray.length(); i++) {
                JSONObject featuredItem = featuredArray.getJSONObject(i);
                // The name is read and so must exist, but only size and img are stored; an entry
                // without a name aborts the whole parse.
                String featuredType = featuredItem.getString("name");
                String featuredSize = featuredItem.getString("size");
                String featuredImageUrl = featuredItem.getString("img");

                // Items are appended, so a second response on the same view would add each entry
                // again.
                wallpaperFragment.featuredList.add(new WallpaperItem(featuredSize, featuredImageUrl));
            }

            // Process latest wallpapers
            JSONArray latestArray = wallpaperObject.getJSONArray("latest");
            // Arrays are read in this fixed order; if one fails, lists filled before it keep their
            // new items but nothing is bound or shown.
            for (int i = 0; i < latestArray.length(); i++) {
                JSONObject fancyItem = latestArray.getJSONObject(i);
                String fancyName = fancyItem.getString("name");
                String fancySize = fancyItem.getString("size");
                String fancyImageUrl = fancyItem.getString("img");

                wallpaperFragment.latestList.add(new WallpaperItem(fancySize, fancyImageUrl));
            }

            // Process game wallpapers
            JSONArray gameArray = wallpaperObject.getJSONArray("game");
            for (int i = 0; i < gameArray.length(); i++) {
                JSONObject gameItem = gameArray.getJSONObject(i);
                String gameName = gameItem.getString("name");
                String gameSize = gameItem.getString("size");
                String gameImageUrl = gameItem.getString("img");

                wallpaperFragment.gameList.add(new WallpaperItem(gameSize, gameImageUrl));
            }

            // Process fancy wallpapers
            JSONArray fancyArray = wallpaperObject.getJSONArray("fancy");
            for (int i = 0; i < fancyArray.length(); i++) {
                JSONObject fancyItem = fancyArray.getJSONObject(i);
                String fancyName = fancyItem.getString("name");
                String fancySize = fancyItem.getString("size");
                String fancyImageUrl = fancyItem.getString("img");

                wallpaperFragment.fancyList.add(new WallpaperItem(fancySize, fancyImageUrl));
            }

            // Process anime wallpapers
            JSONArray animeArray = wallpaperObject.getJSONArray("anime");
            for (int i = 0; i < animeArray.length(); i++) {
                JSONObject fantasyItem = animeArray.getJSONObject(i);
                String fantasyName = fantasyItem.getString("name");
                String fantasySize = fantasyItem.getString("size");
                String fantasyImageUrl = fantasyItem.getString("img");

                wallpaperFragment.animeList.add(new WallpaperItem(fantasySize, fantasyImageUrl));
            }

            // Process football wallpapers
            JSONArray footballArray = wallpaperObject.getJSONArray("football");
            for (int i = 0; i < footballArray.length(); i++) {
                JSONObject sportsItem = footballArray.getJSONObject(i);
                String sportsName = sportsItem.getString("name");
                String sportsSize = sportsItem.getString("size");
                String sportsImageUrl = sportsItem.getString("img");

                wallpaperFragment.footballList.add(new WallpaperItem(sportsSize, sportsImageUrl));
            }

            // Parsing runs even after the fragment has detached; this check guards only the UI
            // work that needs an activity.
            if (wallpaperFragment.getActivity() != null) {
                // Add featured wallpapers to slider
                for (int i = 0; i < wallpaperFragment.featuredList.size(); i++) {
                    TextSliderView sliderItem = new TextSliderView(wallpaperFragment.getActivity());
                    // The slide's caption is the item's size string and its image is the img URL.
                    sliderItem.description(((WallpaperItem) wallpaperFragment.featuredList.get(i)).size);
                    sliderItem.image(((WallpaperItem) wallpaperFragment.featuredList.get(i)).imageUrl);
                    // Every slide gets a listener that holds the fragment.
                    sliderItem.setOnSliderClickListener(new SliderClickListener(wallpaperFragment));
                    sliderItem.setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
                    wallpaperFragment.sliderLayout.addSlider(sliderItem);
                }

                // Customize indicator
                wallpaperFragment.sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
                // The first color is the selected dot's, primary, and the second is the other
                // dots', from the w color.
                wallpaperFragment.sliderLayout.getPagerIndicator()
                        .setDefaultIndicatorColor(wallpaperFragment.getResources().getColor(R.color.primary), wallpaperFragment.getResources().getColor(R.color.w));
                wallpaperFragment.sliderLayout.setCustomAnimation(new DescriptionAnimation());
                // The content appears and the progress bar hides only here, after a full parse
                // with an attached activity.
                wallpaperFragment.continueLayout.setVisibility(View.VISIBLE);
                wallpaperFragment.progressBar.setVisibility(View.GONE);
                wallpaperFragment.sliderLayout.setVisibility(View.VISIBLE);
                // Passes the fragment's own lists back to it; the featured list is not bound
                // because the slider already shows it.
                wallpaperFragment.bindLists(wallpaperFragment.latestList, wallpaperFragment.gameList, wallpaperFragment.fancyList, wallpaperFragment.footballList, wallpaperFragment.animeList);
            }
        } catch (JSONException e) {
            // Parse errors are printed only; the user sees no message and the lists stay unbound.
            e.printStackTrace();
        }
    }
}
