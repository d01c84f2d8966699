/*
 * Pages through a fixed list of ready-made views: each is added to the container when the pager
 * asks for it and removed when the pager lets it go. The view itself serves as the page key, so
 * isViewFromObject compares identity.
 */
package sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class StickerPagerAdapter extends PagerAdapter {
    public ArrayList<View> views;

    public StickerPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so addView throws if this view is still attached from
        // before.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each page's title is its view's content description, shown by the pager's tab strip.
        return views.get(position).getContentDescription();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
