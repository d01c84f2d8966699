/*
 * Hosts three key style pages in a ViewPager with tabs. It opens on the page given by the "Id"
 * argument, or page 0 when there are no arguments, and sets the activity title from tabTitles for
 * that page.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import settingsui.KeyStylePagerAdapter;
import settingsui.TabSelectListener;

import keystylebinding.KeyStyleTabBinding;

public class KeyStyleTabFragment extends Fragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    public int startTab = 0;

    /**
     * Indexed by the pager's current item, so the start page must be 0, 1 or 2 for the title
     * lookup to succeed.
     */
    public final String[] tabTitles = {
            "KeyStyle",
            "Key Effects",
            "Key Color"
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        KeyStyleTabBinding kk = KeyStyleTabBinding.inflate(inflater, container);
        if (getArguments() != null){
            startTab = getArguments().getInt("Id", 0);
        }

        viewPager =  kk.pager;
        tabLayout = kk.tabs;
        tabLayout.setupWithViewPager(viewPager);
        KeyStylePagerAdapter adapter = new KeyStylePagerAdapter(this, getChildFragmentManager(), 1);

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Passing false skips the page animation, so the pager opens directly on startTab.
        viewPager.setCurrentItem(startTab, false);


        // Tab selection events go to a TabSelectListener built with this fragment and 2.
        tabLayout.a(new TabSelectListener(this, 2));

        getActivity().setTitle(tabTitles[viewPager.getCurrentItem()]);
        return kk.root;
    }
}
