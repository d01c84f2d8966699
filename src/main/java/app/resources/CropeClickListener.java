/*
 * Handles two click actions chosen by the action code. Action 0 asks the keyboard to handle its
 * action button and then records the panel click; any other code treats the target as a
 * WallpaperFragment and, if the permission check passes, starts the Crope activity, otherwise
 * shows the permission-denied dialog.
 */
package app.resources;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.settings.AppDialogs;
import app.settings.WallpaperFragment;
import app.util.ConnectivityChecker;
import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.kstui.Crope;

public final class CropeClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public CropeClickListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        if (action == 0) {
            ((KstKeyboard) this.target).handleActionButton();
            ((KstKeyboard) this.target).onPanelButtonClick();
        } else if (ConnectivityChecker.hasPermission(((WallpaperFragment) this.target).getActivity())) {
            // The application context builds the intent, while the fragment itself starts the
            // activity.
            final Context applicationContext = ((Fragment) this.target).getActivity().getApplicationContext();
            ((Fragment) this.target).startActivity(new Intent(applicationContext, (Class)Crope.class));
        } else {
            AppDialogs.showPermissionDeniedDialog(((Fragment) this.target).getActivity());
        }
    }
}
