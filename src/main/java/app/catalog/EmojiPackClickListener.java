/*
 * On a tap, builds and shows a details dialog for the emoji pack at the captured position. It
 * casts the adapter's listener to EmojiStoreFragment.PackClickHandler and works through that
 * handler's host fragment. From the host it takes the context, the request queue that marks
 * downloaded packs, and the shared previewItems list. The dialog shows the thumbnail, name and
 * count, a download state, and a one-column list of preview images. Taps on download and close go
 * to DownloadClickListener2 and PanelClickListener, and both are given the dialog.
 */
package app.catalog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import mm.kst.keyboard.myanmar.R;

import app.resources.PanelClickListener;
import app.settings.DownloadClickListener2;
import app.settings.EmojiStoreFragment;

import model.PackItem;
import model.PreviewItem;

/**
 * Shows the details dialog of the emoji pack at the given adapter position.
 */
public final class EmojiPackClickListener implements View.OnClickListener {
    public final int position;
    public final EmojiAdapter adapter;

    public EmojiPackClickListener(EmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position was fixed when the row was bound, so the pack is read from the adapter list
        // as it is at tap time.
        PackItem item = adapter.items.get(this.position);

        EmojiAdapter.EmojiClickListener listener = adapter.listener;
        // Throws ClassCastException if the adapter was built with any other listener type.
        EmojiStoreFragment.PackClickHandler cast = (EmojiStoreFragment.PackClickHandler) listener;
        // previewItems lives on the host and is reused for each dialog; clearing it keeps an
        // earlier pack's previews out of this list.
        cast.host.previewItems.clear();
        final Dialog dialog = new Dialog(cast.host.getContext(), R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.go_pro_dialog_layout);

        final TextView titletxt = (TextView) dialog.findViewById(R.id.texttitle);
        final TextView size = (TextView) dialog.findViewById(R.id.size);
        final ImageView stickerimg = (ImageView) dialog.findViewById(R.id.stickerimage);
        final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerviewid);
        final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);

        Glide.with(cast.host.getContext()).load(item.thumbnailUrl).into(stickerimg);

        final ImageView btnclose = (ImageView) dialog.findViewById(R.id.txtClose);
        final LinearLayout download = (LinearLayout) dialog.findViewById(R.id.download);
        final TextView downloadtext = (TextView) dialog.findViewById(R.id.downloadtext);
        final ImageView downloadicon = (ImageView) dialog.findViewById(R.id.downloadicon);

        // The pack id, as a string, is the key checked in the request queue. A hit shows
        // "Completed" and hides the download icon.
        boolean downloaded = cast.host.requestQueue.exists(String.valueOf(item.id));
        downloadtext.setText(downloaded ? "Completed" : "Download");
        downloadicon.setVisibility(downloaded ? View.GONE : View.VISIBLE);

        String titletext = item.name;

        titletxt.setText(titletext);
        size.setText("Size - " + item.count);

        progressBar.setVisibility(View.VISIBLE);

        // Runs for i1 = 1 to 8, so every emoji pack gets exactly eight preview URLs, 1.jpg to
        // 8.jpg under the pack's folder, whatever its count.
        for (int i1 = 1; i1 < 9; i1++) {
            PreviewItem emoji = new PreviewItem();
            String link = "https://raw.githubusercontent.com/example-user/example-user.github.io/master/emoji/" + item.folder + "/view/" + i1 + ".jpg";
            emoji.url = link;
            cast.host.previewItems.add(emoji);
        }


        // The adapter gets the host's list itself, not a copy, so it shows whatever previewItems
        // holds.
        PreviewAdapter previewAdapter = new PreviewAdapter(cast.host.getContext(), cast.host.previewItems);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(cast.host.getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(previewAdapter);

        progressBar.setVisibility(View.GONE);
        dialog.show();

        download.setOnClickListener(new DownloadClickListener2(cast, item, dialog));
        btnclose.setOnClickListener(new PanelClickListener(dialog, 1));
    }
}
