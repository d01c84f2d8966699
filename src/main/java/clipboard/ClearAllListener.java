/*
 * Positive-button handler of the clear-all dialog: it deletes the unstarred rows from the
 * clipHistory table, then refreshes the fragment's list.
 */
package clipboard;

import android.content.DialogInterface;

import java.util.Date;

public final class ClearAllListener implements DialogInterface.OnClickListener {
    public final ClipFragment fragment;

    public ClearAllListener(ClipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClipFragment clipFragment = fragment;
        ClipDatabase history = clipFragment.history;

        // A new Date object makes reloadList's reference check against its stored timestamp fail,
        // so the list really is rebuilt at the end.
        history.lastModified = new Date();
        history.changed = true;
        history.openDatabase();
        // Delete every entry that is not starred
        history.database.delete("clipHistory", "star='0'", null);
        history.closeDatabase();
        history.notifyChanged(Boolean.TRUE, null);
        
        clipFragment.reloadList();
    }
}
