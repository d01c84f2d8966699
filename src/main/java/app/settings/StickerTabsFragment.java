/*
 * Hosts the sticker screen as two swipeable pages, the store and the user's packs, in a ViewPager
 * bound to a TabLayout. setupViewPager fills a StickerPagerAdapter with one fragment and one title
 * per page. Selecting a tab sets the activity title from tabTitles by tab position, so tabTitles
 * and the addFragment calls must be in the same order. The adapter uses the child fragment
 * manager, so this fragment owns the pages.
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

import java.util.ArrayList;
import java.util.List;

import mm.kst.keyboard.myanmar.R;

@SuppressWarnings("deprecation")
public class StickerTabsFragment extends Fragment {

    static final String title_1 = "Sticker Store";
    static final String title_2 = "My Sticker";
    /**
     * Indexed by tab position in onTabSelected; its order must match the addFragment order in
     * setupViewPager.
     */
    public final String[] tabTitles = new String[] {title_1,title_2};
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_tab_sticker, container, false);
        viewPager = view.findViewById(R.id.viewpager);
        tabLayout = view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Add horizontal margins to each tab
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // Margins are given in pixels, not dp, so the visible gap shrinks on denser screens.
            p.setMargins(20, 0, 20, 0);
            tab.requestLayout();
        }
        setupViewPager(viewPager);
        // Binding again after the adapter is set makes the TabLayout build its tabs from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        // false jumps straight to the store page without a scroll animation.
        viewPager.setCurrentItem(0,false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position equals the page index, so 0 gives the store title and 1 the packs
                // title. Because the listener is added after the first page is shown, the first
                // title has to be set separately.
                StickerTabsFragment.this.getActivity().setTitle(tabTitles[tab.getPosition()]);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
		//set default title
		getActivity().setTitle(title_1);
        return view;
    }

    /**
     * Page order here fixes both the tab order and the index used for the titles.
     */
    private void setupViewPager(ViewPager viewPager) {
        StickerPagerAdapter adapter = new StickerPagerAdapter(
                getChildFragmentManager());
            adapter.addFragment(new StickerStoreFragment(), title_1);
            adapter.addFragment(new StickerPackFragment(), title_2);
        viewPager.setAdapter(adapter);
    }

    public static final class StickerPagerAdapter extends
            FragmentStatePagerAdapter {

        /**
         * fragments and titles are parallel lists that only addFragment fills, so index i in one
         * matches index i in the other.
         */
        public final List < Fragment > fragments = new ArrayList<>();
        public final ArrayList < CharSequence > titles = new ArrayList<>();

        public StickerPagerAdapter(FragmentManager manager) {
            super(manager);
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as moved, so notifyDataSetChanged
            // removes and recreates all pages instead of keeping the existing ones.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Pages come from the prebuilt list, so a position outside it throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        void addFragment(Fragment fragment, String tag) {
            fragments.add(fragment);
            titles.add(tag);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles use the same index as fragments because addFragment adds to both lists
            // together.
            return titles.get(position);
        }
    }
}
