/*
 * Shows an online theme store with a two-column theme grid, plus a slider and a section container
 * that both start hidden. onCreateView checks that each required child exists and stores it in a
 * field. If the device is online, it then shows the progress bar and queues a JSON request whose
 * success and error callbacks are both ThemeResponseListener instances holding this fragment. When
 * offline, it shows an alert and sends no request. The themes and pendingThemes lists are
 * recreated empty on each view creation.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;

import common.NetworkQueue;

import components.NetworkUtils;
import components.ThemeResponseListener;

import network.UrlJsonRequest;

import java.util.ArrayList;

import mm.kst.keyboard.myanmar.R;

public class ThemesShopFragment extends Fragment {

    public SliderLayout slider;
    public RecyclerView themeRecycler;
    /**
     * Raw list, replaced with a new empty list in every onCreateView; nothing in this class adds
     * to it.
     */
    public ArrayList themes;
    public LinearLayout themesContainer;
    public ArrayList pendingThemes;
    public ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.th_fragment, container, false);
        // every child view of the layout is required
        int missingId = R.id.custom_indicator_th_fragment;
        SliderLayout customIndicator = ViewBindings.findChildViewById(view, R.id.custom_indicator_th_fragment);
        if (customIndicator != null) {
            missingId = R.id.progreesbar_home_fragment;
            ProgressBar progressbarHome = ViewBindings.findChildViewById(view, R.id.progreesbar_home_fragment);
            if (progressbarHome != null) {
                missingId = R.id.recyclerViewLatest_tm_fragment;
                RecyclerView recyclerViewLatest = ViewBindings.findChildViewById(view, R.id.recyclerViewLatest_tm_fragment);
                if (recyclerViewLatest != null) {
                    missingId = R.id.themesst;
                    LinearLayout themesst = ViewBindings.findChildViewById(view, R.id.themesst);
                    if (themesst != null) {
                        RelativeLayout root = (RelativeLayout) view;


                        themes=new ArrayList<>();
                        pendingThemes=new ArrayList<>();
                        themesContainer=themesst;
                        progressBar=progressbarHome;
                        slider=customIndicator;
                        themeRecycler=recyclerViewLatest;

                        // Two themes per row; setFocusable(false) keeps the RecyclerView itself
                        // from taking focus.
                        themeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        themeRecycler.setFocusable(false);

                        // Both are hidden here, and nothing in this class makes them visible
                        // again.
                        slider.setVisibility(View.GONE);
                        themesContainer.setVisibility(View.GONE);

                        // The connectivity check comes first, so the progress bar appears only
                        // when a request is actually sent.
                        if(NetworkUtils.isConnected(getActivity())) {
                            progressBar.setVisibility(View.VISIBLE);
                            fetchThemesFromServer();
                        } else
                            NetworkUtils.showAlert(getActivity(), "No Internet Connection", "Please check your internet connection and try again.");

                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void fetchThemesFromServer() {
        //fetching themes
        String URL = "https://themes.example/th/themes.json";
        // getContext() returns null once the fragment is detached, so the request is skipped in
        // that case instead of asking the queue for an instance with no context.
        if(getActivity()!=null) {
            // A new ThemeResponseListener bound to this fragment is passed as both the success and
            // the error callback.
            NetworkQueue.getInstance(getContext()).add(

                    new UrlJsonRequest(URL, null, new ThemeResponseListener(this), new ThemeResponseListener(this),1)
            );

        }
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Set in onStart, so the title is applied again whenever the screen becomes visible.
        getActivity().setTitle("Themes Store");
    }
}
