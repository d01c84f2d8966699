/*
 * Adapts three listener interfaces to one class whose owner type depends on the callback in use:
 * emoticon picks go to the grid host's listener, number picks to the number view's listener, and
 * errors hide a wallpaper screen's progress bar.
 */
package emoticon;

import android.view.View;

import app.numberpad.NumberPanel;
import app.settings.WallpaperFragment2;
import network.NetworkCallbacks;
import app.art.Greeting;

public final class GridCallbackBridge implements EmoticonGrid.OnEmoticonSelectedListener, NumberPanel.Listener, NetworkCallbacks.ErrorListener {
    /**
     * Each callback casts this to its own expected type, so an instance only works for the
     * callbacks that match its owner.
     */
    public final Object owner;

    public GridCallbackBridge(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onError() {
        ((WallpaperFragment2) this.owner).progressBar.setVisibility(View.GONE);
    }

	@Override
    public final void onEmoticonSelected(Greeting emoticonItem) {
        EmoticonGrid.OnEmoticonSelectedListener onEmoticonSelectedListener = ((EmoticonGrid) this.owner).host.emoticonClickListener;
        if (onEmoticonSelectedListener != null) {
            onEmoticonSelectedListener.onEmoticonSelected(emoticonItem);
        }
    }

	@Override
    public final void onNumberSelected(Greeting item) {
    	NumberPanel.Listener numberListener = ((NumberPanel) this.owner).numberView.numberListener;
        if (numberListener != null) {
        	numberListener.onNumberSelected(item);
        }
    }
}
