/*
 * Handles a click by the kind given at construction. Kind 0 opens the input service's second
 * subtype switch dialog, and any other kind toggles the smart popup fragment's clip dialog.
 */
package app.resources;

import android.view.View;

import dict.binary.AppConstants;

import mm.kst.keyboard.myanmar.MainService;

import app.settings.SmartPopupFragment;

/**
 * Click listener that picks its action by kind.
 */
public final class ServiceActionClickListener implements View.OnClickListener {

    /**
     * Must be a MainService when kind is 0 and a SmartPopupFragment otherwise, or the click throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ServiceActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                MainService service = (MainService)target;
                AppConstants detector = MainService.DETECTOR;
                service.showSubtypeSwitchDialogTwo();
                break;
            }
            default: {
                SmartPopupFragment popupFragment = (SmartPopupFragment)target;
                // The toggle is a static method that receives the fragment as its argument.
                SmartPopupFragment.toggleClipDialog(popupFragment);
                break;
            }
        }
    }
}
