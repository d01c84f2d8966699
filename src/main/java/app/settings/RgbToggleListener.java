/*
 * Click handler for a WallpaperFragment's wallpaper switch. When the "rgb" preference is "false",
 * it flips the "default" preference and shows or hides the wallpaper list and card to match.
 * Turning on repaints the preview, and turning off sets a plain colour. Otherwise it forces the
 * switch off and shows a message explaining why.
 */
package app.settings;

import android.view.View;

import mm.kst.keyboard.myanmar.R;

public final class RgbToggleListener implements View.OnClickListener {
    public final WallpaperFragment keyStyleFragment;

    @Override
    public final void onClick(View view) {
        WallpaperFragment keyStyleFragment = this.keyStyleFragment;
        int initialValue = WallpaperFragment.initialValue;
        if (PreferenceHelper.getPreference("rgb", keyStyleFragment.getContext()).equals("false")) {
            // Only the literal "false" counts as off, so any other stored value, including "true",
            // takes the branch that turns the wallpaper off.
            if (PreferenceHelper.getPreference("default", keyStyleFragment.getContext()).equals("false")) {
                PreferenceHelper.setPreference("default", "true", keyStyleFragment.getActivity());
                keyStyleFragment.wallpaperList.setVisibility(View.VISIBLE);
                keyStyleFragment.wallpaperCard.setVisibility(View.VISIBLE);
                AppDialogs.applyKeyboardTheme(keyStyleFragment.keyboardView, keyStyleFragment.getContext());
            } else {
                PreferenceHelper.setPreference("default", "false", keyStyleFragment.getActivity());
                keyStyleFragment.wallpaperList.setVisibility(View.GONE);
                keyStyleFragment.wallpaperCard.setVisibility(View.GONE);
                keyStyleFragment.keyboardView.setBackgroundColor(keyStyleFragment.getResources().getColor(R.color.b));
            }
        } else {
            // Undoes the tap's own toggle so the switch stays off while RGB mode is on.
            keyStyleFragment.wallpaperSwitch.setChecked(false);
            AppDialogs.showMessageDialog(keyStyleFragment.getContext(), "RGB Mode Open", "background color do not support!\nplease keystyle rgp mode close and try again.");
        }
    }

    public RgbToggleListener(WallpaperFragment keyStyleFragment) {
        this.keyStyleFragment = keyStyleFragment;
    }
}
