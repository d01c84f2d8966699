/*
 * Handles a click in one of three ways, picked by the action code. Action 0 calls setUni and then
 * updateSmiley on a KstKeyboard. Action 1 toggles the "default" wallpaper preference of a
 * BackgroundFragment unless its "rgb" preference blocks it. Any other code opens a LatestFragment
 * with a fixed type argument. The target is cast inside each branch, so it must match the action.
 */
package app.resources;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.ExtractedTextRequest;

import java.util.Objects;

import mm.kst.keyboard.myanmar.KstKeyboard;

import navigation.ActivityNavigator;
import app.settings.AppDialogs;
import app.settings.BackgroundFragment;
import app.settings.LatestFragment;
import app.settings.PreferenceHelper;
import app.settings.WallpaperFragment2;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final KstKeyboard keyboard = (KstKeyboard) this.target;
                ExtractedTextRequest extractedTextRequest = KstKeyboard.extractedTextRequest;
                keyboard.setUni();
                keyboard.updateSmiley();
                return;
            case 1:
                BackgroundFragment backgroundFragment = (BackgroundFragment) this.target;
                int i = BackgroundFragment.DIALOG_ID_CUSTOM_COLOR;
                // The toggle is allowed only when "rgb" is exactly "false"; any other value leads
                // to the refusal at the end of this case.
                if (PreferenceHelper.getPreference("rgb", backgroundFragment.getContext()).equals("false")) {
                    // This flips "default": a stored "false" becomes "true" and shows
                    // wallpaperList, and anything else becomes "false" and hides it.
                    if (PreferenceHelper.getPreference("default", backgroundFragment.getContext()).equals("false")) {
                        PreferenceHelper.setPreference("default", "true", backgroundFragment.getActivity());
                        backgroundFragment.wallpaperList.setVisibility(View.VISIBLE);
                        return;
                    }
                    PreferenceHelper.setPreference("default", "false", backgroundFragment.getActivity());
                    backgroundFragment.wallpaperList.setVisibility(View.GONE);
                    return;
                }
                // The switch is unchecked so it does not show a change that was refused, and
                // "default" is left as it was; the dialog then gives the reason.
                backgroundFragment.toggleSwitch.setChecked(false);
                AppDialogs.showMessageDialog(backgroundFragment.getContext(), "RGB Mode Open", "background color do not support!\nplease keystyle rgp mode close and try again.");
                return;
            default:
                WallpaperFragment2 wallpaperFragment2 = (WallpaperFragment2) this.target;
                // A null target would get through the cast, so it fails here with
                // NullPointerException.
                Objects.requireNonNull(wallpaperFragment2);
                LatestFragment latestFragment = new LatestFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "https://assets.example/wallpaper/anime.json");
                // The arguments are set before the fragment is shown, and the host activity must
                // implement ActivityNavigator.
                latestFragment.setArguments(bundle);
                ((ActivityNavigator) wallpaperFragment2.getActivity()).showFragment(latestFragment, net.allador.chauffeur.lib.experiences.TransitionPresets.deeperTransition);
                return;
        }
    }
}
