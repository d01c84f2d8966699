/*
 * Shows the keyboard background choices as a two-column grid of tiles, each a demo keyboard whose
 * background is either a solid color or a drawable. A switch controls whether the grid is visible.
 * onCreateView sets the starting switch and grid state from the string preferences rgb and
 * default. A color picker result saves the custom color as an int under custombg, rebuilds the
 * grid and stores custom as the chosen color name. Inside the adapter, a tile is marked as checked
 * when its option name matches the stored color preference.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.util.HashSet;

import app.resources.MultiClickListener;
import app.model.BackgroundOption;
import app.keyboards.KeyboardSpec;
import app.keyboards.ThemeProvider;
import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

/**
 * Implements ColorPickerDialogListener so that a color picker dialog can hand its choice back
 * through onColorSelected.
 */
public class BackgroundFragment extends Fragment implements ColorPickerDialogListener {
    /**
     * Picker results are handled only when their dialog id equals this value; onColorSelected
     * ignores any other id.
     */
    public static final int DIALOG_ID_CUSTOM_COLOR = 0;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch toggleSwitch;
    /**
     * Grid of background tiles; refreshColorList gives it a fresh adapter, and it is hidden
     * whenever the switch state is off.
     */
    public RecyclerView wallpaperList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bg, container, false);
        toggleSwitch = view.findViewById(R.id.switch3);
        wallpaperList = view.findViewById(R.id.wallpaperre);
        // The adapter is installed before visibility is decided, so the grid is filled even when
        // it starts hidden.
        refreshColorList();


        toggleSwitch.setOnClickListener(new MultiClickListener(this, 1));


        // Example: rgb is false and default is true, so the switch is on and the grid is shown. If
        // rgb holds any value other than false, the grid is hidden whatever default holds.
        if (PreferenceHelper.getPreference("rgb", getContext()).equals("false")) {
            if (PreferenceHelper.getPreference("default", getContext()).equals("true")) {
                toggleSwitch.setChecked(true);
                wallpaperList.setVisibility(View.VISIBLE);
            } else {
                toggleSwitch.setChecked(false);
                wallpaperList.setVisibility(View.GONE);
            }
        } else {
            wallpaperList.setVisibility(View.GONE);
            toggleSwitch.setChecked(false);
        }


        MainSettingsActivity.setToolbarScrollable(true);

        return view;
    }


    @Override
    @SuppressLint("StaticFieldLeak")
    public void onStart() {
        super.onStart();

        // Set on every start, so the title comes back when the user returns to this screen.
        getActivity().setTitle(R.string.KeyboardBackgroundcolor);
    }


    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        Log.d("COLOR", "onColorSelected() called with: dialogId = [" + dialogId + "], color = [" + color + "]");
        if (dialogId == DIALOG_ID_CUSTOM_COLOR) {
            // The custom color is stored as an int under custombg in the default shared
            // preferences; refreshColorList reads the same key back as the custom tile's color.
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();

            prefs.putInt("custombg", color);
            prefs.apply();
            // Rebuilding gives the custom tile its new color and installs a new adapter whose
            // checked set starts empty.
            refreshColorList();
            // Records custom as the chosen background name, which matches the name of the first
            // option.
            PreferenceHelper.setPreference("color", "custom", getActivity());

        }
    }

    /**
     * Builds the fixed option list and installs a new adapter with a two-column grid on every
     * call, so state held by the previous adapter, such as its checked names, is dropped.
     */
    public void refreshColorList() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Black is used until a custom color has been picked.
        int customBgColor = prefs.getInt("custombg", Color.BLACK);
        // Array order is grid order, and the custom tile sits at position 0. Only that entry has
        // isColor true, so its value is an ARGB color int. Every other value is a drawable or
        // color resource id that onBindViewHolder passes to setBackgroundResource.
        BackgroundOption[] colorOptions = {
                new BackgroundOption("custom", customBgColor, true),
                new BackgroundOption("gradient_1", R.drawable.gradient_1, false),
                new BackgroundOption("gradient_2", R.drawable.gradient_2, false),
                new BackgroundOption("gradient_3", R.drawable.gradient_3, false),
                new BackgroundOption("gradient_4", R.drawable.gradient_4, false),
                new BackgroundOption("gradient_5", R.drawable.gradient_5, false),
                new BackgroundOption("gradient_6", R.drawable.gradient_6, false),
                new BackgroundOption("gradient_7", R.drawable.gradient_7, false),
                new BackgroundOption("gradient_8", R.drawable.gradient_8, false),
                new BackgroundOption("gradient_9", R.drawable.gradient_9, false),
                new BackgroundOption("gradient_10", R.drawable.gradient_10, false),
                new BackgroundOption("iosdark", R.drawable.ios_dark_main_background, false),
                new BackgroundOption("black", R.color.b, false),
                new BackgroundOption("white", R.color.w, false),
                new BackgroundOption("red", R.color.red, false),
                new BackgroundOption("pink", R.color.pink, false),
                new BackgroundOption("lightpink", R.color.lightpink, false),
                new BackgroundOption("lightpurple", R.color.lightpurple, false),
                new BackgroundOption("purple", R.color.purple, false),
                new BackgroundOption("darkpurple", R.color.darkpurple, false),
                new BackgroundOption("blue", R.color.blue, false),
                new BackgroundOption("green", R.color.green, false),
                new BackgroundOption("lightgreen", R.color.lightgreen, false),
                new BackgroundOption("darkgreen", R.color.darkgreen, false),
                new BackgroundOption("lightyellow", R.color.lightyellow, false),
                new BackgroundOption("yellow", R.color.yellow, false),
                new BackgroundOption("orange", R.color.orange, false),
                new BackgroundOption("darkyellow", R.color.darkyellow, false),
                new BackgroundOption("grey", R.color.grey, false),
                new BackgroundOption("lightgrey", R.color.lightgrey, false),
                new BackgroundOption("lightred", R.color.lightred, false),
                new BackgroundOption("lightorange", R.color.lightorange, false),
                new BackgroundOption("darkred", R.color.darkred, false),
                new BackgroundOption("darkpink", R.color.darkpink, false),
                new BackgroundOption("darkorange", R.color.darkorange, false),
                new BackgroundOption("wp1", R.drawable.wp1, false),
                new BackgroundOption("wp2", R.drawable.wp2, false),
                new BackgroundOption("wp3", R.drawable.wp3, false),
                new BackgroundOption("wp4", R.drawable.wp4, false),
                new BackgroundOption("wp5", R.drawable.wp5, false),
                new BackgroundOption("wp6", R.drawable.wp6, false)
        };


        ColorAdapter colorAdapter = new ColorAdapter(colorOptions);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        wallpaperList.setLayoutManager(layoutManager);
        wallpaperList.setFocusable(false);
        wallpaperList.setAdapter(colorAdapter);
    }

    /**
     * Binds the option array to tiles and keeps the set of option names that should show as
     * checked.
     */
    public final class ColorAdapter extends RecyclerView.Adapter {
        public final BackgroundOption[] items;
        // Fragment that owns this adapter, reached by the tile click listener
        public final BackgroundFragment fragment = BackgroundFragment.this;
        /**
         * Names of options shown as checked; filled from the stored color preference as view
         * holders are created and bound.
         */
        public final HashSet<String> checkedNames = new HashSet<>();

        public ColorAdapter(BackgroundOption[] items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            final ColorViewHolder viewHolder = new ColorViewHolder(view);
            // Seeds the checked set with the stored color name, for example gradient_3, so the
            // tile with that name shows as checked when bound.
            checkedNames.add(PreferenceHelper.getPreference("color", getContext()));

            // Each tile hosts a demo keyboard built from keyboard spec 1 of the app's theme
            // provider. The spec's dimensions are applied to the preview's themed dimens before
            // the keyboard is set on it.
            KApp app = KApp.from(getContext());
            ThemeProvider themeProvider = (ThemeProvider) app.getThemeProvider();
            KeyboardSpec kbSpec = themeProvider.getKeyboardSpec(1);
            kbSpec.applyDimens(viewHolder.preview.getThemedKeyboardDimens());
            viewHolder.preview.setKeyboard(kbSpec, null, null);
            return viewHolder;

        }


        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ColorViewHolder viewHolder = (ColorViewHolder) holder;
            // The option's isColor flag decides how value is read: a color int for the custom tile
            // and a resource id for all the others.
            BackgroundOption item = items[position];
            if (item.isColor) {
                viewHolder.preview.setBackgroundColor(items[position].value);
            } else {
                viewHolder.preview.setBackgroundResource(items[position].value);
            }
            // A tile counts as checked when its option name is in checkedNames; for example, the
            // red tile is checked when the color preference holds red.
            boolean checked = checkedNames.contains(items[position].name);
            checkedNames.add(PreferenceHelper.getPreference("color", getContext()));
            viewHolder.checkIcon.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            // The card is shown only on the custom color tile.
            viewHolder.cardView.setVisibility(item.isColor ? View.VISIBLE : View.INVISIBLE);
            // Checked tiles show the accept icon, while unchecked tiles keep an invisible cancel
            // icon.
            viewHolder.checkIcon.setImageResource(checked ? R.drawable.ic_accept : R.drawable.ic_cancel);

            // A new listener is made on each bind so that it carries the item and checked state of
            // the current position, because views are reused across positions.
            viewHolder.container.setOnClickListener(new ColorItemClickListener(this, item, checked));

        }

        /**
         * Holds the views of one tile, looked up once for each inflated list_item layout.
         */
        public final class ColorViewHolder extends RecyclerView.ViewHolder {
            public final ImageView checkIcon;
            public DemoKstKeyboardView preview;
            public RelativeLayout container;
            public final CardView cardView;

            public ColorViewHolder(View itemView) {
                super(itemView);

                checkIcon = itemView.findViewById(R.id.enabled_image);
                preview = itemView.findViewById(R.id.demo_keyboard_view);
                container = itemView.findViewById(R.id.relativeLayout);
                cardView = itemView.findViewById(R.id.rgbtxt);

            }

        }

        @Override
        public int getItemCount() {
            // One tile per option, 41 in all.
            return items.length;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }

    @Override
    public void onStop() {

        super.onStop();

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {

        super.onViewStateRestored(savedInstanceState);

    }
}
