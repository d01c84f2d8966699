/*
 * Handles a click on a switch by its kind. For kind 10 it copies the switch state into the
 * navigation bar fragment, stores it as the boolean pref "navbar" and sets the bar's background.
 * Any other kind is ignored.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.graphics.Color;
import android.view.View;
import android.widget.Switch;

/** Switch click listener chosen by kind: 10 = the navigation bar switch of NavigationbarFragment. */
public final class SwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SwitchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 10: {
                NavigationbarFragment fragment = (NavigationbarFragment) target;
                boolean enabled = ((Switch) v).isChecked();
                fragment.navbarEnabled = enabled;
                fragment.preferences.edit().putBoolean("navbar", enabled).apply();
                // When the switch is on the bar is left transparent; when it is off the bar is
                // painted black.
                fragment.navbar.setBackgroundColor(enabled ? Color.TRANSPARENT : Color.BLACK);
                break;
            }
        }
    }
}
