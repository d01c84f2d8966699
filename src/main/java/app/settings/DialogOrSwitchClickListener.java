/*
 * Click listener whose two untyped targets are cast according to mode. Mode 0 dismisses a dialog,
 * finishes the activity and requests audio permissions. Any other mode flips the "conv3" text
 * preference between "true" and "false" and mirrors it on a switch. Passing targets of the wrong
 * type fails with ClassCastException only when clicked.
 */
package app.settings;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Switch;

import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public final class DialogOrSwitchClickListener implements View.OnClickListener {
    private final Object firstTarget;
    private final Object secondTarget;
    private final int mode;

    public DialogOrSwitchClickListener(Object firstTarget, Object secondTarget, int mode) {
        this.mode = mode;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Dialog dialog = (Dialog) firstTarget;
                Activity activity = (Activity) secondTarget;
                if (dialog != null) {
                    dialog.dismiss();
                    activity.finish();
                }
                // Runs whether or not a dialog was given, and after finish when there was one.
                MainSettingsActivity.requestAudioPermissions(activity);
                break;
            default :
                final SmartPopupFragment smartPopupFragment = (SmartPopupFragment) this.firstTarget;
                Switch smartSwitch = (Switch) this.secondTarget;

                // Only the exact text "true" counts as on, so an unset or other value is switched
                // to "true".
                if (PreferenceHelper.getPreference("conv3", smartPopupFragment.getContext()).equals("true")) {
                    PreferenceHelper.setPreference("conv3", "false", smartPopupFragment.getContext());
                    smartSwitch.setChecked(false);
                } else {
                    PreferenceHelper.setPreference("conv3", "true", smartPopupFragment.getContext());
                    smartSwitch.setChecked(true);
                }
                break;
        }
    }
}
