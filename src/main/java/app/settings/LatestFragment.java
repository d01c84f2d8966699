/*
 * Shows a one-column list of latest items loaded from the JSON URL given in the "type" argument.
 * When that argument is empty or the literal "null", a fixed default URL is used instead. A
 * request is queued only when AppDialogs.checkNetworkAndUpdate returns true; otherwise the
 * progress bar is hidden. The response goes to LatestResponseListener and errors go to
 * HideVisibilityListener, both built with this fragment.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import feed.LatestResponseListener;
import app.network.JsonRequest;
import app.network.RequestQueueHolder;
import mm.kst.keyboard.myanmar.R;

public class LatestFragment extends Fragment {

    public final static int DEFAULT_INDEX = 0;

    @Override
    @Nullable
        public View onCreateView(@NonNull LayoutInflater inflaterss, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.latest_fragment, container, false);

        // Reset every time the view is created.
        items = new ArrayList<>();
        Bundle bundle = getArguments();
        // Callers must pass arguments with a non-null "type", since getArguments() and the string
        // are used without null checks.
        String url = bundle.getString("type");
        if (url.isEmpty())
            url = "https://assets.example/wallpaper/latest.json";

        progressBar = v.findViewById(R.id.progresbar_latest_fragment);
        TextView textView = v.findViewById(R.id.textView_latest_fragment);
        recyclerView = v.findViewById(R.id.recyclerView_latest_fragment);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setFocusable(false);
        textView.setVisibility(View.GONE);

        // The string "null" is treated like an empty argument and loads the default URL.
        if(url.equals("null")){
            if (AppDialogs.checkNetworkAndUpdate(getActivity())) {
                loadLatest("https://assets.example/wallpaper/latest.json");
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
        else {
            if (AppDialogs.checkNetworkAndUpdate(getActivity())) {
                loadLatest(url);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }

        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
            return v;
        }

    /**
     * progressBar must already be bound, because it is made visible before the request is queued.
     */
    public void loadLatest(String url) {
            progressBar.setVisibility(View.VISIBLE);
        JsonRequest request = new JsonRequest(url, new LatestResponseListener(this), new HideVisibilityListener(this));
        RequestQueueHolder.getInstance(getContext()).addRequest(request);
    }


    /**
     * Assigned in onCreateView. Public, so code outside this class can reach them.
     */
    public RecyclerView recyclerView;
    public ArrayList items;
    public ProgressBar progressBar;
}
