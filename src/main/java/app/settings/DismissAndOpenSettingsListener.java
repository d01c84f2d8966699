/*
 * Click listener that dismisses its dialog if one was given and then passes the stored activity to
 * MainSettingsActivity.requestAudioPermissions, in that order, on every click.
 */
package app.settings;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public final class DismissAndOpenSettingsListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public DismissAndOpenSettingsListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        MainSettingsActivity.requestAudioPermissions(activity);
    }
}
