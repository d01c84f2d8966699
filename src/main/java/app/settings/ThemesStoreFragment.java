/*
 * Themes store screen that fetches a JSON theme list over the network into a two-column grid.
 * onCreateView hides the slider and themes container first. If the network check fails, it shows a
 * no-connection dialog. Otherwise it shows the progress bar and queues a JsonRequest2 on the
 * shared request queue, with ThemeResponseListener and ThemeErrorListener as callbacks. Both
 * callbacks receive this fragment and reach its public views.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;

import java.util.ArrayList;

import mm.kst.keyboard.myanmar.R;
import app.network.JsonRequest2;
import app.network.RequestQueueHolder;
import themestore.ThemeResponseListener;

public class ThemesStoreFragment extends Fragment {
    public static final int VIEW_TYPE_DEFAULT = 0;
    public RecyclerView themeList;
    /**
     * Both lists are recreated in each onCreateView, so earlier results are dropped when the view
     * is rebuilt.
     */
    public ArrayList featuredThemes;
    public SliderLayout sliderLayout;
    public ArrayList themes;
    public LinearLayout themesContainer;
    /**
     * Public so the request callbacks can reach it; ThemeErrorListener hides it on failure.
     */
    public ProgressBar progressBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.th_fragment, container, false);
        featuredThemes = new ArrayList<>();
        themes = new ArrayList<>();

        themesContainer = view.findViewById(R.id.themesst);
        progressBar = view.findViewById(R.id.progreesbar_home_fragment);
        sliderLayout = view.findViewById(R.id.custom_indicator_th_fragment);
        themeList = view.findViewById(R.id.recyclerViewLatest_tm_fragment);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        themeList.setLayoutManager(layoutManager);
        themeList.setFocusable(false);
        // Slider and themes container start hidden, and nothing in this class shows them again.
        sliderLayout.setVisibility(View.GONE);
        themesContainer.setVisibility(View.GONE);

        if (!AppDialogs.checkNetworkAndUpdate(getActivity())) {
            String title = "No Internet Connection";
            String message = "Please check your internet connection and try again.";
            AppDialogs.showMessageDialog(getActivity(), title, message);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // The request is queued only while the fragment is attached to an activity; otherwise
            // nothing is sent.
            if (this.getActivity() != null) {
                RequestQueueHolder.getInstance(getContext()).add(
                        new JsonRequest2("https://themestore.example/th/themes.json",
                                new ThemeResponseListener(this),
                                new ThemeErrorListener(this)));
            }
        }


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        getActivity().setTitle("Themes Store");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }


}
