/*
 * Lays out the one-handed mode chooser. After inflation it fills a horizontal, non-focusable list
 * with four buttons, each built from two drawables and labelled "1" to "4". It also wires a link
 * that opens the language settings. ButtonAdapter binds the entries into rows of the onelist
 * layout and gives each row a KeyCodeClickListener built from the adapter and its entry.
 */
package mm.kst.keyboard.myanmar.ime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.ui.KeyEntry;

import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;

public class OneHandDialogView extends RelativeLayout {

    public RecyclerView recyclerView;
    public KstKeyboard keyboard;
    public OneHandListener listener;

    public OneHandDialogView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        final KeyEntry[] items = {
                new KeyEntry(R.drawable.full, R.drawable.a1, "1"),
                new KeyEntry(R.drawable.thumb, R.drawable.a2, "2"),
                new KeyEntry(R.drawable.right, R.drawable.a3, "3"),
                new KeyEntry(R.drawable.left, R.drawable.a4, "4"),
        };


        final TextView openLangSettings = findViewById(R.id.open_language_settings);
        recyclerView = findViewById(R.id.recyclerView);
        final LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layout);
        recyclerView.setFocusable(false);

        ButtonAdapter adapter = new ButtonAdapter(items);
        recyclerView.setAdapter(adapter);
        // listener must hold a KstKeyboard before this link is tapped, or the cast throws.
        openLangSettings.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((KstKeyboard)listener).openLanguageSettings();
            }
        });

    }



    /**
     * Backed by a fixed array, so the item count never changes after construction.
     */
    public final class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.ButtonHolder> {
        public final KeyEntry[] items;
        public final OneHandDialogView view = OneHandDialogView.this;

        public ButtonAdapter(KeyEntry[] items) {
            this.items = items;
        }

        @Override
        public final ButtonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onelist, parent, false);
            return new ButtonHolder(view);
        }

        @Override
        public final void onBindViewHolder(ButtonHolder holder, int position) {
            final KeyEntry item = items[position];
            // The entry's end drawable fills the row background and its start drawable the icon;
            // taps are caught on the background row, not the icon.
            holder.background.setBackgroundResource(item.end);
            holder.icon.setBackgroundResource(item.start);
            holder.background.setOnClickListener(new KeyCodeClickListener(this, item));
        }

        @Override
        public final int getItemCount() {
            return items.length;
        }

        public final class ButtonHolder extends RecyclerView.ViewHolder {
            public RelativeLayout background;
            public ImageView icon;

            public ButtonHolder(View view) {
                super(view);
                icon = view.findViewById(R.id.imageView2);
                LinearLayout background = view.findViewById(R.id.toollin);
                // The background field holds the inner toollin2 view, which receives the click
                // listener.
                this.background = view.findViewById(R.id.toollin2);

            }
        }
    }


    /**
     * Declares no methods, so the language link casts the listener to KstKeyboard to reach
     * openLanguageSettings.
     */
    public interface OneHandListener {
    }


}
