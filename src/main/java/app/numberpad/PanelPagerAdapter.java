/*
 * Pages prebuilt NumberPanel roots in a ViewPager, adding a panel's view when its page is created
 * and removing it when destroyed. The view itself is the page key. Page count and titles come from
 * the fixed TITLES table.
 */
package app.numberpad;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public final class PanelPagerAdapter extends PagerAdapter {
    /**
     * Tab captions, one per page, written as escapes, several of them surrogate pairs.
     */
    public static final String[] TITLES = {"123", "!@#", "\u24b6\u24b7\u24b8", "\ud83c\udd50\ud83c\udd51\ud83c\udd52",
            "\ud835\udd38\ud835\udd39\u2102", "\ud83c\udd30\ud83c\udd31\ud83c\udd32",
            "\ud83c\udd70\ud83c\udd71\ud83c\udd72", "\ud835\ude3c\ud835\ude3d\ud835\ude3e"};

    public final List<NumberPanel> panels;

    public PanelPagerAdapter(List<NumberPanel> panels) {
        this.panels = panels;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View item = panels.get(position).root;
        // Each panel view is reused as it is, so it must have no parent when added, or addView
        // throws.
        container.addView(item, 0);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object == view;
    }

    @Override
    public int getCount() {
        // The count comes from TITLES, not panels, so panels needs at least this many entries or
        // panels.get throws.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
