/*
 * Settings screen where the user picks a background for the suggestion bar, previewed on
 * canvasLayout next to a demo keyboard. onCreateView finds the views and builds the option grid
 * through setupColorList. It then shows the grid and paints the stored choice, or hides the grid,
 * depending on the "defaultcn" preference. setupColorList and onColorSelected both end in
 * applyBackground. That method takes the text tint and fallback background from the enabled
 * keyboard theme, then lets applyBarBackground paint the stored "colorcn" choice over it.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.util.HashSet;

import app.model.BackgroundOption;
import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;
import app.suggest.KeyboardModule;
import app.theme.ColorThemer;
import app.theme.KeyboardTheme;

/**
 * Implements ColorPickerDialogListener so a color picker dialog can hand its result back through
 * onColorSelected. The view fields are filled in onCreateView, so applyBackground and
 * setupColorList may only run once the view exists.
 */
public class BackgroundColorFragment extends Fragment implements ColorPickerDialogListener {
    /**
     * The only dialog id onColorSelected acts on; a result for any other id is logged and dropped.
     */
    public static final int DEFAULT_DIALOG_ID = 0;

    public DemoKstKeyboardView demoKeyboardView;
    /**
     * Read once from "color_on" in onCreateView. When true, applyBackground tints the bar's text
     * and button with KstKeyboard.customKeyTextColor instead of the theme color, and a later
     * change to the preference is not seen until the view is created again.
     */
    public boolean useCustomColor;
    /**
     * Background drawable last read from the theme by applyBackground, used on the bar only when
     * applyBarBackground returns false; null when the theme defines none.
     */
    public Drawable backgroundDrawable;
    public TextView canText;
    public ImageButton imageButton;

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch colorSwitch;
    public CardView cardView;
    public RecyclerView wallpaperList;
    public LinearLayout canvasLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.cn, container, false);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        useCustomColor = sp.getBoolean("color_on", false);
        colorSwitch = rootView.findViewById(R.id.switch1);
        this.cardView = rootView.findViewById(R.id.cardView1);
        wallpaperList = rootView.findViewById(R.id.wallpaperre);
        demoKeyboardView = rootView.findViewById(R.id.demo_keyboard_view);
        canvasLayout = rootView.findViewById(R.id.canView);
        canText = rootView.findViewById(R.id.cantext);
        imageButton = rootView.findViewById(R.id.img);

        // Must come after every findViewById above: it installs the grid adapter and calls
        // applyBackground, which uses canText, imageButton and canvasLayout.
        setupColorList();

        colorSwitch.setOnClickListener(new app.resources.DefaultCnClickListener(this, 1));
        // The flag is stored as the text "true", not as a boolean, so any other stored value, such
        // as "false", takes the else branch and hides the grid.
        if (PreferenceHelper.getPreference("defaultcn", getContext()).equals("true")) {
            colorSwitch.setChecked(true);
            applyBackground();
            cardView.setVisibility(View.VISIBLE);
            wallpaperList.setVisibility(View.VISIBLE);

        } else {

            colorSwitch.setChecked(false);
            cardView.setVisibility(View.GONE);

            wallpaperList.setVisibility(View.GONE);
            // Runs after the applyBackground inside setupColorList, so whatever it sets on
            // canvasLayout is what stays while the option is off.
            KeyboardModule.applyBackgroundColor(this,R.color.transparent,canvasLayout);

        }
        MainSettingsActivity.setToolbarScrollable(true);
        return rootView;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, not once per view, so the demo keyboard is restyled each time the
        // screen returns to the foreground.
        AppDialogs.applyKeyboardTheme(demoKeyboardView, getContext());

        getActivity().setTitle(R.string.SuggestionsBackgroundcolor);
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        Log.d("COLOR", "onColorSelected() called with: dialogId = [" + dialogId + "], color = [" + color + "]");
        switch (dialogId) {
            // Saves the color first, then rebuilds the grid so the custom tile shows it.
            // setupColorList repaints while "colorcn" still holds the old key, so setting "custom"
            // and painting the color directly afterwards makes the new color the one left on
            // screen. Example: with "colorcn" at "red", the rebuild paints red, then the final
            // setBackgroundColor replaces it.
            case DEFAULT_DIALOG_ID:
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("customcn", color);
                // apply updates the in-memory preferences at once and writes to disk later, so
                // setupColorList right below already reads the new "customcn".
                editor.apply();
                setupColorList();
                PreferenceHelper.setPreference("colorcn", "custom", getActivity());
                canvasLayout.setBackgroundColor(color);
                break;
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {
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
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    public void applyBackground() {
        // Fallback text color, kept when the theme lacks the attribute or reading it throws.
        int color = ContextCompat.getColor(getContext(), R.color.w);

        // The enabled theme must be a KeyboardTheme or the cast throws; its context and themeResId
        // select the style the attributes are read from.
        KeyboardTheme theme = (KeyboardTheme) KApp.getThemeFactory(getContext()).getEnabledTheme();
        Context themeContext = theme.getThemeContext();
        TypedArray a = themeContext.obtainStyledAttributes(null, app.resources.ThemeAttrs.KstKeyboardViewTheme, 0, theme.themeResId);
        try {
            // indices into KstKeyboardViewTheme: background drawable and text color
            backgroundDrawable = a.getDrawable(47);
            color = a.getColor(50, color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The TypedArray goes back to the system pool here, after both reads, and must not be
        // touched afterwards.
        a.recycle();

            // The custom key text color wins over whatever the theme returned.
            if (useCustomColor) {
                color = KstKeyboard.customKeyTextColor;
            }


        canText.setTextColor(color);
        imageButton.setColorFilter(color);


        // While "defaultcn" is "true", applyBarBackground paints the stored choice and returns
        // true. Only when it returns false does the theme drawable, or a fixed color if the theme
        // has none, fill the bar. The text tint is set either way.
        if (!applyBarBackground(getContext(), canvasLayout)) {
            if (backgroundDrawable == null)

                canvasLayout.setBackgroundColor(-16777216);
            else
                canvasLayout.setBackgroundDrawable(backgroundDrawable);

        }

    }

    /**
     * The suggestion bar's background chosen on this screen, on a bar: this screen's preview, or
     * the running keyboard's candidates bar. With "defaultcn" on, the stored "colorcn" key picks a
     * preset, a gradient or the saved custom color; an unknown key leaves the background as it
     * is. Returns false, changing nothing, while "defaultcn" is off.
     */
    public static boolean applyBarBackground(Context context, View canvasLayout) {
        if (!PreferenceHelper.getPreference("defaultcn", context).equals("true")) {
            return false;
        }
        // Every option name built in setupColorList has a case here; lightblue, darkblue and
        // darkgrey are handled too, though the grid does not list them. Plain colors go through
        // ColorThemer.applyColor with a color resource id, while gradients and iosdark are set as
        // drawable resources.
        switch (PreferenceHelper.getPreference("colorcn", context)) {
            case "red":
                ColorThemer.applyColor(context, R.color.red, canvasLayout);
                break;
            case "pink":
                ColorThemer.applyColor(context, R.color.pink, canvasLayout);
                break;
            case "lightpink":
                ColorThemer.applyColor(context, R.color.lightpink, canvasLayout);
                break;
            case "lightpurple":
                ColorThemer.applyColor(context, R.color.lightpurple, canvasLayout);
                break;
            case "purple":
                ColorThemer.applyColor(context, R.color.purple, canvasLayout);
                break;
            case "darkpurple":
                ColorThemer.applyColor(context, R.color.darkpurple, canvasLayout);
                break;
            case "blue":
                ColorThemer.applyColor(context, R.color.blue, canvasLayout);
                break;
            case "green":
                ColorThemer.applyColor(context, R.color.green, canvasLayout);
                break;
            case "lightgreen":
                ColorThemer.applyColor(context, R.color.lightgreen, canvasLayout);
                break;
            case "darkgreen":
                ColorThemer.applyColor(context, R.color.darkgreen, canvasLayout);
                break;
            case "lightyellow":
                ColorThemer.applyColor(context, R.color.lightyellow, canvasLayout);
                break;
            case "yellow":
                ColorThemer.applyColor(context, R.color.yellow, canvasLayout);
                break;
            case "orange":
                ColorThemer.applyColor(context, R.color.orange, canvasLayout);
                break;
            case "darkyellow":
                ColorThemer.applyColor(context, R.color.darkyellow, canvasLayout);
                break;
            case "grey":
                ColorThemer.applyColor(context, R.color.grey, canvasLayout);
                break;
            case "lightgrey":
                ColorThemer.applyColor(context, R.color.lightgrey, canvasLayout);
                break;
            case "lightred":
                ColorThemer.applyColor(context, R.color.lightred, canvasLayout);
                break;
            case "lightorange":
                ColorThemer.applyColor(context, R.color.lightorange, canvasLayout);
                break;
            case "gradient_1":
                canvasLayout.setBackgroundResource(R.drawable.gradient_1);
                break;
            case "gradient_2":
                canvasLayout.setBackgroundResource(R.drawable.gradient_2);
                break;
            case "gradient_3":
                canvasLayout.setBackgroundResource(R.drawable.gradient_3);
                break;
            case "gradient_4":
                canvasLayout.setBackgroundResource(R.drawable.gradient_4);
                break;
            case "gradient_5":
                canvasLayout.setBackgroundResource(R.drawable.gradient_5);
                break;
            case "gradient_6":
                canvasLayout.setBackgroundResource(R.drawable.gradient_6);
                break;
            case "gradient_7":
                canvasLayout.setBackgroundResource(R.drawable.gradient_7);
                break;
            case "gradient_8":
                canvasLayout.setBackgroundResource(R.drawable.gradient_8);
                break;
            case "gradient_9":
                canvasLayout.setBackgroundResource(R.drawable.gradient_9);
                break;
            case "gradient_10":
                canvasLayout.setBackgroundResource(R.drawable.gradient_10);
                break;
            case "iosdark":
                canvasLayout.setBackgroundResource(R.drawable.ios_dark_main_background);
                break;
            case "darkred":
                ColorThemer.applyColor(context, R.color.darkred, canvasLayout);
                break;
            case "darkpink":
                ColorThemer.applyColor(context, R.color.darkpink, canvasLayout);
                break;
            case "darkorange":
                ColorThemer.applyColor(context, R.color.darkorange, canvasLayout);
                break;
            case "lightblue":
                ColorThemer.applyColor(context, R.color.lightblue, canvasLayout);
                break;
            case "darkblue":
                ColorThemer.applyColor(context, R.color.darkblue, canvasLayout);
                break;
            case "darkgrey":
                ColorThemer.applyColor(context, R.color.darkgrey, canvasLayout);
                break;
            case "white":
                ColorThemer.applyColor(context, R.color.w, canvasLayout);
                break;

            case "black":
                ColorThemer.applyColor(context, R.color.b, canvasLayout);
                break;

            // Reads what onColorSelected saved under "customcn"; 0xFF000000 is the same default
            // setupColorList shows on the custom tile before any color is picked.
            case "custom":
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                int defaultColor = sp.getInt("customcn", 0xFF000000);
                canvasLayout.setBackgroundColor(defaultColor);
                break;

        }
        return true;
    }

    /**
     * setup wallpaper RecyclerView
     */
    public void setupColorList() {

        // A new ColorAdapter is built on every call, so the previous adapter's selectedKeys is
        // dropped and rebuilt from "colorcn" as tiles are created.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        int defaultColor = sp.getInt("customcn", 0xFF000000);

        // 35 options. Custom comes first and is the only one with isColor true; its value is the
        // stored color itself, while the rest carry resource ids. With 4 columns they fill 9 rows,
        // the last holding 3 tiles.
        BackgroundOption[] colorItemGridList = {

                new BackgroundOption("custom", defaultColor, true),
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

        };

        final ColorAdapter adapter = new ColorAdapter(colorItemGridList);
        wallpaperList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        wallpaperList.setFocusable(false);
        wallpaperList.setAdapter(adapter);
        // Ends by repainting the bar, which onColorSelected relies on to refresh the tint and
        // background.
        applyBackground();
    }

    /**
     * Adapter over a fixed option array that draws a tile as selected when its name is in
     * selectedKeys. The current "colorcn" is added to that set whenever a holder is created or
     * bound, and nothing in this file removes entries.
     */
    public final class ColorAdapter extends RecyclerView.Adapter {

        public final HashSet<String> selectedKeys = new HashSet<>();
        public final BackgroundOption[] colorItems;
        // Fragment that owns this adapter, reached by the tile click listener
        public final BackgroundColorFragment fragment = BackgroundColorFragment.this;

        public ColorAdapter(BackgroundOption[] theme_options) {
            this.colorItems = theme_options;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.canlist_item, parent, false);

            // Seeds the set before any bind, so the stored choice is marked from the first draw.
            // Example: with "colorcn" at "gradient_2", the tile at position 2 binds with checked
            // true.
            selectedKeys.add(PreferenceHelper.getPreference("colorcn",getContext()));

            return new ColorViewHolder(v);
        }

        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            ColorViewHolder viewHolder = (ColorViewHolder) holder;
            BackgroundOption item = colorItems[i];
            // checked is read before this call adds the current "colorcn", so that addition only
            // affects tiles bound afterwards.
            boolean checked = selectedKeys.contains(colorItems[i].name);
            selectedKeys.add(PreferenceHelper.getPreference("colorcn",getContext()));

            // custom entries hold a color value, the others a resource id
            if (item.isColor) {
                viewHolder.colorImage.setBackgroundColor(colorItems[i].value);
            } else {
                viewHolder.colorImage.setBackgroundResource(colorItems[i].value);
            }

            // Unchecked tiles use INVISIBLE rather than GONE, so the mark keeps its space and the
            // tile layout does not shift when the selection changes.
            viewHolder.enabledImage.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            viewHolder.rgbCard.setVisibility(item.isColor ? View.VISIBLE : View.INVISIBLE);
            viewHolder.enabledImage.setImageResource(checked ? R.drawable.ic_accept : R.drawable.ic_cancel);

            // The listener captures the item, its checked state at this bind and the position, so
            // a click acts on the state the tile was last drawn with.
            viewHolder.cancelCard.setOnClickListener(new ColorOptionClickListener(this, item, checked, i));

        }

        @Override
        public int getItemCount() {
            return colorItems.length;
        }

        public final class ColorViewHolder extends RecyclerView.ViewHolder {
            public ImageView colorImage;
            public final ImageView enabledImage;

            public final CardView rgbCard;
            public CardView cancelCard;

            public ColorViewHolder(View itemView) {
                super(itemView);
                rgbCard = itemView.findViewById(R.id.rgbtxt);
                enabledImage = itemView.findViewById(R.id.enabled_image);
                cancelCard = itemView.findViewById(R.id.cancard);
                colorImage = itemView.findViewById(R.id.imageView);
            }
        }
    }
}
