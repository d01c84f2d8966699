/*
 * Flips the Toolbar2 string preference on each click of the toolbar switch: false becomes true,
 * and any other value becomes false. Only the preference is written here.
 */
package app.settings;

import android.view.View;

public final class ToolbarToggleClickListener implements View.OnClickListener {
    public final ToolbarSettingsFragment fragment;

    public ToolbarToggleClickListener(ToolbarSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (PreferenceHelper.getPreference("Toolbar2", fragment.getContext()).equals("false")) {
            PreferenceHelper.setPreference("Toolbar2", "true", fragment.getActivity());
        } else {
            PreferenceHelper.setPreference("Toolbar2", "false", fragment.getActivity());
        }
    }
}
