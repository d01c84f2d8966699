package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Close button of the "what's new" dialog: dismisses it; it shows again at the next start. */
public final class DialogCloseListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DialogCloseListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
