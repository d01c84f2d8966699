/*
 * Two-page pager with EmojiFragment ("My Emoji") and EmojiStoreFragment ("Emoji Store"). The
 * activity title follows the selected tab. TabPagerAdapter keeps parallel lists of fragments and
 * titles indexed by page position. The titles array is indexed by the same positions, so its order
 * must match the order the pages are added.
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

import mm.kst.keyboard.myanmar.R;

public class EmojiTabsFragment extends Fragment {
  public ViewPager viewPager;
  public TabLayout tabLayout;
  public final String[] titles = new String[]{"My Emoji", "Emoji Store"};

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view =  inflater.inflate(R.layout.fragment_tab_sticker, container, false);

    viewPager = (ViewPager) view.findViewById(R.id.viewpager);
    tabLayout = (TabLayout) view.findViewById(R.id.tabs);
    tabLayout.setupWithViewPager(viewPager);

    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      // Child 0 of the TabLayout holds the tab views. Child i is tab i, which gets 20-pixel left
      // and right margins.
      View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
      ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
      p.setMargins(20, 0, 20, 0);
      tab.requestLayout();
    }

    // Local alias of the same ViewPager held in the field.
    ViewPager viewPager = this.viewPager;

    EmojiTabsFragment.TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

    EmojiFragment fragment1= new EmojiFragment();
    adapter.fragments.add(fragment1);
    adapter.pageTitles.add("My Emoji");

    EmojiStoreFragment fragment2= new EmojiStoreFragment();
    adapter.fragments.add(fragment2);
    adapter.pageTitles.add("Emoji Store");

    viewPager.setAdapter(adapter);
    // Run again after the adapter is set, so the tabs are built from getPageTitle.
    tabLayout.setupWithViewPager(this.viewPager);
    // false jumps to the first page with no scroll animation.
    this.viewPager.setCurrentItem(0, false);
    final TabLayout stripTabStrip = tabLayout;
    stripTabStrip.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Adding a page without extending titles would throw ArrayIndexOutOfBoundsException here.
        getActivity().setTitle(titles[position]);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) { }

      @Override
      public void onTabReselected(TabLayout.Tab tab) { }
    });
    // The listener only reacts to later selections, so the title for the starting page is set
    // here.
    getActivity().setTitle(titles[this.viewPager.getCurrentItem()]);
    return view;
  }
  public static final class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Entry i here and entry i in pageTitles describe the same page.
     */
    public final ArrayList fragments;
    public final ArrayList pageTitles;

    @Override
    public int getCount() {
      return this.fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
      return (Fragment) this.fragments.get(position);
    }

    // POSITION_NONE: pages are always rebuilt when the data set changes.
    @Override
    public int getItemPosition( @NonNull Object item) {
      return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return (CharSequence) this.pageTitles.get(position);
    }

    public TabPagerAdapter(FragmentManager fm) {
      super(fm);
      this.fragments = new ArrayList();
      this.pageTitles = new ArrayList();
    }
  }
}
