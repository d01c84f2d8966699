/*
 * Flips the stored "conv2" preference between the strings "true" and "false" on each click and
 * sets the switch to match.
 */
package app.settings;

import android.view.View;
import android.widget.Switch;

public final class ConvToggleListener implements View.OnClickListener {
    public final SmartPopupFragment fragment;
    public final Switch switchView;

    public ConvToggleListener(SmartPopupFragment fragment, Switch switchView) {
        this.fragment = fragment;
        this.switchView = switchView;
    }

    @Override
    public void onClick(View v) {
        final SmartPopupFragment frag = fragment;
        final Switch sw = switchView;

        // Any stored value other than exactly "true" counts as off, so it is rewritten as "true"
        // and the switch is checked.
        boolean isEnabled = PreferenceHelper.getPreference("conv2", frag.getContext()).equals("true");
        if (isEnabled) {
            PreferenceHelper.setPreference("conv2", "false", frag.getContext());
            sw.setChecked(false);
        } else {
            PreferenceHelper.setPreference("conv2", "true", frag.getContext());
            sw.setChecked(true);
        }
    }
}
