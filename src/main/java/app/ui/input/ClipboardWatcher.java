package app.ui.input;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.ArrayList;

import app.resources.KeyboardSettings;
import clipboard.ClipDatabase;
import clipboard.ClipItem;
import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.R;

/**
 * Watches the clipboard, keeps a short history of recent clips and stores changes in the database.
 */
@TargetApi(11)
public final class ClipboardWatcher
{
    // Newest clip first, at most 16 entries.
    public final ArrayList<CharSequence> clipHistory = new ArrayList<>(16);

    public final Context context;
    public final ClipboardManager clipboard;
    public final ClipDatabase store;
    public final KeyboardSettings settings = KApp.settings;

    public ClipboardWatcher(Context context)
    {
        this.context = context;
        this.store = ClipDatabase.getInstance(context);

        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // Each clip change reaches three listeners: the in-memory history, the service restart
            // and the database store.
            clipboard.addPrimaryClipChangedListener(this::recordClipHistory);
            clipboard.addPrimaryClipChangedListener(new ClipChangeListener(this));
            clipboard.addPrimaryClipChangedListener(this::storeCurrentClip);
        }

        // Capture any existing content on the clipboard before activation
        recordClipHistory();
        storeCurrentClip();
    }

    /**
     * Stores the current clip in the data store when clip saving is enabled.
     */
    public final void storeCurrentClip() {
        // The clip is read before the setting check, which can still return without storing
        // anything.
        ClipData clip = clipboard.getPrimaryClip();
        if (!(Boolean) settings.getPreference(R.string.settings_key_clip, R.bool.settings_default_off).get())
            return;
        if (clip == null)
            return;
        String clipText;
        try {
            ClipData.Item item = clip.getItemAt(0);
            clipText = String.valueOf(item.getText());
        } catch (Error e) {
            return;
        }
        // Missing text arrives as the literal "null" from String.valueOf, so it is treated like
        // blank text and not stored.
        if (clipText.trim().isEmpty())
            return;
        if (clipText.equals("null"))
            return;
        // Don't store if already latest item.
        if (store.loadHistory("").size() > 0 && clipText.equals(((ClipItem) store.loadHistory("").get(0)).text))
            return;
        // Keeps the pinned flag of any stored clip with the same text when that text is saved
        // again.
        boolean pinned = store.isPinned(clipText);
        store.updateItem(null, clipText, pinned ? 1 : 0);
    }

    /**
     * Adds the items of the current clip to the front of the in-memory clip history.
     */
    public final void recordClipHistory() {
        ClipData clip = clipboard.getPrimaryClip();

        if(clip != null) {

            // Each item is inserted at index 0, so a clip with several items ends up with its last
            // item first.
            for (int i = 0; i < clip.getItemCount(); i++) {
                // Trimming to 15 before each insert keeps the history at 16 entries at most and
                // drops the oldest from the end.
                while (clipHistory.size() > 15) {
                    clipHistory.remove(15);
                }

                clipHistory.add(0, clip.getItemAt(i).getText());
            }
        }
    }

}
