/*
 * Main settings menu, shown as a one-column list of six fixed DesignItem entries (title, icon,
 * background, id). SettingsAdapter binds each entry to a row and attaches a SettingClickListener.
 * That listener uses the id to pick a screen and calls navigateTo, which casts the host activity
 * to ActivityNavigator and shows the screen with a deeper transition. Each id in the array needs a
 * matching case in SettingClickListener, or tapping its row does nothing. The header button is
 * handled by TranslateSwapClickListener with argument 2.
 */
package app.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DesignItem;
import app.resources.TranslateSwapClickListener;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;
import navigation.ActivityNavigator;

public class SettingsFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // The array order is the display order. The ids are strings and skip "4".
        final DesignItem[] settingItems = new DesignItem[]{
                new DesignItem("Dictionaries & Suggestion", R.drawable.dict, R.drawable.a5, "1"), //1
                new DesignItem("Setting & More", R.drawable.setting2, R.drawable.a4, "2"),     //2
                new DesignItem("Sound & Vibrate", R.drawable.ef, R.drawable.a3, "3"),   //3
                new DesignItem("KeyBoard Size & Multi,Long time", R.drawable.size, R.drawable.a9, "5"),
                new DesignItem("Voice Typing" ,R.drawable.ic_settings_voice_black_24dp , R.drawable.a10, "6"),
                new DesignItem("OneHandMode", R.drawable.one, R.drawable.a12, "7"),
        };
        View fragmentView = inflater.inflate(R.layout.setting, container, false);
        RecyclerView recyclerView = fragmentView.findViewById(R.id.settinre);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setFocusable(false);
        // The adapter keeps this same array, not a copy.
        SettingsAdapter adapter = new SettingsAdapter(settingItems);
        recyclerView.setAdapter(adapter);
        ImageButton fab = fragmentView.findViewById(R.id.fab);
        fab.setImageResource(R.drawable.ic_user_interface_category);
        fab.setOnClickListener(new TranslateSwapClickListener(this, 2));
        // Turned off on every view creation.
        MainSettingsActivity.setToolbarScrollable(false);
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, so the title is restored whenever this screen becomes visible again.
        MainSettingsActivity.setFragmentTitle(this, this.getString(R.string.setting));
    }

    /**
     * The host activity must implement ActivityNavigator, or the cast throws ClassCastException.
     */
    public static void navigateTo(SettingsFragment settingsFragment, Fragment fragment) {
        Activity myActivity = settingsFragment.getActivity();
        ((ActivityNavigator) myActivity).showFragment(fragment, net.allador.chauffeur.lib.experiences.TransitionPresets.deeperTransition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final class SettingsAdapter extends RecyclerView.Adapter {
        /**
         * Indexed by adapter position.
         */
        public final DesignItem[] items;
        // Lets click listeners outside this class reach the owning fragment.
        final SettingsFragment settingsFragment = SettingsFragment.this;

         public SettingsAdapter(DesignItem[] settingItems) {
            items = settingItems;
        }

        @Override
        @NonNull
        public SettingsAdapter.SettingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itemframdes, parent, false);
            return new SettingHolder(view);
        }

        @Override
        public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
            SettingHolder settingHolder = (SettingHolder) holder;
            // The icon, title and background all come from the item at this position.
            DesignItem item_design = SettingsAdapter.this.items[position];
            settingHolder.icon.setBackgroundResource(SettingsAdapter.this.items[position].iconRes);
            settingHolder.titleText.setText(SettingsAdapter.this.items[position].title);
            settingHolder.container.setBackgroundResource(item_design.backgroundRes);
            // A new listener is set on every bind, so a recycled row always opens the screen of
            // the item it now shows.
            settingHolder.clickArea.setOnClickListener(new SettingClickListener(SettingsAdapter.this, item_design));
        }

        @Override
        public int getItemCount() {
            // Always 6 here, the length of the fixed array.
            return items.length;
        }

        public final class SettingHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public LinearLayout clickArea;
            public RelativeLayout container;
            public TextView titleText;

            public SettingHolder(@NonNull View itemView) {
                super(itemView);
                // Views are looked up once per holder and reused on each bind.
                icon = itemView.findViewById(R.id.imageView2);
                clickArea = itemView.findViewById(R.id.toollin);
                container = itemView.findViewById(R.id.toollin1);
                titleText = itemView.findViewById(R.id.texttool);
            }
        }
    }
}
