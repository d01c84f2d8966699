/*
 * Handles a click in one of three ways, picked by the action code: action 0 calls setZg and then
 * updateSmiley on a KstKeyboard, action 1 opens a colour picker set to the saved "can" colour, and
 * any other code opens a LatestFragment whose type argument is fixed here. Each branch casts the
 * stored target to its own type, so the action and the target must be paired to match.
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

public final class ColorPickClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ColorPickClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final KstKeyboard keyboard = (KstKeyboard) this.target;
                ExtractedTextRequest extractedTextRequest = KstKeyboard.extractedTextRequest;
                keyboard.setZg();
                keyboard.updateSmiley();
                return;
            case 1:
                ColorSettingsFragment colorSettingsFragment = (ColorSettingsFragment) this.target;
                // -65536 is the starting colour when "can" has never been saved.
                int i = colorSettingsFragment.prefs.getInt("can", -65536);
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setDialogType(1);
                builder.setAllowPresets(true);
                // Dialog id 2 comes back with the picked colour in the fragment's listener
                // callback. KeyClickListener opens the same id for the same "can" colour, so the
                // fragment cannot tell the two apart.
                builder.setDialogId(2);
                builder.setColor(i);
                builder.setShowAlphaSlider(false);
                ColorPickerDialog dialog = builder.create();
                dialog.setColorPickerDialogListener(colorSettingsFragment);
                dialog.show(colorSettingsFragment.getFragmentManager(), "ColorPicker");
                return;
            default:
                WallpaperFragment2 wallpaperFragment2 = (WallpaperFragment2) this.target;
                // A null target would get through the cast, so this makes it fail here with
                // NullPointerException.
                Objects.requireNonNull(wallpaperFragment2);
                LatestFragment latestFragment = new LatestFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "https://assets.example/wallpaper/ball.json");
                // The arguments are set before the fragment is shown. The host activity must
                // implement ActivityNavigator, and a fragment that is not attached gets null from
                // getActivity, so the call below throws.
                latestFragment.setArguments(bundle);
                ((ActivityNavigator) wallpaperFragment2.getActivity()).showFragment(latestFragment, net.allador.chauffeur.lib.experiences.TransitionPresets.deeperTransition);
                return;
        }
    }
}
