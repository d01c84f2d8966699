/*
 * Handles a click by kind; only kind 1 does anything, opening a chooser for a mail to the address
 * MainFragment.stringDevGmail returns.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainFragment;

/** Click listener chosen by kind: 1 = write a mail to the developer from the home screen. */
public final class DevMailClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DevMailClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                // For kind 1, target must be a MainFragment, or this cast throws.
                MainFragment fragment = (MainFragment) target;
                // ACTION_SENDTO with a mailto: URI limits the chooser to apps that send mail.
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.stringDevGmail()));
                fragment.startActivity(Intent.createChooser(mail, fragment.getString(R.string.ime_crashed_intent_selector_title)));
                break;
        }
    }
}
