/*
 * Opens the settings sub-screen for a design row, gated by the "versionchack" preference. Only
 * when that value is "false" and AppDialogs.checkNetworkAndUpdate returns true is the item id
 * mapped to a new fragment and opened through DesignFragment.openFragment. A failed check shows a
 * no-connection dialog, and any other non-null value shows the promo dialog. A null value does
 * nothing.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import app.model.DesignItem;
import clipboard.ClipFragment;

/** Click listener for style items in {@link DesignFragment}. */
public final class StyleClickListener implements View.OnClickListener {
    public final DesignFragment.DesignAdapter holder;
    public final DesignItem item;

	public StyleClickListener(DesignFragment.DesignAdapter holder, DesignItem item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(final View v) {
		DesignFragment.DesignAdapter adapter = holder;
		DesignItem item = this.item;
            Context context = adapter.owner.getContext();
			String str = PreferenceHelper.getPreference("versionchack", context);
      // With a null preference the click has no visible effect: no dialog and no navigation.
      if (str != null) {
        if (str.equals("false")) {
          if (AppDialogs.checkNetworkAndUpdate(adapter.owner.getActivity())) {
          // Each case builds a fresh fragment instance per click. The ids are the strings given in
          // DesignFragment's item array, and an id with no case opens nothing.
          switch (item.id) {
                    case "1":
                        DesignFragment.openFragment(adapter.owner, new KeyStyleTabFragment());
                        break;
                    case "2":
                        DesignFragment.openFragment(adapter.owner, new BackgroundFragment());
                        break;
                  case "3":
                      DesignFragment.openFragment(adapter.owner, new WallpaperFragment());
                        break;
                     case "4":
                       DesignFragment.openFragment(adapter.owner, new KeyStyleTabFragment2());
                        break;
                      case "5":
                        DesignFragment.openFragment(adapter.owner, new BackgroundColorFragment());
                        break;
                    case "6":
                       DesignFragment.openFragment(adapter.owner, new StickerTabsFragment());
                        break;
                     case "7":
                        DesignFragment.openFragment(adapter.owner, new EmojiTabsFragment());
                        break;
                   // Case order in a switch does not matter, so listing "10" before "9" changes
                   // nothing.
                   case "10":
                        DesignFragment.openFragment(adapter.owner, new SmartPopupFragment());
                       break;
                    case "9":
                        DesignFragment.openFragment(adapter.owner, new ClipFragment());
                       break;
                    case "8":
                         DesignFragment.openFragment(adapter.owner, new ToolbarSettingsFragment());
                       break;
                    }
          } else {
            AppDialogs.showMessageDialog(adapter.owner.getActivity(), "No Internet Connection",
                    "Please check your internet connection and try again.");
          }
			} else {
						AppDialogs.showPromoDialog(adapter.owner.getActivity());
						}
						}
			}
		}
