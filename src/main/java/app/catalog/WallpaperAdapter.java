/*
 * RecyclerView adapter for one wallpaper category: each WallpaperItem becomes a card whose label
 * shows its size and whose image Picasso loads from imageUrl. Binding a card attaches an
 * ItemClickListener holding its position. That click requests an interstitial ad, then builds a
 * translucent dialog with a larger image, a close button and a download button. The download
 * button's DownloadListener dismisses the dialog and passes the URL to WallpaperDownloadTask. All
 * listeners read the adapter's own items list.
 */
package app.catalog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import mm.kst.keyboard.myanmar.R;

import app.model.WallpaperItem;
import app.settings.DismissClickListener;
import app.settings.InterstitialAds;
import app.settings.WallpaperDownloadTask;

/**
 * One category row of the wallpaper store: image cards loaded by Picasso. A tap opens the image
 * dialog, whose download button saves the image as the keyboard wallpaper.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter {
    /**
     * Used only for the interstitial ad; inflation, dialogs and downloads use context.
     */
    public final Activity activity;
    public final Context context;
    public final List<WallpaperItem> items;

    public WallpaperAdapter(Activity activity, Context context, List<WallpaperItem> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View rowItem = LayoutInflater.from(context).inflate(R.layout.th_row_itemho, parent, false);
        return new WallpaperViewHolder(rowItem);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
        // The card's text line shows the item's size field, not a name.
        viewHolder.title.setText(items.get(position).size);
        Picasso.get().load(items.get(position).imageUrl).into(viewHolder.image, null);
        // Each bind makes a new listener with this position, so when a holder is recycled its
        // click refers to the row bound last.
        viewHolder.card.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /** Views of one card (layout th_row_itemho; its name line stays empty, items have no name). */
    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView image;
        public final TextView title;
        public final CardView card;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.thimg);
            card = itemView.findViewById(R.id.thcard);
            title = itemView.findViewById(R.id.sizeth);
        }
    }

    /** Opens the image dialog for one card, as ThemeAdapter's cards do. */
    public static final class ItemClickListener implements View.OnClickListener {
        public final WallpaperAdapter adapter;
        public final int position;

        public ItemClickListener(WallpaperAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View v) {
            // The ad is requested first; the dialog is then built and shown in the same click.
            InterstitialAds.showInterstitial(adapter.activity);
            Dialog dialog = new Dialog(adapter.context, R.style.Theme_AppCompat_Translucent);
            dialog.setContentView(R.layout.wp_dialog);
            // The close and download buttons and the preview image come from layout wp_dialog.
            Button close = dialog.findViewById(R.id.c);
            Button download = dialog.findViewById(R.id.a);
            RoundedImageView image = dialog.findViewById(R.id.asd);
            // The preview loads the same URL as the card; with a null callback, load success and
            // failure are not reported.
            Picasso.get().load(adapter.items.get(position).imageUrl).into(image, null);
            close.setOnClickListener(new DismissClickListener(dialog));
            download.setOnClickListener(new DownloadListener(adapter, dialog, position));
            dialog.show();
        }
    }

    /** Closes the dialog and downloads the card's image as the keyboard wallpaper. */
    public static final class DownloadListener implements View.OnClickListener {
        public final WallpaperAdapter adapter;
        public final Dialog dialog;
        public final int position;

        public DownloadListener(WallpaperAdapter adapter, Dialog dialog, int position) {
            this.adapter = adapter;
            this.dialog = dialog;
            this.position = position;
        }

        @Override
        public final void onClick(View v) {
            dialog.dismiss();
            // Same steps as ThemeDownloadClickListener: dismiss first, then download the item at
            // the captured position.
            new WallpaperDownloadTask(adapter.context).execute(adapter.items.get(position).imageUrl);
        }
    }
}
