/*
 * Shows the sticker store as a three-column grid with a status area made of an image, a message, a
 * retry button and a progress bar. Creating the view hides the whole status area and then calls
 * showLoading. showLoading shows the progress bar with a loading message and queues a JSON request
 * whose result handler and error listener both receive this fragment. The retry button's
 * ClickDelegate also gets the fragment.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.RequestErrorListener;
import app.catalog.AnimeAdapter;
import app.data.StickerHelper;
import app.listeners.UpdateResultHandler;
import app.network.JsonRequest;
import app.network.RequestQueueHolder;
import model.PreviewItem;
import mm.kst.keyboard.myanmar.R;

public class StickerStoreFragment extends Fragment {
    public static final int INITIAL_PAGE = 0;
    /**
     * Raw list recreated on each onCreateView, so anything it held for an earlier view is dropped.
     */
    public ArrayList downloaded;
    public RecyclerView list;
    public JsonRequest r_req;
    public final AnimeAdapter.AnimeClickListener listener = new AnimeAdapter.AnimeClickListener() {
    };
    /**
     * Raw list that is also reset on each onCreateView, together with downloaded.
     */
    public ArrayList s_data;

    public StickerHelper stickerHelper;
    public TextView status_message;
    public ImageButton status_retry;
    public ImageView status_view;
    public ProgressBar st_view;
    /**
     * Created once per fragment instance, so unlike s_data and downloaded it survives view
     * recreation.
     */
    public final ArrayList<PreviewItem> previewItems = new ArrayList<>();

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        View rootView = inflater.inflate(R.layout.stickershop, container, false);
        this.stickerHelper = new StickerHelper(getActivity());
        this.s_data = new ArrayList();
        this.downloaded = new ArrayList();
        this.list = rootView.findViewById(R.id.recyclerviewid);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        this.list.setLayoutManager(layoutManager);
        this.status_view = (ImageView) rootView.findViewById(R.id.img);
        this.status_message = (TextView) rootView.findViewById(R.id.tex);
        this.status_retry = (ImageButton) rootView.findViewById(R.id.butt);
        this.st_view = (ProgressBar) rootView.findViewById(R.id.progressBar);
        // hideViews runs first so every status widget starts gone, and showLoading then turns on
        // only the progress bar and the message.
        hideViews();
        showLoading();
        this.status_retry.setOnClickListener(new ClickDelegate(this));
        return rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Runs on every start, so the title is set again whenever the fragment comes back to the
        // foreground.
        getActivity().setTitle(R.string.stickerdownload);
    }

    /**
     * Hides the whole status area and leaves the request state alone.
     */
    public void hideViews() {
        this.status_view.setVisibility(View.GONE);
        this.status_retry.setVisibility(View.GONE);
        this.st_view.setVisibility(View.GONE);
        this.status_message.setVisibility(View.GONE);
    }

    /**
     * Besides showing the loading state, each call builds a new request, replaces r_req and queues
     * it, so a second call sends a second request.
     */
    public void showLoading() {
        this.status_view.setVisibility(View.GONE);
        this.status_retry.setVisibility(View.GONE);
        this.st_view.setVisibility(View.VISIBLE);
        this.st_view.setBackgroundResource(R.drawable.ic_sentiment_satisfied_black_24dp);
        this.status_message.setVisibility(View.VISIBLE);
        // -16777216 is opaque black.
        this.status_message.setTextColor(-16777216);
        this.status_message.setText("Loading please wait....");
        this.r_req = new JsonRequest("https://stickers.example/sticker/sticker.json", new UpdateResultHandler(this, 3), new RequestErrorListener(this));
        // Queuing returns at once; the response arrives later through UpdateResultHandler, created
        // with code 3, or through RequestErrorListener.
        RequestQueueHolder.getInstance(getContext()).add(this.r_req);
    }

    /**
     * Listener of the store grid's cards: the pack dialog reaches this fragment through host.
     */
    public static final class PackClickHandler implements AnimeAdapter.AnimeClickListener {
        public final StickerStoreFragment host;

        public PackClickHandler(StickerStoreFragment host) {
            this.host = host;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }
}
