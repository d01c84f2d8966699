/*
 * Pager adapter that shows prebuilt ArtGridPage roots, one per title. The page count and labels
 * come from the titles array, so pages needs at least as many entries as titles.
 */
package emoji.art;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public final class ArtPagerAdapter extends PagerAdapter {

    public static final String[] titles = new String[]{"Greeting", "Fun", "Miss", "Love", "Heart",
            "BirthDay", "Valentines",};


    public final List<ArtGridPage> pages;

    public ArtPagerAdapter(final List<ArtGridPage> pages) {
        this.pages = pages;
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
        // The root view itself is the key object, which lets isViewFromObject compare by identity.
        View v = pages.get(position).rootView;
        container.addView(v, 0);
        return v;
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        // Only detaches the view; the page keeps its rootView, so the view can be added again
        // later.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return ArtPagerAdapter.titles.length;
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        return ArtPagerAdapter.titles[position];
    }

    @Override
    public final boolean isViewFromObject(final View v, final Object _o) {
        return _o == v;
    }
}
