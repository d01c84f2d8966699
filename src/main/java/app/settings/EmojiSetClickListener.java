/*
 * Handles a tap on one of the three emoji set rows, and does nothing if the tapped row was bound
 * as enabled. Otherwise it shows an interstitial and makes the tapped key the only entry in the
 * set adapter's enabledKeys. It then installs a matching provider into EmojiManager and saves the
 * key under the "emoji" preference. Finally it clears the pack adapter's enabledKeys and asks both
 * lists to redraw. For "default", the provider is chosen by the exact running SDK level.
 */
package app.settings;

import android.os.Build;
import android.view.View;

import app.emoji.EmojiManager;
import app.emoji2.EmojiProvider;
import app.emoji21.ThemeApi21;
import app.emoji23.ThemeApi23;
import app.emoji28.ThemeApi28;
import app.emoji29.ThemeApi29;
import app.emojidefault.ThemeDefault;
import app.emoji.defaults.DefaultEmojiSet;
import app.emoji.ios.IosEmojiSet;
import app.keyboard.icons.DefaultModuleProvider;
import app.model.EmojiSet;
import app.stickers.StickerProviderList;

public final class EmojiSetClickListener implements View.OnClickListener {
    public final EmojiFragment.EmojiSetAdapter parent;
    /**
     * The flag comes from bind time, so a tap before the list has redrawn acts on the state that
     * row was last drawn with.
     */
    public final boolean enabled;
    public final EmojiSet item;

	public EmojiSetClickListener(EmojiFragment.EmojiSetAdapter parent, boolean enabled, EmojiSet item) {
		this.parent = parent;
		this.enabled = enabled;
		this.item = item;
	}

	@Override
	public void onClick(final View v) {
		EmojiFragment.EmojiSetAdapter adapter = parent;
		boolean enabled = this.enabled;
		EmojiSet item = this.item;
		if (!enabled) {
			InterstitialAds.showInterstitial(adapter.owner.getActivity());
			// The set is cleared before the switch, so a key with no case would leave no set
			// enabled and install nothing.
			adapter.enabledKeys.clear();
			switch (item.key) {
		           case "default":

			               adapter.enabledKeys.add(item.key);

			             // Each test checks equality, not a range: 21–22, 23, 24–25, 26–27, 28, 29
			             // and 30 each get their own provider. Any other level, such as 31 or
			             // anything below 21, falls through to ThemeDefault. Every branch calls
			             // reset before install.
			             if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
											      EmojiManager.reset();
											      EmojiManager.install(new ThemeApi21());
										    } else if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.M) {
											        EmojiManager.reset();
										      	  EmojiManager.install(new ThemeApi23());
									      } else if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N_MR1) {
											        EmojiManager.reset();
										            EmojiManager.install(new EmojiProvider());
										    } else if (android.os.Build.VERSION.SDK_INT == (android.os.Build.VERSION_CODES.O) || android.os.Build.VERSION.SDK_INT == (android.os.Build.VERSION_CODES.O_MR1)) {
										            EmojiManager.reset();
											          EmojiManager.install(new StickerProviderList());

												} else if (android.os.Build.VERSION.SDK_INT == (android.os.Build.VERSION_CODES.P)) {
											          EmojiManager.reset();
											          EmojiManager.install(new ThemeApi28());
									 } else if (android.os.Build.VERSION.SDK_INT == (android.os.Build.VERSION_CODES.Q)) {
								 			          EmojiManager.reset();
								 			          EmojiManager.install(new ThemeApi29());
								 	} else if (Build.VERSION.SDK_INT == 30) {
											// Handle devices running Android 11
											EmojiManager.reset();
											EmojiManager.install(new DefaultModuleProvider());
								} else {
								              EmojiManager.reset();
									            EmojiManager.install(new ThemeDefault());
								          		}

			               // Saving the key itself as the preference is what lets both adapters'
			               // seeding find it again on later binds.
			               PreferenceHelper.setPreference("emoji", "default", adapter.owner.getContext());
			               // Clearing the pack set drops any pack mark, so after the redraw only
			               // the chosen set row shows as enabled.
			               adapter.owner.emojiAdapter.enabledKeys.clear();
		                // notifyDataSetChanged only schedules a rebind on the next layout pass.
		                // That is why clearing the pack set after this call, as the other two
		                // cases do, still takes effect.
		                adapter.owner.emojiRecyclerView.getAdapter().notifyDataSetChanged();
		               adapter.owner.setRecyclerView.getAdapter().notifyDataSetChanged();

		             break;

		          case "defaultg":
                     adapter.enabledKeys.add(item.key);
                     // Unlike the "default" case, this installs without calling EmojiManager.reset
                     // first.
                     EmojiManager.install(new DefaultEmojiSet());
		               PreferenceHelper.setPreference("emoji", "defaultg", adapter.owner.getContext());
                     adapter.owner.emojiRecyclerView.getAdapter().notifyDataSetChanged();
                   adapter.owner.setRecyclerView.getAdapter().notifyDataSetChanged();
                     adapter.owner.emojiAdapter.enabledKeys.clear();
		             break;
		          case "IOSnew":
		              adapter.enabledKeys.add(item.key);
			            // This case also installs without a reset and follows the same save,
			            // redraw and clear order as "defaultg".
			            EmojiManager.install(new IosEmojiSet());
									PreferenceHelper.setPreference("emoji", "IOSnew", adapter.owner.getContext());
									adapter.owner.emojiRecyclerView.getAdapter().notifyDataSetChanged();
		                adapter.owner.setRecyclerView.getAdapter().notifyDataSetChanged();
									adapter.owner.emojiAdapter.enabledKeys.clear();
			              break;

			     }
			   }

		    }
}
