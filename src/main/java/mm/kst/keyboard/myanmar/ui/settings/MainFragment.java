/*
 * Builds the home settings screen. onCreateView inflates the layout and fills a horizontal
 * RecyclerView with ten fixed feature cards through FeatureAdapter. It also stores the header
 * views in public fields, fills them from native string methods and resource templates, and wires
 * click listeners that each receive this fragment. The options menu adds a night-mode toggle and a
 * shortcut to the system input-method settings. Whether the help text shows follows
 * KeyboardEnabledChecker, checked when the view is created and again in every onStart, so the text
 * reflects changes made while the screen was hidden.
 */
package mm.kst.keyboard.myanmar.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DesignItem;

import listeners.FabClickListener;
import listeners.FeatureClickListener;
import listeners.SettingsTextClickListener;

import setup.KeyboardEnabledChecker;

import mm.kst.keyboard.myanmar.MyanmarInputService;
import mm.kst.keyboard.myanmar.R;

import listeners.DevMailClickListener;

import app.settings.PreferenceHelper;
import app.settings.SettingsClickListener;

public class MainFragment extends Fragment {
    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_VALUE;
    /**
     * These view fields are assigned in onCreateView and read by onStart. onStart's use of
     * helpText relies on onCreateView having run first, which the fragment lifecycle provides for
     * a fragment that has a view.
     */
    public ImageButton fabButton;
    public TextView helpText;
    public TextView imeNameText;
    public TextView devNameText;
    public TextView devGmailText;
    public TextView versionText;
    public TextView gmailText;

    /**
     * Resolved from the native library loaded in the static block.
     */
    public native String stringDevFb();

    public native String stringDevFbId();

    public native String stringDevGmail();

    public native String stringDevName();

    public native String stringImeName();

    /**
     * A non-static inner class bound to the enclosing fragment. The owner field exposes that
     * fragment to FeatureClickListener, which is built with the adapter itself.
     */
    public final class FeatureAdapter extends RecyclerView.Adapter {
        public final MainFragment owner = MainFragment.this;
        /**
         * The array is held by reference. Its length fixes getItemCount and bounds index i in
         * onBindViewHolder.
         */
        public final DesignItem[] items;

        public FeatureAdapter(DesignItem[] framless) {
            this.items = framless;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
            FeatureViewHolder viewHolder1 = (FeatureViewHolder) viewHolder;
            final DesignItem item = this.items[i];
            viewHolder1.iconView.setBackgroundResource(item.iconRes);
            TextView textView = viewHolder1.titleView;
            textView.setText(item.title);
            viewHolder1.background.setBackgroundResource(item.backgroundRes);
            // A new listener is made on every bind so that it captures the item for this position.
            viewHolder1.container.setOnClickListener(new FeatureClickListener(this,item));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false, as RecyclerView requires; the parent only supplies the layout
            // params.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_itemfram, viewGroup, false);
            return new FeatureViewHolder(view);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.items.length;
        }

        /**
         * Looks up the four child views once per inflated row, so later binds skip repeated
         * findViewById calls.
         */
        public final class FeatureViewHolder extends RecyclerView.ViewHolder {
            public ImageView iconView;
            public TextView titleView;
            public RelativeLayout background;
            public LinearLayout container;

            public FeatureViewHolder(View view) {
                super(view);
                this.iconView = (ImageView) view.findViewById(R.id.imageView2);
                this.container = (LinearLayout) view.findViewById(R.id.toollin);
                this.background = (RelativeLayout) view.findViewById(R.id.toollin2);
                this.titleView = (TextView) view.findViewById(R.id.texttool);
            }
        }
    }

    /**
     * Casts the activity to ActivityNavigator and shows the fragment with the deeper transition.
     * If the fragment is detached, getActivity() returns null and this throws
     * NullPointerException.
     */
    public static void navigateToFragment(MainFragment mainFragment, Fragment fragment) {
        ((navigation.ActivityNavigator) mainFragment.getActivity()).showFragment(fragment, net.allador.chauffeur.lib.experiences.TransitionPresets.deeperTransition);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // showAsAction 2 is SHOW_AS_ACTION_ALWAYS, so both items appear as toolbar icons rather
        // than in the overflow. The night item sets it through MenuItemCompat, and the about item
        // sets it directly.
        MenuItem menuItem = menu.add(0, R.id.about_menu_night, 1, R.string.menu_night_item).setIcon(R.drawable.ic_brightness_3_black_24dp).setVisible(true);
        menu.add(1, R.id.about_menu_option, 1, R.string.menu_about_item).setIcon(R.drawable.ic_keyboard_black_24dp_menu).setVisible(true).setShowAsAction(2);
        MenuItemCompat.setShowAsAction(menuItem, 2);
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.main_fragment, viewGroup, false);
        // Ten fixed cards, each with a title, an icon, a background drawable and an identifier
        // string from "1" to "10". The whole item is handed to FeatureClickListener on click.
        DesignItem[] features = {
            new DesignItem("KeyStyle", R.drawable.ic_keyboard_black_24dp, R.drawable.a1, "1"),
            new DesignItem("Background", R.drawable.ic_color_lens_black_24dp, R.drawable.a2, "2"),
            new DesignItem("Wallpaper", R.drawable.ic_photo_black_24dp, R.drawable.a3, "3"),
            new DesignItem("FontsColor", R.drawable.fnc, R.drawable.a4, "4"),
            new DesignItem("Sticker", R.drawable.ic_sticker_child_care_24, R.drawable.a6, "5"),
            new DesignItem("Emoji", R.drawable.ic_emojisupport_24dp, R.drawable.a7, "6"),
            new DesignItem("ToolBar", R.drawable.ic_apps_black_24dp, R.drawable.a8, "7"),
            new DesignItem("Clipboard", R.drawable.ic_assignment_black_24dp, R.drawable.a10, "8"),
            new DesignItem("Popup", R.drawable.ic_remove_red_eye_black_24dp, R.drawable.a11, "9"),
            new DesignItem("OneHand", R.drawable.one, R.drawable.a12, "10")
        };
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.franre);
        // Orientation 0 is horizontal and the layout is not reversed, so the cards scroll
        // sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(new FeatureAdapter(features));
        this.fabButton = (ImageButton) inflate.findViewById(R.id.fab);
        this.imeNameText = (TextView) inflate.findViewById(R.id.kstname);
        this.devNameText = (TextView) inflate.findViewById(R.id.textView2);
        this.devGmailText = (TextView) inflate.findViewById(R.id.textView3);
        this.gmailText = (TextView) inflate.findViewById(R.id.textView);
        this.helpText = (TextView) inflate.findViewById(R.id.text);
        this.versionText = (TextView) inflate.findViewById(R.id.about_app_version);
        // Formats the version literal into version_text, the same way the About screen does.
        this.versionText.setText(getString(R.string.version_text, "1.3.7"));
        this.helpText.setOnClickListener(new SettingsTextClickListener(this));
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
        // This is the same visibility check that onStart repeats, so the help text is correct
        // before the first onStart.
        if (KeyboardEnabledChecker.isEnabled(getContext())) {
            this.helpText.setVisibility(View.GONE);
        } else {
            this.helpText.setVisibility(View.VISIBLE);
        }
        this.fabButton.setImageResource(R.drawable.ic_user_interface_category);
        this.fabButton.setOnClickListener(new FabClickListener(this));
        // Pins the toolbar (scroll flags 0) while this screen is shown, overriding the scrollable
        // default set in the activity's onCreate.
        MainSettingsActivity.setToolbarScrollable(false);
        // Native strings fill the format arguments of resource templates, so each label combines
        // text from both sources.
        this.gmailText.setText(getString(R.string.kst, stringDevGmail()));
        this.devNameText.setText(getString(R.string.kstname, stringDevName()));
        this.imeNameText.setText(stringImeName());
        this.imeNameText.setTypeface(MyanmarInputService.getFontH(getContext()));
        this.versionText.setTypeface(MyanmarInputService.getFontJ(getContext()));
        // The name and mail labels each get their own listener class, both built with argument 1.
        this.devNameText.setOnClickListener(new SettingsClickListener(this,1));
        this.devGmailText.setOnClickListener(new DevMailClickListener(this,1));
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Ids other than the two menu items fall through to the superclass.
        int id = menuItem.getItemId();
        if (id != R.id.about_menu_night) {
            if (id != R.id.about_menu_option) {
                return super.onOptionsItemSelected(menuItem);
            }
            // Opens the system input-method settings screen with request code 0. This fragment
            // does not override onActivityResult.
            startActivityForResult(new Intent("android.settings.INPUT_METHOD_SETTINGS"), 0);
            return true;
        } else if (PreferenceHelper.getPreference("night", getContext()).equals("on")) {
            PreferenceHelper.setPreference("night", "off", getContext());
            // Mode 1 is MODE_NIGHT_NO and mode 2 below is MODE_NIGHT_YES.
            AppCompatDelegate.setDefaultNightMode(1);
            return true;
        } else {
            PreferenceHelper.setPreference("night", "on", getContext());
            AppCompatDelegate.setDefaultNightMode(2);
            return true;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // The title is a literal, not a string resource.
        getActivity().setTitle("Home");
        // Rechecked on every start so the help text hides once the keyboard has been enabled
        // elsewhere, for example in system settings.
        if (KeyboardEnabledChecker.isEnabled(getContext())) {
            this.helpText.setVisibility(View.GONE);
        } else {
            this.helpText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    static {
        DEFAULT_VALUE = 0;
        // Loads the native library during class initialization, before any native string method
        // can run.
        System.loadLibrary("kstss_jin");
    }

}
