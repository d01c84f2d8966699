/*
 * Hosts three key style pages in a swipeable pager with matching tabs. The first page shown comes
 * from the "Id" argument. The shared tabTitles array supplies both the tab labels and the activity
 * title, which follows the selected tab. Because the pager adapter reports every page as
 * POSITION_NONE, a data set change rebuilds all pages instead of keeping them.
 */
package app.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import keystyle.KeyStyleFragment;
import mm.kst.keyboard.myanmar.R;

public class KeyStyleTabFragment extends Fragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Indexed by page position 0 to 2 for both tab labels and the activity title, so its length
     * must match getCount.
     */
    public final String[] tabTitles = new String[]{"KeyStyle", "Key Effects", "Key Color"};

    public int startPosition = 0;

    public KeyStyleTabFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View inflate = layoutInflater.inflate(R.layout.fragment_tab_keystyle, viewGroup, false);

        if (getArguments() != null) {
            // An "Id" of 2 opens the third page, while a missing bundle or missing key keeps 0.
            startPosition = getArguments().getInt("Id", 0);
        }

        viewPager = inflate.findViewById(R.id.viewpager);
        tabLayout = inflate.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        KeyStylePagerAdapter keyStylePagerAdapter = new KeyStylePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(keyStylePagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Passing false skips the scroll animation, so the page appears already selected.
        viewPager.setCurrentItem(startPosition, false);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.getPosition() is used as an index into tabTitles, so it must stay within 0..2.
                int position = tab.getPosition();
                getActivity().setTitle(tabTitles[position]);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });


        // The title starts as the title of the tab currently shown, and changes only when a tab
        // event arrives.
        getActivity().setTitle(tabTitles[viewPager.getCurrentItem()]);


        return inflate;
    }

    public final class KeyStylePagerAdapter extends FragmentStatePagerAdapter {

        public KeyStylePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes the pager treat each page as removed whenever
            // notifyDataSetChanged is called, so the pages are recreated through getItem.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            // Positions above 2 fall through to null, and getCount keeps the pager from asking for
            // them.
            switch (position) {
                case 0:
                    return new KeyStyleFragment();
                case 1:
                    return new PopupFragment();
                case 2:
                    Fragment fragment = new KeyColorFragment();
                    Bundle args = new Bundle();
                    // The bundle values are fixed, so every recreated colour page gets identical
                    // arguments.
                    args.putInt("someInt", 1);
                    args.putString("someTitle", "Page # 1");
                    Log.e("newInstance: ", "Page # 1");

                    fragment.setArguments(args);
                    return fragment;
            }

            return null;
        }

        @Override
        public int getCount() {
            //get item count - equal to number of tabs
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
