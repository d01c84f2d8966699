/*
 * Performs one of three click actions chosen by the action code. Action 0 toggles the keyboard's
 * panel between its expanded and collapsed views, keeping the panelCollapsed and panelExpanded
 * flags opposite to each other; action 1 dismisses a Dialog target. Any other code opens
 * WallpaperFragment2 from a WallpaperFragment after a permission check and then a network check,
 * showing a dialog when either fails.
 */
package app.resources;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.settings.AppDialogs;
import app.settings.WallpaperFragment;
import app.settings.WallpaperFragment2;
import navigation.ActivityNavigator;
import app.util.ConnectivityChecker;
import mm.kst.keyboard.myanmar.KstKeyboard;
import net.allador.chauffeur.lib.experiences.TransitionPresets;

public final class PanelClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PanelClickListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        if (action == 0) {
            ((KstKeyboard) this.target).onPanelButtonClick();
            // panelCollapsed drives the toggle: when set the panel expands, otherwise it
            // collapses. Both directions need expandedPanel to be non-null, while collapsedPanel
            // is used without a check, so it must exist whenever expandedPanel does.
            if (((KstKeyboard) this.target).panelCollapsed) {
                // Expanding passes (0, 180) to rotateToggle and collapsing passes the reverse pair
                // (180, 0).
                if (((KstKeyboard) this.target).expandedPanel != null) {
                    ((KstKeyboard) this.target).rotateToggle(0L, 180L);
                    ((KstKeyboard) this.target).expandedPanel.setVisibility(View.VISIBLE);
                    ((KstKeyboard) this.target).collapsedPanel.setVisibility(View.GONE);
                    ((KstKeyboard) this.target).panelCollapsed = false;
                    ((KstKeyboard) this.target).panelExpanded = true;
                }
            } else if (((KstKeyboard) this.target).expandedPanel != null) {
                ((KstKeyboard) this.target).rotateToggle(180L, 0L);
                ((KstKeyboard) this.target).expandedPanel.setVisibility(View.GONE);
                ((KstKeyboard) this.target).collapsedPanel.setVisibility(View.VISIBLE);
                ((KstKeyboard) this.target).panelCollapsed = true;
                ((KstKeyboard) this.target).panelExpanded = false;
            }
        } else if (action == 1) {
            ((Dialog) this.target).dismiss();
        } else {
            final WallpaperFragment wallpaperFragment = (WallpaperFragment) this.target;
            if (ConnectivityChecker.hasPermission(wallpaperFragment.getActivity())) {
                // The network check runs only once the permission check passes; the hosting
                // activity must implement ActivityNavigator to show the new fragment.
                if (AppDialogs.checkNetworkAndUpdate(wallpaperFragment.getActivity())) {
                    ((ActivityNavigator) ((Fragment) this.target).getActivity()).showFragment(new WallpaperFragment2(), TransitionPresets.deeperTransition);
                } else {
                    AppDialogs.showMessageDialog(wallpaperFragment.getActivity(), "No Internet Connection", "Please check your internet connection and try again.");
                }
            } else {
                AppDialogs.showPermissionDeniedDialog(wallpaperFragment.getActivity());
            }
        }
    }
}
