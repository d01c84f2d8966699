/*
 * Handles a click by kind: kind 0 opens the MainService subtype switch dialog. Any other kind
 * treats the target as a BackgroundColorFragment and toggles the stored "defaultcn" preference,
 * showing or hiding the fragment's wallpaper list and card and redrawing the background to match.
 */
package app.resources;

import android.view.View;

import dict.binary.AppConstants;
import mm.kst.keyboard.myanmar.MainService;
import mm.kst.keyboard.myanmar.R;
import app.settings.BackgroundColorFragment;
import app.settings.PreferenceHelper;
import app.suggest.KeyboardModule;

public final class DefaultCnClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DefaultCnClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainService service = (MainService) target;
                AppConstants constants = MainService.DETECTOR;
                service.showSubtypeSwitchDialog();
                break;
            default:
                BackgroundColorFragment fragment = (BackgroundColorFragment) target;
                int defaultDialogId = BackgroundColorFragment.DEFAULT_DIALOG_ID;
                String prefValue = PreferenceHelper.getPreference("defaultcn", fragment.getContext());
                // Only the exact text "false" enters the switch-on branch; any other stored value
                // is treated as on and is switched off, so each click flips the setting.
                if (prefValue.equals("false")) {
                    PreferenceHelper.setPreference("defaultcn", "true", fragment.getActivity());
                    fragment.wallpaperList.setVisibility(View.VISIBLE);
                    fragment.cardView.setVisibility(View.VISIBLE);
                    fragment.applyBackground();
                } else {
                    PreferenceHelper.setPreference("defaultcn", "false", fragment.getActivity());
                    fragment.wallpaperList.setVisibility(View.GONE);
                    fragment.cardView.setVisibility(View.GONE);
                    // Turning the setting off also unchecks the colour switch and paints the
                    // canvas with a fixed colour resource through KeyboardModule.
                    fragment.colorSwitch.setChecked(false);
                    KeyboardModule.applyBackgroundColor(fragment, R.color.b, fragment.canvasLayout);
                }
                break;
        }
    }
}
