/*
 * Handles the download button in a pack's dialog. It shows an interstitial, then, if the network
 * check passes, either toasts that the pack is complete (when the host's request queue already
 * holds its id) or starts KEService with a FETCH intent describing the pack. Without network it
 * shows a dialog instead.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import mm.kst.keyboard.myanmar.KEService;
import mm.kst.keyboard.myanmar.R;

import model.PackItem;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final EmojiStoreFragment.PackClickHandler owner;
    public final PackItem item;
    public final Dialog dialog;

    public DownloadClickListener2(EmojiStoreFragment.PackClickHandler owner, PackItem item, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EmojiStoreFragment.PackClickHandler emojiGridAdapter = this.owner;
        PackItem item = this.item;
        Dialog dialog = this.dialog;
        InterstitialAds.showInterstitial(emojiGridAdapter.host.getActivity());
        if (AppDialogs.checkNetworkAndUpdate(emojiGridAdapter.host.getActivity())) {
            // The queue is looked up by the pack id as a string; a match skips the fetch and only
            // shows a toast.
            if (emojiGridAdapter.host.requestQueue.exists(String.valueOf(item.id))) {
                Toast.makeText(emojiGridAdapter.host.getContext(), "Download Completed", Toast.LENGTH_SHORT).show();
            } else {
                Context context = emojiGridAdapter.host.getContext();
                int id = item.id;
                // The item's count goes into the ITEM extra and its folder into the CREATOR extra,
                // next to its id and name.
                int type = item.count;
                String title = item.name;
                String creator = item.folder;

                int ID_NONE = KEService.NO_ID;
                Intent intent = new Intent(context, KEService.class);
                intent.setAction("mm.kst.keyboard.myanmar.action.FETCH");
                intent.putExtra("mm.kst.keyboard.myanmar.extra.ID", id);
                intent.putExtra("mm.kst.keyboard.myanmar.extra.TITLE", title);
                intent.putExtra("mm.kst.keyboard.myanmar.extra.ITEM", type);
                intent.putExtra("mm.kst.keyboard.myanmar.extra.CREATOR", creator);
                // Only the start request is made here; the service receives the four extras under
                // these action and extra names, so renaming them breaks the fetch.
                context.startService(intent);

                Toast.makeText(emojiGridAdapter.host.getContext(), emojiGridAdapter.host.getActivity().getString(R.string.fetch_activity_toasts), Toast.LENGTH_SHORT).show();
            }
        } else {
            AppDialogs.showPermissionDeniedDialog(emojiGridAdapter.host.getActivity());
        }
        // Dismissed after every branch, so the dialog closes whether the fetch started, was
        // skipped or the network check failed.
        dialog.dismiss();
    }
}
