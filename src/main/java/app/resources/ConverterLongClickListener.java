/*
 * On long press of a toolbar item, sends key code -45201 to the adapter's keyboard only when the
 * item is named "Converter"; a plain tap on that item sends -45200 through ToolbarClickListener
 * instead.
 */
package app.resources;

import android.view.View;

import app.keyboard.toolkeys.AddOnItem;
import mm.kst.keyboard.myanmar.KstKeyboard;

public final class ConverterLongClickListener implements View.OnLongClickListener {
    public final KstKeyboard.ToolbarAdapter owner;
    public final AddOnItem key;

    public ConverterLongClickListener(KstKeyboard.ToolbarAdapter d, AddOnItem keyItem) {
        owner = d;
        this.key = keyItem;
    }

    @Override
    public boolean onLongClick(View view) {
        KstKeyboard.ToolbarAdapter d = this.owner;
        AddOnItem key = this.key;

        if ("Converter".equals(key.name)) {
            d.keyboard.onKey(-45201, null, 0, null, true);
        }
        // Returning true for every item, converter or not, marks the long press as consumed, so
        // Android does not also deliver a click for it.
        return true;
    }
}
