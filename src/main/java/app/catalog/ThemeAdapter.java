/*
 * Binds ThemeItem entries to cards that each show a rounded image loaded by Picasso and two text
 * lines. Tapping a card runs a WallpaperClickListener for that position. That listener reads the
 * activity, context and items fields back from this adapter.
 */
package app.catalog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import mm.kst.keyboard.myanmar.R;

import model.ThemeItem;

public final class ThemeAdapter extends RecyclerView.Adapter
{
    /**
     * Used only by WallpaperClickListener, which needs an Activity to show the interstitial ad.
     */
    public final Activity activity;

    public final Context context;
    public final List<ThemeItem> items;

    public ThemeAdapter(Activity activity, Context context, List<ThemeItem> items)
    {
        // context inflates the rows here and builds the dialog in WallpaperClickListener; activity
        // is kept separately for the ad call.
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View rowItem = LayoutInflater.from(context).inflate(R.layout.th_row_itemho, parent, false);
        return new ThemeViewHolder(rowItem);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder mViewHolder = (ThemeViewHolder) holder;
        // The item's size fills the title view (sizeth) and its name fills the subtitle view
        // (naneth).
        mViewHolder.title.setText(items.get(position).size);
        mViewHolder.subtitle.setText(items.get(position).name);

        String gg = items.get(position).imageUrl;
        // A null callback means load success or failure is not reported back.
        Picasso.get().load(gg).into(mViewHolder.image, null);
        // A new listener per bind keeps the position in step with recycled cards.
        mViewHolder.card.setOnClickListener(new WallpaperClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView image;
        public final TextView subtitle;
       public final TextView title;
        public final CardView card;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.thimg);
            card = itemView.findViewById(R.id.thcard);
            title =  itemView.findViewById(R.id.sizeth);
            subtitle =  itemView.findViewById(R.id.naneth);
        }
    }
}
