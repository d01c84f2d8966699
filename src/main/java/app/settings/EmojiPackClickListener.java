/*
 * Click handler for an emoji pack row. Unless the row is forced, it shows an interstitial, clears
 * the selection marks in both emoji adapters, then installs the pack chosen by the item's index.
 * Indices 1, 2 and 3 each look for a downloaded pack by file prefix through
 * app.settings.EmojiManager. When the pack is present, the app.emoji.EmojiManager is reset and
 * given that pack's set, the row is marked enabled and the pack name is saved under the emoji
 * preference. When it is absent, the default set is installed, defaultg is saved and an error
 * dialog asks for a fresh download. Any other index leaves the selection cleared and installs
 * nothing.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import app.emoji.EmojiManager;
import app.emoji.defaults.DefaultEmojiSet;
import emoji.DefaultEmojiProviders;
import app.emoji.ios.IosEmojiSet;
import app.emoji.items.EmojiItem;
import emoji.strip.TwitterEmojiSet;

public final class EmojiPackClickListener implements View.OnClickListener {
    /**
     * Adapter whose enabledKeys set holds the name of the selected pack; through emojiFragment it
     * also reaches the two RecyclerViews refreshed below.
     */
    public final EmojiFragment.EmojiAdapter holder;
    /**
     * When true, the click does nothing at all.
     */
    public final boolean forced;
    /**
     * Its index picks the emoji set (1, 2 or 3), and its name is what gets saved and marked
     * enabled.
     */
    public final EmojiItem emojiPack;
    @Override
    public final void onClick(View v) {
        final EmojiFragment.EmojiAdapter holder = this.holder;
        final boolean forced = this.forced;
        final EmojiItem emojiPack = this.emojiPack;
        //check forced
        if (!forced) {
            final Context context = holder.emojiFragment.getActivity();
            InterstitialAds.showInterstitial(holder.emojiFragment.getActivity());

            // Both enabledKeys sets are cleared before any branch runs, so after a click at most
            // this pack is marked, and a missing or unknown pack leaves none marked.
            holder.enabledKeys.clear();
            holder.emojiFragment.emojiSetAdapter.enabledKeys.clear();
            holder.emojiFragment.setRecyclerView.getAdapter().notifyDataSetChanged();
            final int emojiType = emojiPack.index;
            switch (emojiType) {
                //Facebook
                case 1:
                    if (app.settings.EmojiManager.hasEmojiPack(holder.emojiFragment.getActivity(), "facebook_")) {
                        EmojiManager.reset();
                        EmojiManager.install(new DefaultEmojiProviders());
                        holder.enabledKeys.add(emojiPack.name);
                        holder.emojiFragment.emojiRecyclerView.getAdapter().notifyDataSetChanged();
                        PreferenceHelper.setPreference("emoji",emojiPack.name, holder.emojiFragment.getContext());
                    } else {
                        EmojiManager.install(new DefaultEmojiSet());
                        // On the fallback path, defaultg replaces whatever pack name was saved
                        // before, so the stored choice matches the installed default set.
                        PreferenceHelper.setPreference("emoji","defaultg", holder.emojiFragment.getContext());
                        holder.emojiFragment.emojiRecyclerView.getAdapter().notifyDataSetChanged();
                        holder.emojiFragment.setRecyclerView.getAdapter().notifyDataSetChanged();
                        // The message names the pack twice; for a pack named Ios it reads Ios
                        // Emoji File Error, then asks to delete the Ios pack and download it
                        // again.
                        AppDialogs.showMessageDialog(holder.emojiFragment.getContext(), "File Error", emojiPack.name + " Emoji File Error \nDelete " + emojiPack.name + " Emoji pack! \nRenew Download! ");
                    }
                    break;
                //Ios
                case 2:
                    if (app.settings.EmojiManager.hasEmojiPack(holder.emojiFragment.getActivity(), "ios_")) {
                        EmojiManager.reset();
                        EmojiManager.install(new IosEmojiSet());
                        holder.enabledKeys.add(emojiPack.name);
                        holder.emojiFragment.emojiRecyclerView.getAdapter().notifyDataSetChanged();
                        PreferenceHelper.setPreference("emoji",emojiPack.name, holder.emojiFragment.getContext());
                    } else {
                        EmojiManager.install(new DefaultEmojiSet());
                        PreferenceHelper.setPreference("emoji","defaultg", holder.emojiFragment.getContext());
                        holder.emojiFragment.emojiRecyclerView.getAdapter().notifyDataSetChanged();
                        holder.emojiFragment.setRecyclerView.getAdapter().notifyDataSetChanged();
                        AppDialogs.showMessageDialog(holder.emojiFragment.getContext(), "File Error", emojiPack.name + " Emoji File Error \nDelete " + emojiPack.name + " Emoji pack! \nRenew Download! ");
                    }
                    break;
                //Twitter
                case 3:
                    if (app.settings.EmojiManager.hasEmojiPack(holder.emojiFragment.getActivity(), "twitter_")) {
                        EmojiManager.reset();
                        EmojiManager.install(new TwitterEmojiSet());
                        holder.enabledKeys.add(emojiPack.name);
                        holder.emojiFragment.emojiRecyclerView.getAdapter().notifyDataSetChanged();
                        PreferenceHelper.setPreference("emoji",emojiPack.name, holder.emojiFragment.getContext());
                    } else {
                        EmojiManager.install(new DefaultEmojiSet());
                        PreferenceHelper.setPreference("emoji","defaultg", holder.emojiFragment.getContext());
                        holder.emojiFragment.emojiRecyclerView.getAdapter().notifyDataSetChanged();
                        holder.emojiFragment.setRecyclerView.getAdapter().notifyDataSetChanged();
                        AppDialogs.showMessageDialog(holder.emojiFragment.getContext(), "File Error", emojiPack.name + " Emoji File Error \nDelete " + emojiPack.name + " Emoji pack! \nRenew Download! ");
                    }
                    break;
            }
        }
    }

    public EmojiPackClickListener(final EmojiFragment.EmojiAdapter holder, boolean forced, final EmojiItem emojiPack) {
        this.holder = holder;
        this.forced = forced;
        this.emojiPack = emojiPack;
    }
}
