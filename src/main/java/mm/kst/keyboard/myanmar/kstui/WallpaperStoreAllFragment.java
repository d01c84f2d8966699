/*
 * Shows one vertical list of wallpapers whose source address comes from the fragment's "type"
 * argument, falling back to a fixed latest-wallpapers feed. onCreateView checks and binds three
 * views, then calls loadWallpapers when a network is available. loadWallpapers shows the progress
 * bar and adds a JSON request whose callbacks receive this fragment through
 * LatestResponseListener.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import d3.NetworkQueue;

import fb.LatestResponseListener;
import fb.NetworkUtils;

import j.UrlJsonRequest;

import java.util.ArrayList;

import mm.kst.keyboard.myanmar.R;

public class WallpaperStoreAllFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList items;
    public ProgressBar progressBar;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.latest_fragment, container, false);

        // Look up the required child views; missingId holds the one currently being checked.
        int missingId;
        bind:
        {
            missingId = R.id.progresbar_latest_fragment;
            ProgressBar bar = ViewBindings.findChildViewById(view, missingId);
            if (bar == null) break bind;
            missingId = R.id.recyclerView_latest_fragment;
            RecyclerView listView = ViewBindings.findChildViewById(view, missingId);
            if (listView == null) break bind;
            missingId = R.id.textView_latest_fragment;
            TextView textView = ViewBindings.findChildViewById(view, missingId);
            if (textView == null) break bind;
            RelativeLayout root = (RelativeLayout) view;

            ArrayList arrayList = new ArrayList();
            this.items = arrayList;
            // Needs arguments holding a non-null "type" string; an empty value is replaced with
            // the default feed address.
            String str = getArguments().getString("type");
            if (str.isEmpty())
                str = "https://store.example/wallpaper/latest.json";
            this.progressBar = bar;
            this.recyclerView = listView;
            // A GridLayoutManager with span count 1 lays items out as a single vertical column.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 1);
            listView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setFocusable(false);
            // The text view is hidden here, and nothing in this class shows it again.
            textView.setVisibility(View.GONE);
            // The literal string "null" leads to the same default feed as the empty case; any
            // other value is used directly as the request URL. Offline, the progress bar is hidden
            // and no request is made, so the list stays empty.
            if (str.equals("null")) {
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    String str1 = "https://store.example/wallpaper/latest.json";
                    loadWallpapers(str1);
                } else {
                    this.progressBar.setVisibility(View.GONE);
                }
            } else if (NetworkUtils.isNetworkAvailable(getActivity())) {
                loadWallpapers(str);
            } else {
                this.progressBar.setVisibility(View.GONE);
            }
            // Lets this fragment take part in the host activity's options menu.
            setHasOptionsMenu(true);
            return root;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the progress bar before adding the request, and nothing in this class hides it again;
     * both callback slots get a LatestResponseListener bound to this fragment. Call it only after
     * onCreateView has set progressBar.
     */
    public final void loadWallpapers(String url) {
        this.progressBar.setVisibility(View.VISIBLE);
        UrlJsonRequest request = new UrlJsonRequest(url, null, new LatestResponseListener(this), new LatestResponseListener(this), 0);
        NetworkQueue.getInstance(getContext()).add(request);
    }
}
