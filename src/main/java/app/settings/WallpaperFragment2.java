/*
 * Builds the wallpaper store screen: five horizontal lists and a featured image slider, all filled
 * from one JSON feed. onCreateView creates empty lists and finds the views, and, if the network
 * check passes, queues a JsonRequest2 whose success callback is WallpaperJsonListener and whose
 * error callback is GridCallbackBridge; otherwise it shows a message dialog. The listener fills
 * this fragment's public lists and then calls bindLists to attach an adapter to each recycler. The
 * slider and the continue section stay hidden until that response is parsed. Each of the five
 * buttons gets its own listener class, each given this fragment.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;

import java.util.ArrayList;
import java.util.List;

import mm.kst.keyboard.myanmar.R;

import app.catalog.WallpaperAdapter;
import app.resources.ActionClickListener2;
import app.resources.ActionClickListener3;
import app.resources.ColorPickClickListener;
import app.resources.KeyClickListener;
import app.resources.MultiClickListener;
import app.model.WallpaperItem;
import emoticon.GridCallbackBridge;
import app.network.JsonRequest2;
import app.network.RequestQueueHolder;

public class WallpaperFragment2 extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public ProgressBar progressBar;
    public RecyclerView latestRecycler;
    public RecyclerView popularRecycler;
    public RecyclerView animeRecycler;
    public RecyclerView footballRecycler;
    /**
     * Raw and public because WallpaperJsonListener appends WallpaperItem objects to these lists
     * directly.
     */
    public ArrayList gameList;
    public ArrayList latestList;
    /**
     * Used only for the slider; it has no recycler of its own.
     */
    public ArrayList featuredList;
    public ArrayList animeList;
    public ArrayList fancyList;
    public ArrayList footballList;
    public LinearLayout continueLayout;
    public RecyclerView fancyRecycler;
    public SliderLayout sliderLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wp_fragment, container, false);

        // Recreated on each view creation, so a new view starts with empty lists rather than the
        // items of an earlier response.
        latestList = new ArrayList();
        featuredList = new ArrayList();
        gameList = new ArrayList();
        fancyList = new ArrayList();
        footballList = new ArrayList();
        animeList = new ArrayList();

        continueLayout = rootView.findViewById(R.id.linearLayout_continue_home_fragment);
        Button btnLatest = rootView.findViewById(R.id.button_latest_home_fragment);
        Button btnGame = rootView.findViewById(R.id.button_popular_home_fragment);
        Button btnFancy = rootView.findViewById(R.id.button_fancy_home_fragment);
        Button btnSports = rootView.findViewById(R.id.button_foot_home_fragment);
        Button btnFantasy = rootView.findViewById(R.id.button_anime_home_fragment);
        progressBar = rootView.findViewById(R.id.progreesbar_home_fragment);
        sliderLayout = rootView.findViewById(R.id.custom_indicator_home_fragment);
        latestRecycler = rootView.findViewById(R.id.recyclerViewLatest_home_fragment);
        popularRecycler = rootView.findViewById(R.id.recyclerViewPopular_home_fragment);
        fancyRecycler = rootView.findViewById(R.id.recyclerViewfancy_home_fragment);
        footballRecycler = rootView.findViewById(R.id.recyclerViewfoot_home_fragment);
        animeRecycler = rootView.findViewById(R.id.recyclerViewanime_home_fragment);

        // Each recycler gets its own layout manager, since a LinearLayoutManager can be attached
        // to only one RecyclerView.
        LinearLayoutManager latestLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        latestRecycler.setLayoutManager(latestLayoutManager);
        latestRecycler.setFocusable(false);
        LinearLayoutManager popularLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        popularRecycler.setLayoutManager(popularLayoutManager);
        popularRecycler.setFocusable(false);
        LinearLayoutManager fancyLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        fancyRecycler.setLayoutManager(fancyLayoutManager);
        fancyRecycler.setFocusable(false);
        LinearLayoutManager footballLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        footballRecycler.setLayoutManager(footballLayoutManager);
        footballRecycler.setFocusable(false);
        LinearLayoutManager rvCartoonLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        animeRecycler.setLayoutManager(rvCartoonLayoutManager);
        animeRecycler.setFocusable(false);

        // Both stay hidden until WallpaperJsonListener has parsed the feed; the progress bar stays
        // visible meanwhile.
        sliderLayout.setVisibility(View.GONE);
        continueLayout.setVisibility(View.GONE);

        if (AppDialogs.checkNetworkAndUpdate(this.getActivity())) {
            // The response listener writes into this fragment's lists; the error callback is also
            // given this fragment.
            JsonRequest2 jsonObjectRequest = new JsonRequest2("https://sampleapp.example/wallpaper/wallpaper.json", new WallpaperJsonListener(this), new GridCallbackBridge(this));
            // The queue comes from RequestQueueHolder for this context, and the request runs once
            // per view creation.
            RequestQueueHolder.getQueue(getContext()).add(jsonObjectRequest);
        } else {
            // No request is made in this branch, so the progress bar stays visible and the lists
            // stay empty.
            AppDialogs.showMessageDialog(getActivity(), "No Internet Connection", "Please check your internet connection and try again.");
        }

        btnLatest.setOnClickListener(new KeyClickListener(this, 2));
        btnGame.setOnClickListener(new ActionClickListener2(this, 2));
        btnFancy.setOnClickListener(new ActionClickListener3(this, 2));
        btnSports.setOnClickListener(new ColorPickClickListener(this, 2));
        btnFantasy.setOnClickListener(new MultiClickListener(this, 2));
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set on every start, so coming back to this screen restores the title.
        this.getActivity().setTitle("Wallpaper Store");
    }

    /**
     * Receives the fragment's own lists from the listener and gives each one to a new
     * WallpaperAdapter. The getActivity check skips binding when the fragment has detached before
     * the response arrived, since the adapters need the activity.
     */
    public final void bindLists(List<WallpaperItem> latestList, List<WallpaperItem> gameList, List<WallpaperItem> fancyList, List<WallpaperItem> footballList, List<WallpaperItem> animeList) {
        if (this.getActivity() != null) {
            WallpaperAdapter latestAdapter = new WallpaperAdapter(this.getActivity(), this.getContext(), latestList);
            latestRecycler.setAdapter(latestAdapter);
            // The game list goes into the recycler whose id says popular, the same section whose
            // button id says popular.
            WallpaperAdapter popularAdapter = new WallpaperAdapter(this.getActivity(), this.getContext(), gameList);
            popularRecycler.setAdapter(popularAdapter);
            WallpaperAdapter fancyAdapter = new WallpaperAdapter(this.getActivity(), this.getContext(), fancyList);
            fancyRecycler.setAdapter(fancyAdapter);
            WallpaperAdapter footballAdapter = new WallpaperAdapter(this.getActivity(), this.getContext(), footballList);
            footballRecycler.setAdapter(footballAdapter);
            WallpaperAdapter animeAdapter = new WallpaperAdapter(this.getActivity(), this.getContext(), animeList);
            animeRecycler.setAdapter(animeAdapter);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
