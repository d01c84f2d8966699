/*
 * Error callback for the themes request; it hides the fragment's progress bar and changes no other
 * view.
 */
package app.settings;

import android.view.View;

import network.NetworkCallbacks;

public final class ThemeErrorListener implements NetworkCallbacks.ErrorListener {
    public final ThemesStoreFragment fragment;

    public ThemeErrorListener(ThemesStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError() {
        fragment.progressBar.setVisibility(View.GONE);
    }
}
