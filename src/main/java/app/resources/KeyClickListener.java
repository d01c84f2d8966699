/*
 * Handles a click in one of three ways, picked by the action code: action 0 feeds key code -4 to a
 * KstKeyboard, action 1 opens a colour picker set to the saved "can" colour, and any other code
 * opens a LatestFragment with its own fixed type argument through the host activity. The target is
 * cast inside each branch, so a target of the wrong type for its action throws ClassCastException
 * when clicked.
 */
package app.resources;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.ExtractedTextRequest;

import java.util.Objects;

import mm.kst.keyboard.myanmar.KstKeyboard;

import navigation.ActivityNavigator;
import app.settings.ColorSettingsFragment;
import app.settings.LatestFragment;
import app.settings.WallpaperFragment2;

public final class KeyClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public KeyClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final KstKeyboard keyboard = (KstKeyboard) this.target;
                ExtractedTextRequest extractedTextRequest = KstKeyboard.extractedTextRequest;
                // sends key code -4 as if pressed on the keyboard UI
                keyboard.onKey(-4, null, 0, null, true);
                return;
            case 1:
                ColorSettingsFragment colorSettingsFragment = (ColorSettingsFragment) this.target;
                // This uses the same preference key and default as ColorPickClickListener, so both
                // open the picker on the same stored colour.
                int i = colorSettingsFragment.prefs.getInt("can", -65536);
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setDialogType(1);
                builder.setAllowPresets(true);
                // Id 2 is what the fragment's listener gets back with the chosen colour.
                builder.setDialogId(2);
                builder.setColor(i);
                builder.setShowAlphaSlider(false);
                ColorPickerDialog dialog = builder.create();
                dialog.setColorPickerDialogListener(colorSettingsFragment);
                dialog.show(colorSettingsFragment.getFragmentManager(), "ColorPicker");
                return;
            default:
                WallpaperFragment2 wallpaperFragment2 = (WallpaperFragment2) this.target;
                // A null target would get through the cast, so it fails here with
                // NullPointerException instead of on a later call.
                Objects.requireNonNull(wallpaperFragment2);
                LatestFragment latestFragment = new LatestFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "https://assets.example/wallpaper/latest.json");
                // The fragment is given its arguments before it is shown, because Fragment needs
                // them set before it is added.
                latestFragment.setArguments(bundle);
                ((ActivityNavigator) wallpaperFragment2.getActivity()).showFragment(latestFragment, net.allador.chauffeur.lib.experiences.TransitionPresets.deeperTransition);
                return;
        }
    }
}
