package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import mm.kst.keyboard.myanmar.KEService;
import mm.kst.keyboard.myanmar.R;

import model.DownloadItem;
import connectivity.ConnectivityChecker;

/**
 * Dialog button: starts a KEService fetch for the item unless it is already downloaded or the
 * device is offline.
 */
public final class DownloadClickListener2 implements View.OnClickListener {
    public final EmojiStoreFragment.ItemClickHandler owner;
    public final DownloadItem item;
    public final Dialog dialog;

    public DownloadClickListener2(EmojiStoreFragment.ItemClickHandler owner, DownloadItem item, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EmojiStoreFragment.ItemClickHandler emojiGridAdapter = this.owner;
        DownloadItem item = this.item;
        Dialog dialog = this.dialog;
        AppHelper.hideKeyboard(emojiGridAdapter.fragment.getActivity());
        // When offline, AppDialogs.showPermissionDeniedDialog is shown instead.
        if (ConnectivityChecker.isConnected(emojiGridAdapter.fragment.getActivity())) {
            // Downloaded state is looked up by the item id as a string.
            if (emojiGridAdapter.fragment.downloadHelper.isDownloaded(String.valueOf(item.id))) {
                Toast.makeText(emojiGridAdapter.fragment.getContext(), "Download Completed", Toast.LENGTH_SHORT).show();
            } else {
                Context context = emojiGridAdapter.fragment.getContext();
                int id = item.id;
                int type = item.type;
                String title = item.title;
                String creator = item.creator;

                int ID_NONE = KEService.NO_ID;
                // The action and extra keys are plain strings. Renaming any of them means changing
                // every place KEService reads them.
                Intent intent = new Intent(context, KEService.class);
                intent.setAction("mm.kst.keyboard.myanmar.action.FETCH");
                intent.putExtra("mm.kst.keyboard.myanmar.extra.ID", id);
                intent.putExtra("mm.kst.keyboard.myanmar.extra.TITLE", title);
                intent.putExtra("mm.kst.keyboard.myanmar.extra.ITEM", type);
                intent.putExtra("mm.kst.keyboard.myanmar.extra.CREATOR", creator);
                context.startService(intent);

                Toast.makeText(emojiGridAdapter.fragment.getContext(), emojiGridAdapter.fragment.getActivity().getString(R.string.fetch_activity_toasts), Toast.LENGTH_SHORT).show();
            }
        } else {
            AppDialogs.showPermissionDeniedDialog(emojiGridAdapter.fragment.getActivity());
        }
        // Runs on every path, so the dialog always closes after the click.
        dialog.dismiss();
    }
}
