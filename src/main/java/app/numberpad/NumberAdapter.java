/*
 * Turns an array of Greeting items into grid cells from the number_item layout, each showing one
 * item's text. Every cell gets the shared text color and its own copy of the background. Cells are
 * recycled through a ViewHolder kept in the view tag, and each bind attaches a new
 * EmoticonClickListener built from this adapter and the position.
 */
package app.numberpad;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mm.kst.keyboard.myanmar.R;

import app.art.Greeting;
import emoticon.EmoticonClickListener;

public final class NumberAdapter extends ArrayAdapter<Greeting> {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Not read in this class; NumberPanel assigns it after construction.
     */
    public NumberPanel.Listener listener;

    public final ColorStateList textColor;
    public final Drawable background;

    public NumberAdapter(Context context, Greeting[] levets, ColorStateList textColor, Drawable background) {
        super(context, R.layout.number_item, levets);

        this.textColor = textColor;
        this.background = background;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Lookups, background and color are set only when a cell is inflated; recycled views reuse
        // the holder from their tag.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.number_item, null);

            holder = new ViewHolder();
            holder.container = convertView.findViewById(R.id.number_v);
            holder.text = convertView.findViewById(R.id.number_icon);

            // Each cell gets its own copy: one Drawable shared by all cells draws at one cell's bounds.
            holder.container.setBackground(background == null || background.getConstantState() == null ? background : background.getConstantState().newDrawable());
            holder.text.setTextColor(textColor);

            convertView.setTag(holder);
        }
        else holder = (ViewHolder) convertView.getTag();

        Greeting event = getItem(position);

        holder.text.setText(event.text);
        // A new listener is set on every bind, so a recycled view reports its current position,
        // not the one it was first built for.
        holder.text.setOnClickListener(new EmoticonClickListener(this, position, 1));

        return convertView;
    }

    public static final class ViewHolder {
        public RelativeLayout container;
        public TextView text;
    }
}
