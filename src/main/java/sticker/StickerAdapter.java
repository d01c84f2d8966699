/*
 * Base for the sticker grids: subclasses give each position its StickerKey, its image file and
 * whether it is animated, and binding turns these into a Glide load with a status label and tap
 * handlers. A tap inserts the sticker through the keyboard, and a long press shows a toast and
 * then inserts it with the final flag set. Both do nothing unless the adapter was built with a
 * KstKeyboard context. Subclasses also supply getItemCount.
 */
package sticker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;

import stickerdata.StickerKey;

public abstract class StickerAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Set only when the context is the keyboard service itself; otherwise it stays null, which
     * turns taps off.
     */
    public KstKeyboard keyboard;

    public StickerAdapter(Context context){
        this.context = context;
        if (context instanceof KstKeyboard) {
            this.keyboard = (KstKeyboard) context;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder parent, int position) {
        final StickerViewHolder viewHolder = (StickerViewHolder) parent;

        // The tag carries the item to the click handlers, which read it on tap instead of holding
        // on to the bind position.
        viewHolder.itemView.setTag(getItem(position));
        // Every bind starts at the loading text in its loading color, since a reused holder may
        // still show a previous row's error.
        viewHolder.status.setText(R.string.loading);
        viewHolder.status.setVisibility(View.VISIBLE);
        viewHolder.status.setTextColor(context.getResources().getColor(R.color.colorLoading));

        RequestOptions options = new RequestOptions()
                .error(R.drawable.error);

        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder
                = Glide.with(context)
                .load(getFile(context, position))
                .listener(new RequestListener<Drawable>() {
                    // Returning false leaves Glide to put the image into the view itself; this
                    // only hides the status label.
                    @Override
                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Drawable drawable = (Drawable) resource;
                        viewHolder.status.setVisibility(View.INVISIBLE);
                        return false;
                    }

                    // Also returns false, so Glide shows the error drawable set in the options
                    // while the label switches to the error text and color.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        viewHolder.status.setText(R.string.error);
                        viewHolder.status.setTextColor(context.getResources().getColor(R.color.colorError));
                        return false;
                    }
                })
                .apply(options);

        DrawableTransitionOptions transition = new DrawableTransitionOptions();
        // Each loaded image fades in over 300 milliseconds.
        transition.crossFade(300);
        requestBuilder.transition(transition).into(viewHolder.image);

        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyboard != null) {
                    keyboard.insertSticker((StickerKey) viewHolder.itemView.getTag(), isAnimated(), false);
                }
            }
        });

        viewHolder.image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (keyboard != null) {
                    Toast.makeText(context, context.getString(R.string.force_png), Toast.LENGTH_SHORT).show();
                    keyboard.insertSticker((StickerKey) viewHolder.itemView.getTag(), isAnimated(), true);
                }
                return true;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout parameters on the layout's root are not applied.
        View view = View.inflate(parent.getContext(), R.layout.item_sticker, null);
        return new StickerViewHolder(view);
    }

    public final class StickerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView status;

        public StickerViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.textView);
            this.status = itemView.findViewById(R.id.status);
        }
    }

    /**
     * Passed on to insertSticker with each tap and long press.
     */
    public abstract boolean isAnimated();

    public abstract File getFile(Context context, int position);

    public abstract StickerKey getItem(int position);
}
