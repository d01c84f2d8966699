/*
 * Store tab that inflates a two-column grid and immediately requests the emoji catalog JSON,
 * showing a loading message while it waits. The response and error listeners are both given this
 * fragment, so they can work with its lists and its status views (image, message, retry button,
 * progress bar). The view fields must be bound before hideAll or showLoading runs, since both
 * methods use them directly. The retry button is wired to a DialogClickListener built with this
 * fragment.
 */
package app.settings;

import android.graphics.Color;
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

import app.catalog.EmojiAdapter;
import model.PreviewItem;
import storefeed.EmojiResponseListener;
import app.network.JsonRequest;
import app.network.RequestQueueHolder;
import mm.kst.keyboard.myanmar.R;
import app.emojidata.EmojiLoader;
import storeerrors.EmojiErrorListener;

public class EmojiStoreFragment extends Fragment {
    public static final int DEFAULT_INDEX =0;
    public RecyclerView recyclerView;
    /**
     * Raw lists, reset to empty every time the view is created.
     */
    public ArrayList items, stickers;
    public TextView messageText;
    public ImageButton retryButton;
    public JsonRequest jsonRequest;
    /**
     * Built from the hosting activity in onCreateView.
     */
    public EmojiLoader requestQueue;
    public ImageView imageView;
    public ProgressBar loadingBar;
    public final ArrayList<PreviewItem> previewItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.stickershop, container, false);
        requestQueue = new EmojiLoader(getActivity());
        items = new ArrayList();
        stickers = new ArrayList();
        recyclerView = v.findViewById(R.id.recyclerviewid);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        imageView = (ImageView) v.findViewById(R.id.img);
        messageText = (TextView) v.findViewById(R.id.tex);
        retryButton = (ImageButton) v.findViewById(R.id.butt);
        loadingBar = (ProgressBar) v.findViewById(R.id.progressBar);
        // hideAll clears every status view first. showLoading then shows only the progress bar and
        // message, and starts the request.
        hideAll();
        showLoading();
        // The second argument, 0, is passed through to DialogClickListener as given.
        retryButton.setOnClickListener(new DialogClickListener(this,0));
        return v;
    }

    public void hideAll() {
        imageView.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
    }

    /**
     * Declares no methods of its own.
     */
    public final EmojiAdapter.EmojiClickListener emptyListener = new EmojiAdapter.EmojiClickListener() {
    };

    /**
     * Each call builds and queues a new request, replacing the previous jsonRequest reference, so
     * each call means one more network fetch.
     */
    public void showLoading() {
        imageView.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        loadingBar.setBackgroundResource(R.drawable.ic_sentiment_satisfied_black_24dp);

        messageText.setVisibility(View.VISIBLE);
        messageText.setTextColor(Color.BLACK);
        messageText.setText("Loading please wait....");
        // Both listeners receive this fragment, so the outcome can update its views and lists.
        jsonRequest = new JsonRequest("https://assets.example/emoji/emoji.json", new EmojiResponseListener(this), new EmojiErrorListener(this));
        RequestQueueHolder.getInstance(getContext()).addRequest(jsonRequest);
    }
    /**
     * Listener of the store grid's cards: the pack dialog reaches this fragment through host.
     */
    public static final class PackClickHandler implements EmojiAdapter.EmojiClickListener {
        /**
         * Fixed at construction, one host per handler.
         */
        public final EmojiStoreFragment host;

        public PackClickHandler(EmojiStoreFragment host) {
            this.host = host;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
