/*
 * Builds one page of the art grid: it inflates the grid layout, fills it from the given greetings
 * or the banner catalog, and forwards each selection to the keyboard view's art listener.
 */
package emoji.art;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import java.util.Arrays;

import app.art.BannerCatalog;
import app.art.Greeting;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.EmojiPanelView;

public final class ArtGridPage {
    public Greeting[] arts;

    public View rootView;

    public EmojiPanelView keyboardView;

    public ArtGridPage(final Context context, final Greeting[] arts, final EmojiPanelView keyboardView) {
        final LayoutInflater inflater    = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.keyboardView = keyboardView;
        rootView = inflater.inflate(R.layout.art_grid, null);

        final GridView gridView = rootView.findViewById(R.id.art_GridView);

        // A non-null array is copied, so later changes to the caller's array do not alter this
        // page; a null array instead shares BannerCatalog.banners directly.
        if (arts == null) {
            this.arts = BannerCatalog.banners;
        } else {
            this.arts = Arrays.asList(arts).toArray(new Greeting[arts.length]);
        }

        final ArtAdapter adapter = new ArtAdapter(rootView.getContext(), this.arts);
        adapter.listener = new ArtGridPage.OnArtSelectedListener() {
            @Override
            public final void onArtSelected(Greeting icon) {
                // The keyboard view's listener is read at click time, so it may be set after the
                // page is built; while it is null, clicks are dropped.
                OnArtSelectedListener listener = ArtGridPage.this.keyboardView.artClickListener;
                if (listener != null) {
                    listener.onArtSelected(icon);
                }
            }
        };
        gridView.setAdapter(adapter);
    }

    public interface OnArtSelectedListener {
        void onArtSelected(Greeting art);
    }
}
