package listeners;

import android.app.Dialog;
import android.widget.Button;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import mm.kst.keyboard.myanmar.R;

import app.settings.DismissClickListener;
import app.settings.DownloadClickListener;
import app.settings.WallpaperFragment2;

/** Tap on a featured slide of the wallpaper store: shows it in the image dialog with a download button. */
public final class SliderClickListener implements BaseSliderView.OnSliderClickListener {
    public final WallpaperFragment2 fragment;

    public SliderClickListener(WallpaperFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        final Dialog dialog = new Dialog(fragment.getContext(), R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.wp_dialog);

        Button close = dialog.findViewById(R.id.c);
        Button download = dialog.findViewById(R.id.a);
        RoundedImageView image = dialog.findViewById(R.id.asd);

        Picasso.get().load(slider.getUrl()).into(image, null);
        close.setOnClickListener(new DismissClickListener(dialog));
        // DownloadClickListener takes the slider's current position, which is the tapped slide.
        download.setOnClickListener(new DownloadClickListener(fragment, dialog));
        dialog.show();
    }
}
