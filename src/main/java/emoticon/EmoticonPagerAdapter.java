/*
 * Supplies a ViewPager with the root views of prebuilt EmoticonGrid pages, each titled by a fixed
 * emoticon string.
 */
package emoticon;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public final class EmoticonPagerAdapter extends PagerAdapter {
    public final List<EmoticonGrid> pages;
    public static final String[] titles = new String[] {"(`A´)", "ʕ•ᴥ•ʔ", "(-人-)", "＠＾▽＾＠", "m(._.)m"};

    public EmoticonPagerAdapter(List<EmoticonGrid> pages) {
        this.pages = pages;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return obj == view;
    }

    @Override
    public final int getCount() {
        // Fixed at five to match titles, so pages must hold at least five grids or get throws in
        // instantiateItem.
        return 5;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles[position];
    }
    
    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page's own view is returned as its key, which is why isViewFromObject can compare by
        // identity.
        View view = this.pages.get(position).root;
        container.addView(view, 0);
        return view;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
