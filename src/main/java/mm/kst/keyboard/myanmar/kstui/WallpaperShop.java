/*
 * Builds the wallpaper store screen. It inflates the layout, confirms that each required child
 * view exists, and sets up five horizontal RecyclerViews (latest, popular, fancy, foot, anime)
 * with their category buttons. When a network is available it adds one JSON request to the
 * NetworkQueue, giving this fragment to a WallpaperResponseListener. The public fields expose the
 * recyclers, progress bar, slider and item lists to other code. setAdapters fills all five
 * recyclers in one call, so onCreateView must have assigned the recycler fields first. onStart
 * sets the activity title each time the fragment starts.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;

import d3.NetworkQueue;

import fb.WallpaperClickListener;
import fb.WallpaperResponseListener;
import fb.NetworkUtils;

import gb.WallpaperAdapter;

import j.UrlJsonRequest;

import java.util.ArrayList;

import mm.kst.keyboard.myanmar.R;

public class WallpaperShop extends Fragment {
    public RecyclerView latestRecycler;
    public RecyclerView popularRecycler;
    public RecyclerView fancyRecycler;
    public RecyclerView footRecycler;
    public RecyclerView animeRecycler;
    /**
     * Item lists are raw ArrayLists, replaced by new empty lists each time onCreateView gets past
     * its view checks; setAdapters takes its own lists as parameters rather than reading these.
     */
    public ArrayList latestItems;
    public ArrayList popularItems;
    public ArrayList fancyItems;
    public ArrayList animeItems;
    public ArrayList footItems;
    public ArrayList continueItems;

    public ProgressBar progressBar;
    /**
     * The slider and continue layout are hidden in onCreateView and stay hidden unless other code
     * changes them through these public fields.
     */
    public SliderLayout sliderLayout;

    public LinearLayout continueLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container (false), because the
        // FragmentManager adds the returned view itself.
        View view = inflater.inflate(R.layout.wp_fragment, container, false);

        // Look up the required child views; missingId holds the one currently being checked.
        int missingId;
        // A failed lookup breaks out of this block to the exception below, so the message names
        // the first absent view in check order. For example, if the popular button is missing, the
        // anime, fancy, foot and latest buttons pass and the break reports
        // button_popular_home_fragment. Views that are checked here but never stored only need to
        // exist.
        bind:
        {
            missingId = R.id.button_anime_home_fragment;
            Button animeButton = ViewBindings.findChildViewById(view, missingId);
            if (animeButton == null) break bind;
            missingId = R.id.button_fancy_home_fragment;
            Button fancyButton = ViewBindings.findChildViewById(view, missingId);
            if (fancyButton == null) break bind;
            missingId = R.id.button_foot_home_fragment;
            Button footButton = ViewBindings.findChildViewById(view, missingId);
            if (footButton == null) break bind;
            missingId = R.id.button_latest_home_fragment;
            Button latestButton = ViewBindings.findChildViewById(view, missingId);
            if (latestButton == null) break bind;
            missingId = R.id.button_popular_home_fragment;
            Button popularButton = ViewBindings.findChildViewById(view, missingId);
            if (popularButton == null) break bind;
            missingId = R.id.custom_indicator_home_fragment;
            SliderLayout slider = ViewBindings.findChildViewById(view, missingId);
            if (slider == null) break bind;
            missingId = R.id.linearLayout_anime;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.linearLayout_continue_home_fragment;
            LinearLayout continueView = ViewBindings.findChildViewById(view, missingId);
            if (continueView == null) break bind;
            missingId = R.id.linearLayout_fancy;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.linearLayout_foot;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.linearLayout_popular;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.progreesbar_home_fragment;
            ProgressBar bar = ViewBindings.findChildViewById(view, missingId);
            if (bar == null) break bind;
            missingId = R.id.recyclerViewLatest_home_fragment;
            RecyclerView latestView = ViewBindings.findChildViewById(view, missingId);
            if (latestView == null) break bind;
            missingId = R.id.recyclerViewPopular_home_fragment;
            RecyclerView popularView = ViewBindings.findChildViewById(view, missingId);
            if (popularView == null) break bind;
            missingId = R.id.recyclerViewanime_home_fragment;
            RecyclerView animeView = ViewBindings.findChildViewById(view, missingId);
            if (animeView == null) break bind;
            missingId = R.id.recyclerViewfancy_home_fragment;
            RecyclerView fancyView = ViewBindings.findChildViewById(view, missingId);
            if (fancyView == null) break bind;
            missingId = R.id.recyclerViewfoot_home_fragment;
            RecyclerView footView = ViewBindings.findChildViewById(view, missingId);
            if (footView == null) break bind;
            missingId = R.id.text_home_anime;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.text_home_continue;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.text_home_fancy;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.text_home_foot;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.text_home_popular;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.view_anime;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.view_fancy;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.view_foot;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.view_latest;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.view_popular;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            RelativeLayout root = (RelativeLayout) view;

            // New lists on every view creation, so items from an earlier view lifecycle are not
            // kept in these fields.
            this.latestItems = new ArrayList<>();
            this.popularItems = new ArrayList<>();
            this.fancyItems = new ArrayList<>();
            this.animeItems = new ArrayList<>();
            this.footItems = new ArrayList<>();
            this.continueItems = new ArrayList<>();
            this.continueLayout = continueView;
            this.progressBar = bar;
            this.sliderLayout = slider;
            this.latestRecycler = latestView;
            this.popularRecycler = popularView;
            this.fancyRecycler = fancyView;
            this.footRecycler = footView;
            this.animeRecycler = animeView;

            // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be
            // attached to two RecyclerViews at once; HORIZONTAL with reverseLayout false gives a
            // single scrolling row in item order.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            this.latestRecycler.setLayoutManager(linearLayoutManager);
            this.latestRecycler.setFocusable(false);

            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            this.popularRecycler.setLayoutManager(linearLayoutManager);
            this.popularRecycler.setFocusable(false);

            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            this.fancyRecycler.setLayoutManager(linearLayoutManager);
            this.fancyRecycler.setFocusable(false);

            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            this.footRecycler.setLayoutManager(linearLayoutManager);
            this.footRecycler.setFocusable(false);

            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            this.animeRecycler.setLayoutManager(linearLayoutManager);
            this.animeRecycler.setFocusable(false);

            // Both start hidden before any data has been requested.
            this.sliderLayout.setVisibility(View.GONE);
            this.continueLayout.setVisibility(View.GONE);
            String str;
            // The request goes out only when a network is available; offline, the user gets an
            // alert instead and no request is made.
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                str = "https://store.example/wallpaper/wallpaper.json";
                Context context = getContext();
                // Both callback slots get a WallpaperResponseListener bound to this fragment.
                UrlJsonRequest imageJsonRequest3 = new UrlJsonRequest(str, null, new WallpaperResponseListener(this), new WallpaperResponseListener(this), 1);
                NetworkQueue.getInstance(context).add(imageJsonRequest3);
            } else {
                NetworkUtils.showAlertDialog(getActivity(), "No Internet Connection", "Please check your internet connection and try again.");
            }

            // Buttons map to category indices in row order: latest 0, popular 1, fancy 2, foot 3,
            // anime 4, and each listener holds this fragment.
            latestButton.setOnClickListener(new WallpaperClickListener(this, 0));

            popularButton.setOnClickListener(new WallpaperClickListener(this, 1));

            fancyButton.setOnClickListener(new WallpaperClickListener(this, 2));

            footButton.setOnClickListener(new WallpaperClickListener(this, 3));

            animeButton.setOnClickListener(new WallpaperClickListener(this, 4));
            return root;
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a new WallpaperAdapter for each row from the matching list, in latest, popular,
     * fancy, foot, anime order, replacing any adapter set before. When the fragment has no
     * activity the whole call is skipped; when it has one, the recycler fields must already be set
     * by onCreateView.
     */
    public final void setAdapters(ArrayList latestList, ArrayList popularList, ArrayList fancyList, ArrayList footList, ArrayList animeList) {
        if (getActivity() != null) {
            WallpaperAdapter adapter = new WallpaperAdapter(getActivity(), getContext(), latestList);
            RecyclerView recyclerView = this.latestRecycler;
            recyclerView.setAdapter(adapter);
            adapter = new WallpaperAdapter(getActivity(), getContext(), popularList);
            recyclerView = this.popularRecycler;
            recyclerView.setAdapter(adapter);
            adapter = new WallpaperAdapter(getActivity(), getContext(), fancyList);
            recyclerView = this.fancyRecycler;
            recyclerView.setAdapter(adapter);
            adapter = new WallpaperAdapter(getActivity(), getContext(), footList);
            recyclerView = this.footRecycler;
            recyclerView.setAdapter(adapter);
            adapter = new WallpaperAdapter(getActivity(), getContext(), animeList);
            recyclerView = this.animeRecycler;
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getActivity() is non-null here because onStart runs while the fragment is attached, and
        // the title is set again on every start.
        getActivity().setTitle("Wallpaper Store");
    }
}
