/*
 * Binds a list of PackItem entries to card rows in a RecyclerView. Each row shows the pack name
 * and a thumbnail loaded through Glide, and tapping the card runs a StickerPackClickListener for
 * that row's position. The adapter keeps the list by reference, and the click handler uses the
 * captured position to look the item up again in that same list. If the list changes without the
 * adapter being notified, that position can point at a different pack.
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

public final class AnimeAdapter extends RecyclerView.Adapter
{
    public final Context context;
    public final List<PackItem> items;
    public final AnimeClickListener listener;
    /**
     * Built once and reused for every bind: center-crop, no fade-in, and the loading shape shown
     * until the image arrives.
     */
    private final RequestOptions loadOptions;

    /**
     * Has no methods; StickerPackClickListener reads this field back from the adapter and casts it
     * to StickerStoreFragment.PackClickHandler.
     */
    public interface AnimeClickListener {
    }



    public AnimeAdapter(Context context, List<PackItem> items, AnimeClickListener listener)
    {
        this.context = context;
        this.items = items;
        this.listener = listener;

        loadOptions = new RequestOptions().centerCrop().dontAnimate().placeholder(R.drawable.loading_shape);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(context).inflate(R.layout.anime_row_item, parent, false);
        return new AnimeViewHolder(rowItem);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        AnimeViewHolder animeViewHolder = (AnimeViewHolder) holder;
        animeViewHolder.name.setText(items.get(position).name);

        Glide.with(context).load(items.get(position).thumbnailUrl).apply(loadOptions).into(animeViewHolder.thumbnail);
        // Each bind attaches a new listener that holds this adapter and the current position, so a
        // recycled card gets the position of its new row.
        animeViewHolder.card.setOnClickListener(new StickerPackClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class AnimeViewHolder extends RecyclerView.ViewHolder{
       public CardView card;
       public TextView name;
        public ImageView thumbnail;

        public AnimeViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.container);
            name = itemView.findViewById(R.id.anime_name);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
