/*
 * Opens the setup wizard with an explicit intent built from the fragment's context when the hint
 * is tapped.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import mm.kst.keyboard.myanmar.ui.settings.MainFragment;
import mm.kst.keyboard.myanmar.ui.settings.setup.SetupWizardActivity;

/** Tap on the "keyboard not enabled" hint: opens the setup wizard. */
public final class SettingsTextClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public SettingsTextClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // startActivity is called on the fragment, so the wizard starts from the fragment's host
        // activity.
        fragment.startActivity(new Intent(fragment.getContext(), SetupWizardActivity.class));
    }
}
