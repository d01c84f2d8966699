/*
 * Click listener that picks its action by an integer type: type 0 treats the target as an
 * EmojiStoreFragment and shows its loading state, and any other type treats the target as a Dialog
 * and dismisses it.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if the target passed to the constructor does
                // not match the type.
                EmojiStoreFragment emojiStoreFragment = (EmojiStoreFragment) this.target;
                int defaultIndex = EmojiStoreFragment.DEFAULT_INDEX;
                emojiStoreFragment.showLoading();
                break;
            default:
                Dialog dialog = (Dialog) this.target;
                int viewTypeDefault = ThemesStoreFragment.VIEW_TYPE_DEFAULT;
                dialog.dismiss();
                break;
        }
    }
}
