/*
 * Handles a click in one of three ways, picked by the action code: action 0 hides the keyboard's
 * overlay view, action 1 opens a colour picker set to the saved "key" colour, and any other code
 * opens a LatestFragment with a fixed type argument. The target is stored as Object and cast
 * inside each branch, so it must be the type that branch expects, or the click throws
 * ClassCastException.
 */
package app.resources;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import mm.kst.keyboard.myanmar.KstKeyboard;

import navigation.ActivityNavigator;
import app.settings.ColorSettingsFragment;
import app.settings.LatestFragment;
import app.settings.WallpaperFragment2;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Set once at construction; 0 and 1 each have their own branch, and every other value, such as
     * 2 or -1, goes to the wallpaper branch.
     */
    public final int action;
    public final Object target;

    public ActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // When overlayView is null the click does nothing.
                View overlayView = ((KstKeyboard) this.target).overlayView;
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                ColorSettingsFragment colorSettingsFragment = (ColorSettingsFragment) this.target;
                // -16777216 is the starting colour when no "key" value has been saved yet.
                int keyColor = colorSettingsFragment.prefs.getInt("key", -16777216);
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setDialogType(1);
                builder.setAllowPresets(true);
                // Dialog id 0 comes back with the picked colour in the fragment's listener
                // callback, so the fragment can tell this picker from pickers opened with other
                // ids.
                builder.setDialogId(0);
                builder.setColor(keyColor);
                builder.setShowAlphaSlider(false);
                ColorPickerDialog dialog = builder.create();
                dialog.setColorPickerDialogListener(colorSettingsFragment);
                dialog.show(colorSettingsFragment.getFragmentManager(), "ColorPicker");
                return;
            default:
                WallpaperFragment2 wallpaperFragment2 = (WallpaperFragment2) this.target;
                // A null target would get through the cast above, so this makes it fail here with
                // NullPointerException.
                Objects.requireNonNull(wallpaperFragment2);
                LatestFragment latestFragment = new LatestFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "https://assets.example/wallpaper/game.json");
                // The host activity must implement ActivityNavigator, or the cast below throws.
                latestFragment.setArguments(bundle);
                ((ActivityNavigator) wallpaperFragment2.getActivity()).showFragment(latestFragment, net.allador.chauffeur.lib.experiences.TransitionPresets.deeperTransition);
                return;
        }
    }
}
