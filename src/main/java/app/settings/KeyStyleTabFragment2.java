/*
 * Shows two tabs, font color and font size, in a view pager, opening on the tab given by the "Id"
 * argument. The pager's adapter builds a fresh child fragment for each page, and the activity
 * title follows the selected tab.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import mm.kst.keyboard.myanmar.R;

public class KeyStyleTabFragment2 extends Fragment {

    /**
     * Indexed by page position, so it must stay in step with getCount and getItem.
     */
    public final String[] titles = new String[]{"Fonts Color", "Fonts Size"};

    public int initialTab = 0;
    public TabLayout tabs;
    public ViewPager pager;



    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tab_keystyle, container, false);
        if (getArguments() != null) {
            // Without arguments, or without an "Id" entry, the first tab (font color) opens.
            initialTab = getArguments().getInt("Id", 0);
        }

        pager = rootView.findViewById(R.id.viewpager);

        tabs = rootView.findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);

        TabPagerAdapter tadapter = new TabPagerAdapter(getChildFragmentManager());
        pager.setAdapter(tadapter);
        tabs.setupWithViewPager(pager);

        // Jumps without animation, and the selection listener is added only afterwards, so this
        // first jump does not change the title.
        pager.setCurrentItem(initialTab, false);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // "tab" is the selected Tab
                int position = tab.getPosition();
                getActivity().setTitle(titles[position]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Nothing to do
            }
        });

        // This combined title stays until the user picks another tab, which replaces it with that
        // tab's entry from titles.
        getActivity().setTitle("Fonts Color & Size");


        return rootView;
    }

    public final class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Two pages, one for each entry in titles.
            return 2;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 1 is the size page and every other position is the color page, matching the
            // order of titles.
            if(position == 1) {
                return new KeySizeFragment();
            }
            return new ColorSettingsFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Causes adapter to reload all Fragments when
            // notifyDataSetChanged is called
            return POSITION_NONE;
        }
    }
}
