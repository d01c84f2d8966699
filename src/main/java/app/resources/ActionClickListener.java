/*
 * Handles a click by switching on the kind code fixed at construction and casting the untyped
 * target to match. Kind 0 opens a MainService subtype switch dialog, kind 1 sends a
 * SmartPopupFragment's host activity to a new FontSizeFragment, and any other kind dismisses the
 * target as a Dialog.
 */
package app.resources;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import dict.binary.AppConstants;
import mm.kst.keyboard.myanmar.MainService;
import navigation.ActivityNavigator;
import net.allador.chauffeur.lib.experiences.TransitionPresets;
import app.settings.FontSizeFragment;
import app.settings.SmartPopupFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * The target's type must match the kind, because a mismatch fails only at click time with a
     * ClassCastException.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainService service = (MainService) target;
                AppConstants constants = MainService.DETECTOR;

                service.showSubtypeSwitchDialogTwo();
                break;
            case 1:
                Fragment fragment = (SmartPopupFragment) target;
                int defaultMode = SmartPopupFragment.DEFAULT_MODE;
                ((ActivityNavigator) fragment.getActivity()).navigateTo(new FontSizeFragment(), TransitionPresets.deeperTransition);
                break;
            default:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
