/*
 * Two-tab screen that links a ViewPager with a TabLayout. The first page is MyEmojiFragment and
 * the second is EmojiStoreFragment, both hosted by this fragment's child fragment manager. The
 * adapter's fragments and titles lists are filled in matching order, so index i of each describes
 * the same page. The screen opens on the first page and titles the activity "My Emoji".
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

import design.MyEmojiFragment;
import design.EmojiStoreFragment;
import design.TabSelectedListener;
import design.EmojiPagerAdapter;

import databinding.TabsBinding;

public class EmojiTabFragment extends Fragment {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public final String[] tabTitles = new String[]{"My Emoji", "Emoji Store"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TabsBinding binding = TabsBinding.inflateEmoji(inflater, container);
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;

        tabLayout.setupWithViewPager(viewPager);

            // Adds 20-pixel left and right margins to each tab view; the tab views live in the
            // TabLayout's first child.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {

                View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                p.setMargins(20, 0, 20, 0);
                tab.requestLayout();
            }


        // Using the child manager ties the page fragments to this fragment's lifecycle rather than
        // to the activity's.
        FragmentManager fragmentManager=getChildFragmentManager();
        ViewPager pager=viewPager;
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(fragmentManager, 0);
        adapter.fragments.add(new MyEmojiFragment());
        adapter.titles.add("My Emoji");
        adapter.fragments.add(new EmojiStoreFragment());
        adapter.titles.add("Emoji Store");
        pager.setAdapter(adapter);

        // Linked again after setAdapter, so the tabs take their labels from the adapter's titles
        // list.
        tabLayout.setupWithViewPager(viewPager);
        // Passing false selects the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);
        tabLayout.a(new TabSelectedListener(this,0));
        getActivity().setTitle("My Emoji");
        return binding.root;
    }

}
