/*
 * Shows the keyboard background choices as a two-column grid and saves the user's choice in
 * preferences. onCreateView checks that the card, switch and list in the layout exist, keeps the
 * switch and list in fields, and fills the list through loadThemes. It then sets the switch state
 * and list visibility from the "rgb" and "default" preferences. When a color dialog reports a
 * color with id 0, onColorSelected saves it under "custombg", rebuilds the grid so the first tile
 * shows that color, and stores "custom" under "color". loadThemes reads the recyclerView field, so
 * it can only run after onCreateView has set that field.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.mlkit_vision_digital_ink.v2_2;

import prefs.SettingsUtils;

import settingsui.ThemeAdapter;

import colorpicker.ColorSelectedListener;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class FragmentThemes extends Fragment implements ColorSelectedListener {

    /**
     * Switch found in onCreateView. Its clicks go to a SwitchClickListener built with this
     * fragment and 8.
     */
    public Switch aSwitch;
    /**
     * Grid of background tiles. Each call to loadThemes gives it a new layout manager and adapter.
     */
    public RecyclerView recyclerView;


    @Override
    public final void onColorSelected(int dialogId, int c) {
        Log.d("COLOR", "onColorSelected() called with: dialogId = [" + dialogId + "], color = [" + c + "]");
        // Only dialog id 0 is handled. Any other id is logged and otherwise ignored.
        if (dialogId == 0) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt("custombg", c);
            // apply() updates the in-memory preferences at once and writes to disk later, so
            // loadThemes below already reads the new value.
            edit.apply();
            // Rebuilding the adapter is what makes the custom tile show the new color.
            loadThemes();
            SettingsUtils.putPref(getActivity(), "color", "custom");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_themes, container, false);

        // missingId is moved to each next id before that view is looked up, so the thrown message
        // names the view whose lookup returned null. For example, a missing switch3 leaves
        // missingId at R.id.switch3.
        int missingId = R.id.cardView;
        CardView cardView = ViewBindings.findChildViewById(inflate, R.id.cardView);
        if (cardView != null) {
            missingId = R.id.switch3;
            Switch switch3 = ViewBindings.findChildViewById(inflate, R.id.switch3);
            if (switch3 != null) {
                missingId = R.id.wallpaperre;
                RecyclerView wallpaperList = ViewBindings.findChildViewById(inflate, R.id.wallpaperre);
                if (wallpaperList != null) {
                    RelativeLayout root = (RelativeLayout) inflate;
                    // The fields are set before loadThemes because loadThemes reads recyclerView.
                    aSwitch = switch3;
                    recyclerView = wallpaperList;
                    loadThemes();
                    aSwitch.setOnClickListener(new SwitchClickListener(this,8));

                    // The switch is checked and the list shown only when "rgb" is "false" and
                    // "default" is "true". For example, "rgb" = "true" hides the list whatever
                    // "default" holds.
                    if (SettingsUtils.getPref(getContext(), "rgb").equals("false")) {
                        if (SettingsUtils.getPref(getContext(), "default").equals("true")) {
                            aSwitch.setChecked(true);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            aSwitch.setChecked(false);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        aSwitch.setChecked(false);

                    }

                    MainSettingsActivity.setBackEnabled(true);

                    return root;
                }
            }
        }
        // A view required by the layout is missing
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Reached only when one of the three lookups returned null, so the fragment fails instead
        // of showing part of the screen.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onStart() {
        super.onStart();
        getActivity().setTitle(R.string.KeyboardBackgroundcolor);
    }

    public final void loadThemes() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Falls back to 0xff000000 until onColorSelected has stored a color under "custombg".
        int otherColor = prefs.getInt("custombg", 0xff000000);

        // There are 41 tiles, and their order here is the grid order. The first tile holds the
        // stored color value itself and is the only one built with true. The others hold drawable
        // or color resource ids.
        v2_2[] items = {
                new v2_2("custom", otherColor, true),
                new v2_2("gradient_1", R.drawable.gradient_1,false),
                new v2_2("gradient_2", R.drawable.gradient_2,false),
                new v2_2("gradient_3", R.drawable.gradient_3,false),
                new v2_2("gradient_4", R.drawable.gradient_4,false),
                new v2_2("gradient_5", R.drawable.gradient_5,false),
                new v2_2("gradient_6", R.drawable.gradient_6,false),
                new v2_2("gradient_7", R.drawable.gradient_7,false),
                new v2_2("gradient_8", R.drawable.gradient_8,false),
                new v2_2("gradient_9", R.drawable.gradient_9,false),
                new v2_2("gradient_10", R.drawable.gradient_10,false),
                new v2_2("iosdark", R.drawable.ios_dark_main_background,false),
                new v2_2("black", R.color.b,false),
                new v2_2("white", R.color.w,false),
                new v2_2("red", R.color.red,false),
                new v2_2("pink", R.color.pink,false),
                new v2_2("lightpink", R.color.lightpink,false),
                new v2_2("lightpurple", R.color.lightpurple,false),
                new v2_2("purple", R.color.purple,false),
                new v2_2("darkpurple", R.color.darkpurple,false),
                new v2_2("blue", R.color.blue,false),
                new v2_2("green", R.color.green,false),
                new v2_2("lightgreen", R.color.lightgreen,false),
                new v2_2("darkgreen", R.color.darkgreen,false),
                new v2_2("lightyellow", R.color.lightyellow,false),
                new v2_2("yellow", R.color.yellow,false),
                new v2_2("orange", R.color.orange,false),
                new v2_2("darkyellow", R.color.darkyellow,false),
                new v2_2("grey", R.color.grey,false),
                new v2_2("lightgrey", R.color.lightgrey,false),
                new v2_2("lightred", R.color.lightred,false),
                new v2_2("lightorange", R.color.lightorange,false),
                new v2_2("darkred", R.color.darkred,false),
                new v2_2("darkpink", R.color.darkpink,false),
                new v2_2("darkorange", R.color.darkorange,false),
                new v2_2("wp1", R.drawable.wp1,false),
                new v2_2("wp2", R.drawable.wp2,false),
                new v2_2("wp3", R.drawable.wp3,false),
                new v2_2("wp4", R.drawable.wp4,false),
                new v2_2("wp5", R.drawable.wp5,false),
                new v2_2("wp6", R.drawable.wp6,false),
        };

        ThemeAdapter adapter = new ThemeAdapter(this, items);
        // Two columns, so the 41 tiles fill 21 rows, with one tile alone in the last row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
    }

}
