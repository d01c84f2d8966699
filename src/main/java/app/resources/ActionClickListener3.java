/*
 * Dispatches a click to one of three actions chosen by the action code fixed at construction,
 * casting the stored target to the type that branch expects. Action 0 works on the keyboard: it
 * records the panel click, then either shows a dialog when the "tranid" preference is "0" or sends
 * a key code. Action 1 opens a color picker on a ColorSettingsFragment, and any other code opens a
 * LatestFragment from a WallpaperFragment2. Each action code must be paired with a target of the
 * matching type, or the cast fails.
 */
package app.resources;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import navigation.ActivityNavigator;
import app.settings.ColorSettingsFragment;
import app.settings.LatestFragment;
import app.settings.PreferenceHelper;
import app.settings.WallpaperFragment2;
import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ime.TranslateFail;
import net.allador.chauffeur.lib.experiences.TransitionPresets;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, or anything else.
     */
    public final int action;
    public final Object target;

    public ActionClickListener3(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        if (action == 0) {
            ((KstKeyboard) this.target).onPanelButtonClick();
            // Compares the stored string exactly; when it is "0" the dialog replaces the key
            // event, which is why this branch returns early.
            if (PreferenceHelper.getPreference("tranid", (KstKeyboard) this.target).equals("0")) {
                final AlertDialog.Builder setView = new AlertDialog.Builder(((KstKeyboard) this.target));
                // The inflated root is cast to TranslateFail, so the translatead layout must have
                // that view as its root; the keyboard is set as its listener so the view can call
                // back into it.
                final TranslateFail setListener = (TranslateFail) ((KstKeyboard) this.target).getLayoutInflater().inflate(R.layout.translatead, null);
                setView.setView(setListener);
                setListener.setListener((KstKeyboard) this.target);
                setView.setCancelable(true);
                ((KstKeyboard) this.target).showDialog(setView.create());
                return;
            }
            ((KstKeyboard) this.target).onKey(-45251, null, 0, null, true);
        } else if (action == 1) {
            // -16776961 is used when "hin" is unset; dialog id 1 lets the fragment, as listener,
            // tell this picker's result from the id-0 picker in MultiColorClickListener.
            final int hin = ((ColorSettingsFragment) this.target).prefs.getInt("hin", -16776961);
            final ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            builder.setDialogType(1);
            builder.setAllowPresets(true);
            builder.setDialogId(1);
            builder.setColor(hin);
            builder.setShowAlphaSlider(false);
            final ColorPickerDialog dialog = builder.create();
            dialog.setColorPickerDialogListener((ColorSettingsFragment) this.target);
            dialog.show(((ColorSettingsFragment) this.target).getFragmentManager(), "ColorPicker");
        } else {
            // Only checks the target is not null; it is then used as a Fragment to reach its
            // activity, which must implement ActivityNavigator.
            Objects.requireNonNull((WallpaperFragment2)this.target);
            final Fragment fragment = new LatestFragment();
            final Bundle arguments = new Bundle();
            // The "type" argument passes a fixed source string to LatestFragment through its
            // arguments bundle.
            arguments.putString("type", "https://wallpaper-host.example/wallpaper/fancy.json");
            fragment.setArguments(arguments);
            ((ActivityNavigator) ((Fragment) this.target).getActivity()).showFragment(fragment, TransitionPresets.deeperTransition);
        }
    }
}
