/*
 * Error callback for a network request that hides the owning LatestFragment's progress bar when
 * the request fails.
 */
package app.settings;

import android.view.View;

import network.NetworkCallbacks;

public final class HideVisibilityListener implements NetworkCallbacks.ErrorListener {
    public final LatestFragment owner;

    public HideVisibilityListener(LatestFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onError() {
        owner.progressBar.setVisibility(View.GONE);
    }
}
