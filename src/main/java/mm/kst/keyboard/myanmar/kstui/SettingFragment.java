/*
 * Builds the main settings menu: a one-column list of six entries given to SettingAdapter, plus a
 * button whose clicks go to a SwitchClickListener built with this fragment and 12. Both views are
 * checked before use, and if either is missing the fragment fails with that view's id name.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import settingsitem.SettingItem;

import settingsadapter.SettingAdapter;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class SettingFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_setting, container, false);

        // missingId is set to each id before its lookup, so the exception names the first view
        // that was not found.
        int missingId = R.id.fab;
        ImageButton fab = ViewBindings.findChildViewById(inflate, R.id.fab);
        if (fab != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                RelativeLayout root = (RelativeLayout) inflate;

                // One span per row, so the grid lays the entries out as a vertical list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setFocusable(false);

                // Each entry passes two drawables, a label and a string code to SettingAdapter.
                // The codes run 1, 2, 3, 5, 6, 7 and are passed on unchanged.
                SettingItem[] items = {
                        new SettingItem(R.drawable.dict, R.drawable.a5,
                                "Dictionaries & Suggestion", "1"),

                        new SettingItem(R.drawable.setting2, R.drawable.a4,
                                "Setting & More", "2"),

                        new SettingItem(R.drawable.ef, R.drawable.a3,
                                "Sound & Vibrate", "3"),

                        new SettingItem(R.drawable.size, R.drawable.a9,
                                "KeyBoard Size & Multi,Long time", "5"),

                        new SettingItem(R.drawable.ic_settings_voice_black_24dp, R.drawable.a10,
                                "Voice Typing", "6"),

                        new SettingItem(R.drawable.one, R.drawable.a12,
                                "OneHandMode", "7")

                };

                SettingAdapter categoryAdapter = new SettingAdapter(getActivity(), items);
                recyclerView.setAdapter(categoryAdapter);
                fab.setImageResource(R.drawable.ic_user_interface_category);
                fab.setOnClickListener(new SwitchClickListener(this,12));

                // Passes false to MainSettingsActivity.setBackEnabled, where FragmentThemes passes
                // true.
                MainSettingsActivity.setBackEnabled(false);

                return root;
            }
        }
        // A view required by the layout is missing
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getActivity() returns null while the fragment is not attached, so the title is set only
        // when it is attached.
        if (getActivity() != null) {
            getActivity().setTitle(R.string.setting);}
    }

}
