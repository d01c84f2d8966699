/*
 * One click listener with two jobs, picked by mode: mode 0 dismisses a Dialog, and any other mode
 * toggles the key label size setting of a KeySizeFragment. The target is cast to the type its mode
 * expects, so a mismatched pair throws ClassCastException on click.
 */
package sticker;

import android.app.Dialog;
import android.view.View;

import app.settings.AppDialogs;
import app.settings.KeySizeFragment;

public final class ClickAction implements View.OnClickListener{

    public final Object target;
    public final int mode;


    public ClickAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public void onClick(View v){
        switch (mode) {
            case 0:
                ((Dialog) target).dismiss();
                break;

            default:
                KeySizeFragment fragment = (KeySizeFragment) target;
                // The new state comes from the stored font_size value, not from the switch, and is
                // flipped: off turns on and shows both cards, while on turns off, hides them and
                // unchecks the switch.
                boolean state = fragment.fontSizeEnabled = fragment.prefs.getBoolean("font_size", false);
                if (!state){
                    fragment.prefsEditor.putBoolean("font_size", true);
                    fragment.prefsEditor.apply();
                    fragment.secondCard.setVisibility(View.VISIBLE);
                    fragment.firstCard.setVisibility(View.VISIBLE);
                    fragment.fontSizeEnabled = true;
                }else{
                    fragment.secondCard.setVisibility(View.GONE);
                    fragment.firstCard.setVisibility(View.GONE);
                    fragment.fontSizeSwitch.setChecked(false);
                    fragment.prefsEditor.putBoolean("font_size", false);
                    fragment.prefsEditor.apply();
                    fragment.fontSizeEnabled = false;
                }
                // the demo keyboard shows the chosen label size, or the plain one
                AppDialogs.applyKeyboardTheme(fragment.demoKeyboardView, fragment.getContext());
                break;


        }
    }
}
