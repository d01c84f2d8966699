/*
 * Handles a click in one of two ways, picked by the action code: action 0 takes a MainService's
 * floating view off its window manager, and any other code toggles a ClipboardView between two
 * modes tracked by its initialized flag. In the clipboard branch, each click flips initialized and
 * the check state of unicodeButton together. Going one way it reloads the list straight from the
 * database; going the other it leaves the reload to updateAdapter.
 */
package app.resources;

import android.view.View;

import java.util.Date;
import java.util.List;

import mm.kst.keyboard.myanmar.MainService;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.ClipboardView;

import clipboard.ClipDatabase;
import clipboard.KeyboardClipAdapter;

public final class PopupClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PopupClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final MainService service = (MainService) this.target;
                View floatingView = service.floatingView;
                if (floatingView != null) {
                    // The field is cleared after removal, so a second click finds null and skips
                    // removeView instead of removing the same view again.
                    service.windowManager.removeView(floatingView);
                    service.floatingView = null;
                    return;
                }
                return;
            default:
                final ClipboardView clipboardView = (ClipboardView) this.target;
                // If initialized is true, this click reloads the history and leaves initialized
                // false; if it is false, the click ends with initialized true.
                if (clipboardView.initialized) {
                    clipboardView.lastUpdate = null;
                    ClipDatabase clipDatabase = clipboardView.database;
                    Date date = clipDatabase.lastModified;
                    // With no lastModified date the list stays as it was, and only the flag and
                    // the button change.
                    if (date != null) {
                        clipboardView.lastUpdate = date;
                        // The adapter is rebuilt around the newly loaded list and attached to the
                        // recycler in place of the old one.
                        List clipItems = clipDatabase.loadHistory("");
                        clipboardView.items = clipItems;
                        clipboardView.adapter = new KeyboardClipAdapter(clipItems, clipboardView.getContext(), clipboardView.clipClickListener);
                        clipboardView.recyclerView.setAdapter(clipboardView.adapter);
                        // backgroundView shows only for an empty list: zero items shows it and one
                        // item hides it.
                        if (clipboardView.adapter.getItemCount() == 0) {
                            clipboardView.backgroundView.setVisibility(View.VISIBLE);
                        } else {
                            clipboardView.backgroundView.setVisibility(View.GONE);
                        }
                    }
                    clipboardView.unicodeButton.setChecked(true);
                    clipboardView.initialized = false;
                    return;
                }
                clipboardView.initialized = true;
                clipboardView.lastUpdate = null;
                clipboardView.unicodeButton.setChecked(false);
                clipboardView.updateAdapter();
                return;
        }
    }
}
