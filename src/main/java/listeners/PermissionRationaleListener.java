/*
 * Asks again for the audio permissions through MainSettingsActivity when the rationale's button is
 * pressed.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;

import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

/** Positive button of the permission rationale: asks for the permissions again. */
public final class PermissionRationaleListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public PermissionRationaleListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index in which is ignored, so any button this listener is set on makes the
        // request.
        MainSettingsActivity.requestAudioPermissions(activity);
    }
}
