package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.settings.PreferenceHelper;

/** Submit button of the "what's new" dialog: marks the 1.3.7 notes as read and dismisses it. */
public final class DialogSubmitListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DialogSubmitListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PreferenceHelper.setPreference("1.3.7", "false", activity);
        dialog.dismiss();
    }
}
