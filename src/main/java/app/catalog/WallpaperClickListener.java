/*
 * On a tap, first asks InterstitialAds to show an ad through the adapter's activity. It then opens
 * a dialog with the theme's image loaded by Picasso, a close button and a download button. The
 * download handler, ThemeDownloadClickListener, gets the same adapter, dialog and position, so it
 * works on the same theme item.
 */
package app.catalog;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import mm.kst.keyboard.myanmar.R;

import app.resources.ToggleKeyboardClickListener;
import app.settings.InterstitialAds;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int position;
    public final ThemeAdapter adapter;

    public WallpaperClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        InterstitialAds.showInterstitial(adapter.activity);
        final Dialog dialog = new Dialog(adapter.context, R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.wp_dialog);

        final Button close = dialog.findViewById(R.id.c);
        final Button download = dialog.findViewById(R.id.a);
        final RoundedImageView asd = dialog.findViewById(R.id.asd);

        // The image comes from the adapter's list at tap time, using the position captured at
        // bind.
        Picasso.get().load(adapter.items.get(position).imageUrl).into(asd, null);
        close.setOnClickListener(new ToggleKeyboardClickListener(dialog, 2));
        download.setOnClickListener(new ThemeDownloadClickListener(adapter, dialog, position));
        dialog.show();

    }

}
