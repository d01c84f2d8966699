/*
 * Settings screen for the keyboard font size. On creation it reads the stored "font_size" flag to
 * show or hide two cards, seeds the seek bar and wires the switch to a ClickAction. Each slider
 * move writes the new value under "fontsize" and repaints the demo keyboard, so the preview
 * follows the slider. onStart repaints it again whenever the screen comes back.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;
import sticker.ClickAction;

public class KeySizeFragment extends Fragment {
    /**
     * Mirrors the "font_size" preference read in onCreateView, which is false when the preference
     * is unset.
     */
    public boolean fontSizeEnabled = false;

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch fontSizeSwitch;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public CardView secondCard,firstCard;
    public DemoKstKeyboardView demoKeyboardView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.keysize, viewGroup, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        prefsEditor = prefs.edit();
        fontSizeEnabled = prefs.getBoolean("font_size", false);
        demoKeyboardView = inflate.findViewById(R.id.demo_keyboard_view);
        fontSizeSwitch = inflate.findViewById(R.id.switch3);
        secondCard = inflate.findViewById(R.id.cardView2);
        firstCard = inflate.findViewById(R.id.cardView1);
        MainSettingsActivity.setToolbarScrollable(true);

        SeekBar seekBar = inflate.findViewById(R.id.seekBar);

        // This runs before the change listener is attached below, so setting the initial value
        // does not trigger a preference write.
        seekBar.setProgress(PreferenceHelper.getFontSize(getContext()));

        fontSizeSwitch.setOnClickListener(new ClickAction(this, 1));

        // Both cards follow the switch state: they are visible together when enabled, and GONE,
        // taking no space, when disabled.
        if (fontSizeEnabled) {
            fontSizeSwitch.setChecked(true);
            secondCard.setVisibility(View.VISIBLE);
            firstCard.setVisibility(View.VISIBLE);
        } else {
            fontSizeSwitch.setChecked(false);
            secondCard.setVisibility(View.GONE);
            firstCard.setVisibility(View.GONE);
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SharedPreferences sharedPrefs = android.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = sharedPrefs.edit();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the theme refresh just below already sees the new value.
                editor.putInt("fontsize",progress);
                editor.apply();
                // Logs a derived number only: progress 10 logs 70 and progress 0 logs 40.
                Log.e("onProgressChanged: ", String.valueOf((progress * 3)+40));
                AppDialogs.applyKeyboardTheme(demoKeyboardView, getContext());
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });



        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repaints the preview each time the fragment becomes visible, not only when the slider
        // moves.
        AppDialogs.applyKeyboardTheme(demoKeyboardView, getContext());
    }

}
