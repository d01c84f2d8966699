/*
 * Receives a parsed feed response, turns each JSON object into a ThemeItem appended to the
 * fragment's items, and then gives the list a new ThemeAdapter.
 */
package feed;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.catalog.ThemeAdapter;
import app.settings.LatestFragment;
import model.ThemeItem;
import network.NetworkCallbacks;

/**
 * Fills a wallpaper category list from its feed: an array of {"name","size","img"}.
 */
public final class LatestResponseListener implements NetworkCallbacks.ResponseListener {
    public final LatestFragment fragment;

    public LatestResponseListener(LatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        // Hidden first, so the spinner goes away even when parsing fails.
        fragment.progressBar.setVisibility(View.GONE);
        try {
            JSONArray array = (JSONArray) response;
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                fragment.items.add(new ThemeItem(item.getString("name"), item.getString("size"), item.getString("img")));
            }
        } catch (JSONException e) {
            // A malformed element stops the loop; items added before it stay and are still shown.
            e.printStackTrace();
        }
        // No activity means the fragment is detached, so no adapter is built.
        if (fragment.getActivity() != null) {
            fragment.recyclerView.setAdapter(new ThemeAdapter(fragment.getActivity(), fragment.getContext(), fragment.items));
        }
    }
}
