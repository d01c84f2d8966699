/*
 * Builds the popup-emoji settings screen: a switch, whose saved "popon" preference sets the
 * initial state, shows or hides a four-column grid of twelve fixed emoji. The nested adapter marks
 * which emoticon is chosen using a HashSet seeded from the "poptext" preference. Each row's
 * PopupItemClickListener replaces that choice, refreshes the grid through the wallpaperRecycler
 * field and stores the new emoticon back into "poptext". The switch's clicks go to
 * MiscClickListener, which is given this fragment.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

import app.model.PopupItem;
import app.resources.MiscClickListener;

public class PopupFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView wallpaperRecycler;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pop, container, false);
        // Each item holds a display name, the emoji string and a third value, 2 for all twelve.
        PopupItem[] popupItems = new PopupItem[]{new PopupItem("Snow", "\u2744\ufe0f", 2), new PopupItem("Droplet", "\uD83D\uDCA7", 2), new PopupItem("Balloon", "\uD83C\uDF88", 2), new PopupItem("Sparkles", "\u2728", 2), new PopupItem("Sun", "\uD83C\uDF1E", 2), new PopupItem("Fast Moon", "\uD83C\uDF1B", 2), new PopupItem("Last Moon", "\uD83C\uDF1C", 2), new PopupItem("Red Heart", "\u2764\ufe0f", 2), new PopupItem("Blue Heart", "\uD83D\uDC99", 2), new PopupItem("Purple Heart", "\uD83D\uDC9C", 2), new PopupItem("Beating Heart", "\uD83D\uDC93", 2), new PopupItem("Spar.. Heart", "\uD83D\uDC96", 2)};
        Switch novelContentSwitch = rootView.findViewById(R.id.switch3);
        // Kept in a field because PopupItemClickListener reaches it through the adapter to refresh
        // the grid.
        wallpaperRecycler = rootView.findViewById(R.id.wallpaperre);

        PopupAdapter adapter = new PopupAdapter(popupItems);
        wallpaperRecycler.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
        wallpaperRecycler.setFocusable(false);
        wallpaperRecycler.setAdapter(adapter);

        // The switch toggles the popup emoji list; its saved state decides the initial visibility
        novelContentSwitch.setOnClickListener(new MiscClickListener(this, 2));

        // getPreference returns "false" for this key when nothing is stored, so a fresh install
        // starts with the switch off and the grid hidden.
        String novelContentPreference = PreferenceHelper.getPreference("popon", this.getContext());
        if (novelContentPreference.equals("true")) {
            novelContentSwitch.setChecked(true);
            wallpaperRecycler.setVisibility(View.VISIBLE);
        } else {
            novelContentSwitch.setChecked(false);
            wallpaperRecycler.setVisibility(View.GONE);
        }
        MainSettingsActivity.setToolbarScrollable(true);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    public final class PopupAdapter extends RecyclerView.Adapter {
        /**
         * Raw set of emoticon strings; a row is drawn as selected when its emoticon is in the set.
         */
        public final HashSet selectedItems = new HashSet();
        public final PopupItem[] items;
        // Enclosing fragment, reached by the item click listener
        public final PopupFragment fragment = PopupFragment.this;

        public PopupAdapter(PopupItem[] items) {
            this.items = items;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PopupViewHolder viewHolder = (PopupViewHolder) holder;
            PopupItem item = items[position];

            viewHolder.nameView.setText((String) items[position].name);
            viewHolder.textView.setText((String) items[position].emoticon);
            // Read before the next line re-adds the stored choice; because onCreateViewHolder
            // already added it, the stored emoji shows as selected from the first bind. With the
            // default "poptext" of the snow emoji, the Snow row shows the accept icon and the
            // other rows hide theirs.
            boolean isSelected = this.selectedItems.contains((String) items[position].emoticon);
            selectedItems.add(PreferenceHelper.getPreference("poptext", PopupFragment.this.getContext()));

            // Unselected rows still get the cancel image, but INVISIBLE keeps their space in the
            // layout without drawing it.
            viewHolder.enabledImage.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            viewHolder.enabledImage.setImageResource(isSelected ? R.drawable.ic_accept : R.drawable.ic_cancel);

            // The listener keeps the selected flag as it was at this bind, so a tap on the row
            // already chosen does nothing until the grid is rebound.
            viewHolder.itemView.setOnClickListener(new PopupItemClickListener(this, isSelected, item));
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pop, parent, false);
            PopupViewHolder viewHolder = new PopupViewHolder(itemView);
            // Each new holder adds the stored choice again; the set keeps only one copy.
            this.selectedItems.add(PreferenceHelper.getPreference("poptext", PopupFragment.this.getContext()));
            return viewHolder;
        }

        @Override
        public final int getItemCount() {
            return this.items.length;
        }

        public final class PopupViewHolder extends RecyclerView.ViewHolder {
            public final ImageView enabledImage;
            public TextView textView;
            public TextView nameView;

            public PopupViewHolder(View view) {
                super(view);
                this.enabledImage = view.findViewById(R.id.enabled_image);
                this.textView = view.findViewById(R.id.text);
                this.nameView = view.findViewById(R.id.name);
            }
        }
    }
}
