/*
 * RecyclerView adapter for clip cards shown inside the keyboard, backed by
 * ClipDatabase.getInstance. Each bind fills the date, time and formatted text, styles the card by
 * its starred state and attaches three listeners. A tap commits the clip through
 * CardClickListener, a long press hands it to the main service, and the star toggles it. For about
 * 100 ms after construction, bound cards are hidden and faded in one after another. After that, a
 * posted runnable clears animateItems, so later binds show cards at once.
 */
package clipboard;

import app.ads.ClipTextFormatter;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import mm.kst.keyboard.myanmar.R;

public final class KeyboardClipAdapter extends RecyclerView.Adapter {

    /**
     * Marker type with no methods. CardClickListener casts it to KstInputService.ClipCallback, so
     * any listener passed in must be of that type.
     */
    public interface ClipListener {
    }

    /**
     * Holds the keyboard card's child views, found once when the holder is created.
     */
    public static final class CardHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public TextView dateView;
        public TextView timeView;
        public ImageButton starButton;
        public LinearLayout background;
        public View itemView;

        public CardHolder(View itemView) {
            super(itemView);
            this.timeView = itemView.findViewById(R.id.keyboard_card_time);
            this.dateView = itemView.findViewById(R.id.keyboard_card_date);
            this.textView = itemView.findViewById(R.id.keyboard_card_text);
            this.starButton = itemView.findViewById(R.id.keyboard_card_star_button);
            this.background = itemView.findViewById(R.id.keyboard_background_view);
            this.itemView = itemView;
        }
    }

    public final Context context;
    public final KeyboardClipAdapter.ClipListener listener;
    /**
     * StarClickListener toggles stars through this instance.
     */
    public final ClipDatabase history;

    public final List<ClipItem> items;

    /**
     * Stays true only until the runnable posted by the constructor runs, about 100 ms later.
     */
    public boolean animateItems = true;

    public KeyboardClipAdapter(List<ClipItem> items, Context context, KeyboardClipAdapter.ClipListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.history = ClipDatabase.getInstance(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics display = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(display);
        // new Handler() binds to the constructing thread's Looper, so the adapter must be created
        // on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // stop animating when first batch of items are drawn
                animateItems = false;
            }
        }, 100);
    }

    /**
     * Removes by identity and notifies only that position. Unlike the settings adapter, it has no
     * empty view to update.
     */
    public void remove(ClipItem item) {
        int index = items.indexOf(item);
        if (index == -1)
            return;
        items.remove(index);
        notifyItemRemoved(index);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CardHolder instances.
        CardHolder h = (CardHolder) holder;
        ClipItem item = items.get(position);
        // Store date and time separately
        h.dateView.setText(new SimpleDateFormat(context.getString(R.string.date_format)).format(item.date));
        h.timeView.setText(new SimpleDateFormat(context.getString(R.string.time_format)).format(item.date));
        h.textView.setText(ClipTextFormatter.format(item.text));
		
        if (item.starred) {
            h.starButton.setImageResource(R.drawable.ic_favorite_black_24dp);
            // Starred cards lose the background view's children and get a transparent background;
            // unstarred cards get the card's own colour back, as a reused card may have been starred.
            h.background.removeAllViews();
            h.background.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        } else {
            h.starButton.setImageResource(R.drawable.clip_favo);
            h.background.setBackgroundColor(context.getResources().getColor(R.color.lightgrey));
        }
        // New listeners are created at each bind, so a reused holder acts on the item it now
        // shows.
        h.textView.setOnClickListener(new CardClickListener(this, item));
        // Long press hands the clip text to the main service
        h.textView.setOnLongClickListener(new CardLongClickListener(this, item));
        h.starButton.setOnClickListener(new StarClickListener(this, item, h));
        View v = h.itemView;
        // Animate items when activity loads
        if (animateItems) {
			// The card stays hidden until ShowOnAnimationEnd makes it visible when the fade ends.
			v.setVisibility(View.INVISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
			// Each fade lasts 400 ms and starts (position + 2) * 60 ms after binding. Position 0
			// waits 120 ms and position 3 waits 300 ms, which staggers the cards.
			animation.setDuration(400);
			animation.setAnimationListener(new ShowOnAnimationEnd(v));
            // Delay the animation according to item position value
            new Handler().postDelayed(new StartAnimationTask(v, animation), (position + 2) * 60);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView attaches the card itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.keyboard_main_card, parent, false);
        CardHolder holder = new CardHolder(v);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
