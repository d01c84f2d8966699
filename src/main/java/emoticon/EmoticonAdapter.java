/*
 * Binds an array of Greeting items to recycled emoticon_item views, showing each item's text and
 * attaching a click listener that reports the tapped item through the public listener field.
 */
package emoticon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.art.Greeting;
import mm.kst.keyboard.myanmar.R;

public final class EmoticonAdapter extends ArrayAdapter<Greeting> {
    /**
     * Must be assigned before any item is tapped, because the click handler calls it without a
     * null check.
     */
    public EmoticonGrid.OnEmoticonSelectedListener listener;

    public EmoticonAdapter(Context context, Greeting[] dataArrayOfStr) {
        super(context, R.layout.emoticon_item, dataArrayOfStr);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View result = convertView;
        // Only freshly inflated views get a holder and the black text colour; recycled views keep
        // both from their first binding.
        if (convertView == null) {
            result = View.inflate(getContext(), R.layout.emoticon_item, null);
            holder = new ViewHolder();
            TextView label = result.findViewById(R.id.emoticon_icon);
            label.setTextColor(0xff000000);
            holder.label = label;
            result.setTag(holder);
        }
        final Greeting item = getItem(position);
        holder = (ViewHolder) result.getTag();
        holder.label.setText(item.text);
        // A new listener is made on every bind so it carries this row's current position.
        holder.label.setOnClickListener(new EmoticonClickListener(this, position, 0));
        return result;
    }

    public static final class ViewHolder {
        public TextView label;
    }
}
