/*
 * Routes a parsed network response to one of two screens by the kind number given at construction:
 * kind 2 casts the target to an Activity and the response to a JSONObject, kind 3 casts them to a
 * StickerStoreFragment and a JSONArray. Each handler reads fixed keys and passes the values on. A
 * JSONException from a missing or mistyped key is printed, and the response is then dropped.
 */
package app.listeners;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.catalog.AnimeAdapter;
import app.settings.StickerStoreFragment;
import app.settings.UpdateChecker;
import model.PackItem;
import network.NetworkCallbacks;

/**
 * Response handler: kind 2 reads the version feed (an Activity target), kind 3 the sticker catalog
 * (a StickerStoreFragment target).
 */
public final class UpdateResultHandler implements NetworkCallbacks.ResponseListener {
    public final Object target;
    public final int kind;

    public UpdateResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            // Any other kind matches no case, so the response is ignored.
            switch (kind) {
                case 2:
                    onVersion((Activity) target, (JSONObject) response);
                    break;
                case 3:
                    onStickers((StickerStoreFragment) target, (JSONArray) response);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * {"version_code","version_name","version_description","application_id","website"}: a code
     * above 55 offers the update, as the remote settings do.
     */
    public static void onVersion(Activity activity, JSONObject json) throws JSONException {
        // The version code is read as an int and handed over as its decimal string, e.g. 56
        // becomes "56".
        UpdateChecker.offerUpdate(activity, String.valueOf(json.getInt("version_code")),
                json.getString("version_name"), json.getString("version_description"),
                json.getString("application_id"), json.getString("website"));
    }

    /**
     * An array of {"id","name","thumbnail","size","count","extension"}.
     */
    public static void onStickers(StickerStoreFragment fragment, JSONArray array) throws JSONException {
        fragment.hideViews();
        // The list is cleared before filling, so each response replaces the catalog rather than
        // adding to it. If a later object lacks a key, the items read before it stay in the list
        // and the adapter below is not set.
        fragment.s_data.clear();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            PackItem item = new PackItem();
            item.id = json.getInt("id");
            item.name = json.getString("name");
            item.thumbnailUrl = json.getString("thumbnail");
            item.size = json.getString("size");
            item.count = json.getInt("count");
            item.extension = json.getString("extension");
            fragment.s_data.add(item);
        }
        // A fragment no longer attached to an activity keeps the data but gets no new adapter.
        if (fragment.getActivity() != null) {
            fragment.list.setAdapter(new AnimeAdapter(fragment.getContext(), fragment.s_data, new StickerStoreFragment.PackClickHandler(fragment)));
        }
    }
}
