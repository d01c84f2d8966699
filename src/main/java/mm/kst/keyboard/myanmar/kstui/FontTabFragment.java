/*
 * Font settings screen whose ViewPager pages come from FontPagerAdapter, which receives this
 * fragment and the child fragment manager. The page to open is read from the "Id" argument,
 * defaulting to 0, and selected only after the adapter is attached. The activity is titled "Fonts
 * Color & Size".
 */
package mm.kst.keyboard.myanmar.kstui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import design.TabSelectedListener;
import design.FontPagerAdapter;

import databinding.TabsBinding;

public class FontTabFragment extends Fragment {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public final String[] tabTitles = new String[]{"Fonts Color", "Fonts Size", "Custom Fonts"};
    public int selectedTab = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TabsBinding binding = TabsBinding.inflateFonts(inflater, container);

        // get the position of the selected tab from the bundle
        if (getArguments() != null) {
            // For example, an "Id" of 1 opens the second page; with no arguments at all,
            // selectedTab stays 0.
            selectedTab = getArguments().getInt("Id", 0);
        }


        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;


        tabLayout.setupWithViewPager(viewPager);

        FragmentManager fragmentManager= getChildFragmentManager();
        ViewPager pager=viewPager;
        FontPagerAdapter adapter = new FontPagerAdapter(this,fragmentManager, 0);

        pager.setAdapter(adapter);

        // Linked again once the adapter is set, so the tabs reflect the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        // Must follow setAdapter so the index refers to the adapter's pages; false jumps straight
        // to the page without animating.
        viewPager.setCurrentItem(this.selectedTab,false);
        tabLayout.a(new TabSelectedListener(this,1));

        getActivity().setTitle("Fonts Color & Size");
        return binding.root;
    }

}
