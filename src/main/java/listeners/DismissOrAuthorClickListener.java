/*
 * Casts target by kind at click time: 1 dismisses a Dialog, 2 calls openFacebook on the About
 * fragment, and any other kind does nothing.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import mm.kst.keyboard.myanmar.ui.settings.AboutKstSoftKeyboardFragment;

/** Click listener chosen by kind: 1 = dismiss the dialog, 2 = open the author's page from About. */
public final class DismissOrAuthorClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DismissOrAuthorClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // target must match the kind, or the cast throws ClassCastException.
        switch (kind) {
            case 1:
                ((Dialog) target).dismiss();
                break;
            case 2:
                ((AboutKstSoftKeyboardFragment) target).openFacebook();
                break;
        }
    }
}
