/*
 * Builds the emoji store's pack list from a catalog response. The fragment's views are hidden and
 * its shared items list is emptied. Each JSON object then becomes a PackItem, appended in array
 * order. Last, a new EmojiAdapter over that same list is set on the grid, with a PackClickHandler
 * for taps.
 */
package storefeed;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.catalog.EmojiAdapter;
import app.settings.EmojiStoreFragment;
import model.PackItem;
import network.NetworkCallbacks;

/**
 * Fills the emoji store grid from the catalog: an array of
 * {"id","name","thumbnail","count","folder"}.
 */
public final class EmojiResponseListener implements NetworkCallbacks.ResponseListener {
    public final EmojiStoreFragment fragment;

    public EmojiResponseListener(EmojiStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        fragment.hideAll();
        // Clearing first means a repeated response replaces the list instead of adding duplicates.
        fragment.items.clear();
        try {
            JSONArray array = (JSONArray) response;
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                PackItem item = new PackItem();
                item.id = json.getInt("id");
                item.name = json.getString("name");
                item.thumbnailUrl = json.getString("thumbnail");
                item.count = json.getInt("count");
                item.folder = json.getString("folder");
                fragment.items.add(item);
            }
        } catch (JSONException e) {
            // A missing or mistyped field stops parsing at that object; packs read before it stay
            // in the list and are still shown.
            e.printStackTrace();
        }
        // With no attached activity the adapter is not set, although items has already been
        // filled.
        if (fragment.getActivity() != null) {
            fragment.recyclerView.setAdapter(new EmojiAdapter(fragment.getContext(), fragment.items, new EmojiStoreFragment.PackClickHandler(fragment)));
        }
    }
}
