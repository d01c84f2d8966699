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

import app.settings.DownloadClickListener3;
import app.settings.StickerStoreFragment;

import model.PackItem;
import model.PreviewItem;
import listeners.DismissOrAuthorClickListener;

/**
 * Shows the details dialog of the sticker pack at the given adapter position.
 */
public final class StickerPackClickListener implements View.OnClickListener {
    public final int position;
    public final AnimeAdapter adapter;

    public StickerPackClickListener(AnimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position was captured at bind time, so the pack is looked up in the adapter list as
        // it stands now.
        PackItem item = adapter.items.get(this.position);

        AnimeAdapter.AnimeClickListener listener = adapter.listener;
        // Fails with ClassCastException if the adapter holds any other listener implementation.
        StickerStoreFragment.PackClickHandler cast = (StickerStoreFragment.PackClickHandler) listener;
        // The shared list is emptied first so previews from a pack opened earlier do not remain.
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

        // The pack id, as a string, decides the label: "Completed" with the icon hidden, or
        // "Download" with it shown.
        boolean downloaded = cast.host.stickerHelper.isDownloaded(String.valueOf(item.id));
        downloadtext.setText(downloaded ? "Completed" : "Download");
        downloadicon.setVisibility(downloaded ? View.GONE : View.VISIBLE);

        String titletext = item.name;
        String imagesize = item.size;

        titletxt.setText(titletext);
        size.setText("Size - " + imagesize);

        int id = item.id;
        progressBar.setVisibility(View.VISIBLE);

        // Runs i1 = 1 to count, building one URL per sticker from the pack id and extension. For
        // example, count 3, id 12 and extension "webp" give 12/1.webp, 12/2.webp and 12/3.webp. A
        // count of 0 leaves the grid empty.
        for (int i1 = 1; i1 < item.count + 1; i1++) {
            PreviewItem sticker = new PreviewItem();
            String link = "https://raw.githubusercontent.com/example-user/example-user.github.io/master/sticker/" + id + "/" + i1 + "." + item.extension;
            sticker.url = link;
            cast.host.previewItems.add(sticker);
        }


        StickerAdapter stickerAdapter = new StickerAdapter(cast.host.getContext(), cast.host.previewItems);
        // Three columns here, against one column in the emoji pack dialog.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(cast.host.getContext(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(stickerAdapter);

        progressBar.setVisibility(View.GONE);
        dialog.show();

        download.setOnClickListener(new DownloadClickListener3(cast, item, dialog));
        btnclose.setOnClickListener(new DismissOrAuthorClickListener(dialog, 1));
    }
}
