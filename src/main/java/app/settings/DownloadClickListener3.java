/*
 * Handles the download button of a sticker pack dialog. If the pack is already on the device it
 * only reports that; otherwise it asks KService to fetch the pack and shows a fetch message. The
 * dialog is closed in both cases.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import mm.kst.keyboard.myanmar.KService;
import mm.kst.keyboard.myanmar.R;
import model.PackItem;

public final class DownloadClickListener3 implements View.OnClickListener {
    public final StickerStoreFragment.PackClickHandler owner;
    public final PackItem item;
    public final Dialog dialog;

    public DownloadClickListener3(StickerStoreFragment.PackClickHandler owner, PackItem item, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final StickerStoreFragment.PackClickHandler o = owner;
        final PackItem msg = item;
        final Dialog dlg = dialog;

        final StickerStoreFragment sticken_frag = o.host;

        // Downloads are tracked by the pack id as a string, so pack 42 is looked up as "42".
        if (sticken_frag.stickerHelper.isDownloaded(String.valueOf(msg.id))) {
            Toast.makeText(sticken_frag.getContext(), "Download Completed", Toast.LENGTH_SHORT).show();
        } else {
            Context context = sticken_frag.getContext();
            int packId = msg.id;
            String token = msg.name;
            int shared = msg.count;
            String shareUrl = msg.extension;

            // The service gets the pack's id, name, count and extension as four numbered extras
            // under the FETCH action, and the receiving side must read them under the same keys
            // and types.
            final Intent kService = new Intent(context, KService.class);
            kService.setAction("mm.kst.keyboard.myanmar.action.FETCH");
            kService.putExtra("mm.kst.keyboard.myanmar.extra.PARAM1", packId);
            kService.putExtra("mm.kst.keyboard.myanmar.extra.PARAM2", token);
            kService.putExtra("mm.kst.keyboard.myanmar.extra.PARAM3", shared);
            kService.putExtra("mm.kst.keyboard.myanmar.extra.PARAM4", shareUrl);
            context.startService(kService);

            Toast.makeText(o.host.getContext(), o.host.getActivity().getString(R.string.fetch_activity_toasts), Toast.LENGTH_SHORT).show();
        }

        dlg.dismiss();
    }
}
