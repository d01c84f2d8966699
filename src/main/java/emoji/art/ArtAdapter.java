/*
 * Binds an array of Greeting items to grid cells that show each item's text. Inflated cells are
 * reused through a ViewHolder kept in the view tag, and clicks reach the public listener field
 * through ArtClickListener.
 */
package emoji.art;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.art.Greeting;
import mm.kst.keyboard.myanmar.R;

public final class ArtAdapter extends ArrayAdapter<Greeting> {
    /**
     * Must be set before any cell is clicked, because ArtClickListener calls it with no null
     * check.
     */
    public ArtGridPage.OnArtSelectedListener listener;

    public ArtAdapter(final Context context, final Greeting[] arts) {
        super(context, R.layout.art_item, arts);
    }

    public static final class ViewHolder {
        public TextView icon;
    }

    @Override
    public final View getView(int position, final View _v, final ViewGroup parent) {
        View itemView = _v;
        if (itemView == null) {
            itemView = View.inflate(getContext(), R.layout.art_item, null);

            ViewHolder holder = new ViewHolder();
            holder.icon = itemView.findViewById(R.id.art_icon);
            itemView.setTag(holder);
        }

        Greeting art = getItem(position);

        final ViewHolder holder = (ViewHolder) itemView.getTag();
        holder.icon.setText(art.text);
        // A fresh listener on each bind ties a recycled cell to the position it now shows.
        holder.icon.setOnClickListener(new ArtClickListener(this, position));
        return itemView;
    }
}
