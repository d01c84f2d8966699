/*
 * Shows two sticker pages, a store page and the user's own stickers, as swipeable tabs.
 * onCreateView inflates the binding, links the TabLayout to the ViewPager and fills a
 * StickerPagerAdapter with one fragment per entry of tabTitles. It then links the tabs a second
 * time so their labels come from the adapter, opens the first page without animation, and sets the
 * activity title to that page's label.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import components.MyStickerFragment;
import components.StickerPageChangeListener;
import components.StickerPagerAdapter;
import components.StickerStoreFragment;

import binding.StickerTabBinding;

public class StickerTabFragment extends Fragment {

    /**
     * The order is fixed: index 0 is the store page and index 1 the user's page, which matches the
     * order of the addFragment calls and the title set at the end.
     */
    public final String[] tabTitles = new String[]{
            ("Sticker Store"), ("My Sticker")
    };

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StickerTabBinding binding = StickerTabBinding.inflate(inflater, container);
        viewPager=binding.viewPager;
        tabLayout=binding.tabLayout;
        tabLayout.setupWithViewPager(viewPager);

        // add horizontal margins around every tab
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(20, 0, 20, 0);
            tab.requestLayout();

        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // page is held at STARTED.
        StickerPagerAdapter viewPagerAdapter = new StickerPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPagerAdapter.addFragment(new StickerStoreFragment(), tabTitles[0]);
        viewPagerAdapter.addFragment(new MyStickerFragment(), tabTitles[1]);
        viewPager.setAdapter(viewPagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        // Passing false opens the store page directly, with no scroll animation.
        viewPager.setCurrentItem(0,false);
        tabLayout.a(new StickerPageChangeListener(this, 3));
        getActivity().setTitle(tabTitles[0]);
        return binding.root;
    }
}
