package app.catalog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import mm.kst.keyboard.myanmar.R;

import model.PreviewItem;

/**
 * Shows one preview image per row. The list is held by reference, and EmojiPackClickListener
 * passes the host's shared previewItems.
 */
public final class PreviewAdapter extends RecyclerView.Adapter
{
    public final Context context;
    public final List<PreviewItem> items;

    public PreviewAdapter(Context context, List<PreviewItem> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View rowItem = LayoutInflater.from(context).inflate(R.layout.anime_row_item3, parent, false);
        return new PreviewViewHolder(rowItem);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreviewViewHolder ss = (PreviewViewHolder) holder;
        String tt  = items.get(position).url;
        // Loading into a recycled ImageView through Glide replaces any earlier request for that
        // view.
        Glide.with(context).load(tt).into(ss.thumbnail);
    }
    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class PreviewViewHolder extends RecyclerView.ViewHolder{
        public ImageView thumbnail;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
