/*
 * Settings screen for keyboard wallpapers. onCreateView loads the saved wallpapers from a
 * WallpaperDbHelper into a two-column grid and shows or hides the grid and its card from the "rgb"
 * and "default" preferences. It also wires up the switch, store and gallery buttons. A local
 * broadcast carrying the message "wall" reloads the list from the database and swaps in a new
 * adapter. Each grid cell marks whether its wallpaper is selected and hides the delete button on
 * the selected one; its click listeners reach back into this fragment through the adapter.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import app.resources.CropeClickListener;
import app.resources.PanelClickListener;
import keyvalue.IndexedLabel;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;
import wallpaper.WallpaperDbHelper;

public class WallpaperFragment extends Fragment {
    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int initialValue;
    public ArrayList<IndexedLabel> wallpapers;
    public DemoKstKeyboardView keyboardView;
    public RecyclerView wallpaperList;
    public WallpaperAdapter adapter;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch wallpaperSwitch;
    public LinearLayout galleryButton, storeButton;
    public CardView wallpaperCard;
    public WallpaperDbHelper wallpaperStore;
    /**
     * Kept so the same instance can be unregistered when the view is recreated or the fragment is
     * destroyed.
     */
    public WallpaperReceiver receiver;

    static {
        initialValue = 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.wp, viewGroup, false);
        this.wallpaperStore = new WallpaperDbHelper(this.getActivity());
        this.wallpapers = this.wallpaperStore.loadWallpapers();

        keyboardView = inflate.findViewById(R.id.demo_keyboard_view);
        wallpaperSwitch = inflate.findViewById(R.id.switch2);

        wallpaperList = inflate.findViewById(R.id.wallpaperre);

        wallpaperCard = inflate.findViewById(R.id.cardView1);
        galleryButton = inflate.findViewById(R.id.gallery);
        storeButton = inflate.findViewById(R.id.store);

        adapter = new WallpaperAdapter(wallpapers);

        wallpaperList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        wallpaperList.setFocusable(false);
        wallpaperList.setAdapter(adapter);

        IntentFilter filter = new IntentFilter("mm.kst.keyboard.myanmar.REFRESH");
        // onCreateView can run again for the same fragment, so the older receiver is unregistered
        // before a new one is registered, leaving at most one listening.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
        receiver = new WallpaperReceiver();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);

        wallpaperSwitch.setOnClickListener(new RgbToggleListener(this));

        // An "rgb" value of exactly "false" lets the "default" preference decide, and any other
        // value hides the wallpaper views and unchecks the switch. If "default" is neither "false"
        // nor "true", the views and switch keep their layout state.
        if (PreferenceHelper.getPreference("rgb", getContext()).equals("false")) {
            if (PreferenceHelper.getPreference("default", getContext()).equals("false")) {
                wallpaperList.setVisibility(View.GONE);
                wallpaperCard.setVisibility(View.GONE);
                wallpaperSwitch.setChecked(false);
            } else if (PreferenceHelper.getPreference("default", getContext()).equals("true")) {
                wallpaperList.setVisibility(View.VISIBLE);
                wallpaperCard.setVisibility(View.VISIBLE);
                wallpaperSwitch.setChecked(true);
            }
        } else {
            wallpaperList.setVisibility(View.GONE);
            wallpaperCard.setVisibility(View.GONE);
            wallpaperSwitch.setChecked(false);
        }

        MainSettingsActivity.setToolbarScrollable(true);

        storeButton.setOnClickListener(new PanelClickListener(this, 2));
        galleryButton.setOnClickListener(new CropeClickListener( this, 1));

        return inflate;
    }

    public class WallpaperReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String receivedString = intent.getStringExtra("message");
            // Other messages on the same action are ignored. A "wall" message rebuilds the adapter
            // from a fresh database read, so its selectedNames set starts empty again.
            if ("wall".equals(receivedString)) {
                wallpapers = wallpaperStore.loadWallpapers();
                adapter = new WallpaperAdapter(wallpapers);
                wallpaperList.setAdapter(adapter);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle(R.string.KeyboardWallpaper);
        AppDialogs.applyKeyboardTheme(keyboardView, getContext());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the demo keyboard together with the view it belongs to.
        keyboardView.release();
    }

    public class WallpaperAdapter extends RecyclerView.Adapter {
        // the owning fragment, used by the item click listeners
        final WallpaperFragment fragment = WallpaperFragment.this;
        /**
         * Labels treated as selected; the set only grows, gaining the current "wpname" preference
         * each time a holder is created or bound.
         */
        public final HashSet selectedNames = new HashSet();
        public ArrayList<IndexedLabel> items;

        public WallpaperAdapter(ArrayList<IndexedLabel> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.list_itemwp, parent, false);
            WallpaperViewHolder viewHolder = new WallpaperViewHolder(view);

            selectedNames.add(PreferenceHelper.getPreference("wpname", getContext()));

            return viewHolder;
        }


        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;


            wallpaperStore = new WallpaperDbHelper(WallpaperFragment.this.getActivity());
            IndexedLabel item = items.get(position);
            boolean selected;
            // With the "color" preference set to "Wallpaper", a cell is selected when its label is
            // in selectedNames. Otherwise the check does not depend on the item, so every cell
            // gets the same answer.
            if (PreferenceHelper.getPreference("color", getContext()).equals("Wallpaper")) {
                selected = selectedNames.contains(item.label);
            } else {
                selected = selectedNames.contains("");
            }

            // Because the name is added after this cell's check, a newly stored name affects the
            // cells bound next, not this one.
            selectedNames.add(PreferenceHelper.getPreference("wpname", getContext()));


            // A selected cell shows the accept icon and hides its delete button. An unselected
            // cell shows the delete button and hides its cancel icon, so the selected wallpaper
            // cannot be deleted from the grid.
            wallpaperViewHolder.enabledImage.setVisibility(
                    selected ? View.VISIBLE : View.INVISIBLE
            );


            wallpaperViewHolder.deleteButton.setVisibility(
                    selected ? View.INVISIBLE : View.VISIBLE
            );

            wallpaperViewHolder.enabledImage.setImageResource(selected ? R.drawable.ic_accept : R.drawable.ic_cancel);

            // Each label is a file name under the app's private wallpaper directory, and the
            // drawable decodes that file by its path.
            final File dir = new File(getContext().getFilesDir(), "wallpaper");
            final File path = new File(dir, item.label);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), path.toString());

            wallpaperViewHolder.thumbnail.setBackgroundDrawable(bitmapDrawable);
            // The click listener receives the selected flag as computed for this bind.
            wallpaperViewHolder.container.setOnClickListener(new WallpaperClickListener(this, selected, item));
            wallpaperViewHolder.deleteButton.setOnClickListener(new WallpaperDeleteClickListener(this, item));

        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        public class WallpaperViewHolder extends RecyclerView.ViewHolder {
            public final ImageView enabledImage;
            public ImageView thumbnail;
            public RelativeLayout container;
            public final Button deleteButton;


            public WallpaperViewHolder(View itemView) {
                super(itemView);
                enabledImage = itemView.findViewById(R.id.enabled_image);
                thumbnail = itemView.findViewById(R.id.image);
                container = itemView.findViewById(R.id.relativeLayout);
                deleteButton = itemView.findViewById(R.id.btnDelete);

            }
        }

    }
}
