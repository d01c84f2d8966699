/*
 * Maps a home tile's string id to a settings screen and opens it through
 * MainFragment.navigateToFragment on the adapter's owner. Ids "1" to "10" each name one fragment
 * class, and any other id does nothing. A new fragment instance is made on every tap, so no screen
 * state is kept between taps.
 */
package listeners;

import android.view.View;

import app.model.DesignItem;
import app.settings.BackgroundFragment;
import app.settings.EmojiTabsFragment;
import app.settings.KeyStyleTabFragment;
import app.settings.KeyStyleTabFragment2;
import app.settings.OneHandFragment;
import app.settings.SmartPopupFragment;
import app.settings.StickerTabsFragment;
import app.settings.ToolbarSettingsFragment;
import app.settings.WallpaperFragment;
import clipboard.ClipFragment;
import mm.kst.keyboard.myanmar.ui.settings.MainFragment;

/** Tap on a home tile: opens the screen its id "1".."10" names. */
public final class FeatureClickListener implements View.OnClickListener {
    /**
     * Held so the owning MainFragment can be read when the tap happens.
     */
    public final MainFragment.FeatureAdapter adapter;
    public final DesignItem item;

    public FeatureClickListener(MainFragment.FeatureAdapter adapter, DesignItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // owner is read at click time, not captured in the constructor.
        MainFragment owner = adapter.owner;
        // Example: a tile with id "7" opens a new ToolbarSettingsFragment. Matching is on exact
        // strings, so "07" or " 7" opens nothing.
        switch (item.id) {
            case "1":
                MainFragment.navigateToFragment(owner, new KeyStyleTabFragment());
                break;
            case "2":
                MainFragment.navigateToFragment(owner, new BackgroundFragment());
                break;
            case "3":
                MainFragment.navigateToFragment(owner, new WallpaperFragment());
                break;
            case "4":
                MainFragment.navigateToFragment(owner, new KeyStyleTabFragment2());
                break;
            case "5":
                MainFragment.navigateToFragment(owner, new StickerTabsFragment());
                break;
            case "6":
                MainFragment.navigateToFragment(owner, new EmojiTabsFragment());
                break;
            case "7":
                MainFragment.navigateToFragment(owner, new ToolbarSettingsFragment());
                break;
            case "8":
                MainFragment.navigateToFragment(owner, new ClipFragment());
                break;
            case "9":
                MainFragment.navigateToFragment(owner, new SmartPopupFragment());
                break;
            case "10":
                MainFragment.navigateToFragment(owner, new OneHandFragment());
                break;
        }
    }
}
