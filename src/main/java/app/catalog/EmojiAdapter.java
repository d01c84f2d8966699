/*
 * Binds a list of PackItem entries to emoji pack cards in a RecyclerView. Each row shows the pack
 * name and a Glide-loaded thumbnail, and tapping the card runs an EmojiPackClickListener for that
 * row's position. The list is kept by reference, and the click handler reads items and listener
 * back from this adapter. Rows are found by the ids cardView, anime_name and thumbnail in
 * emoji_row_item.
 */
package app.catalog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import mm.kst.keyboard.myanmar.R;

import com.bumptech.glide.request.RequestOptions;
import model.PackItem;

public final class EmojiAdapter extends RecyclerView.Adapter
{
    public final Context context;
    public final List<PackItem> items;
    public final EmojiClickListener listener;
    /**
     * Shared by every bind: center-crop, no fade-in, and the loading shape as a placeholder while
     * the thumbnail downloads.
     */
    private final RequestOptions loadOptions;


    /**
     * Has no methods; EmojiPackClickListener casts the stored instance to
     * EmojiStoreFragment.PackClickHandler, so another implementation would fail there.
     */
    public interface EmojiClickListener {
    }



    public EmojiAdapter(Context context, List<PackItem> items, EmojiClickListener listener)
    {
        this.context = context;
        this.items = items;
        this.listener = listener;

        this.loadOptions = new RequestOptions().centerCrop().dontAnimate().placeholder(R.drawable.loading_shape);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(context).inflate(R.layout.emoji_row_item, parent, false);
        return new EmojiViewHolder(rowItem);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
        emojiViewHolder.name.setText(items.get(position).name);

        Glide.with(context).load(items.get(position).thumbnailUrl).apply(loadOptions).into(emojiViewHolder.thumbnail);
        // A fresh listener per bind captures the current position, so recycled cards open the pack
        // of the row they now show.
        emojiViewHolder.card.setOnClickListener(new EmojiPackClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class EmojiViewHolder extends RecyclerView.ViewHolder{
       public CardView card;
       public TextView name;
        public ImageView thumbnail;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.cardView);
            name = itemView.findViewById(R.id.anime_name);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
