/*
 * Tapping a card's text in the settings list opens the edit dialog prefilled with that clip's
 * text, which Save then replaces in the history.
 */
package clipboard;

import android.view.View;

public final class EditClickListener implements View.OnClickListener {
    public final ClipFragment fragment;
    public final ClipItem item;

    public EditClickListener(ClipFragment fragment, ClipItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        fragment.showEditDialog(item.text);
    }
}
