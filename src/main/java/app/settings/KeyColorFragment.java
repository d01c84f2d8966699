/*
 * Settings screen for the keyboard key color, with a live demo keyboard preview. A switch flips
 * the defaultkey string preference through KeyToggleClickListener and shows or hides two cards. A
 * color panel shows the stored customkey color and opens a picker through
 * KeyColorPickClickListener. The picked color is saved back under customkey, and the preview is
 * re-themed with AppDialogs.applyKeyboardTheme. Re-theming also happens on every start.
 */
package app.settings;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import clipboard.SettingsClickListener;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class KeyColorFragment extends Fragment implements ColorPickerDialogListener {
    public DemoKstKeyboardView keyboardPreview;
    public ColorPanelView colorPanel;
    public Switch toggleSwitch;
    public CardView customKeyCard;
    public CardView defaultKeyCard;

    /**
     * Matches the dialog id that KeyColorPickClickListener gives the picker, so its results pass
     * the check in onColorSelected.
     */
    private static final int DIALOG_ID_CUSTOM_COLOR = 0;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.keycolor, container, false);
        keyboardPreview = view.findViewById(R.id.demo_keyboard_view);
        toggleSwitch = view.findViewById(R.id.switch3);
        customKeyCard = view.findViewById(R.id.cardView2);
        defaultKeyCard = view.findViewById(R.id.cardView1);


        colorPanel = view.findViewById(R.id.keycolor);
        MainSettingsActivity.setToolbarScrollable(true);


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Black until a key color has been picked; KeyColorPickClickListener reads the same key
        // and default to preset the picker.
        int keyColor = prefs.getInt("customkey", Color.BLACK);
        colorPanel.setColor(keyColor);

        toggleSwitch.setOnClickListener(new KeyToggleClickListener(this));
        colorPanel.setOnClickListener(new KeyColorPickClickListener(this));
        customKeyCard.setOnClickListener(new SettingsClickListener(this, 1));


        // Only the exact string true shows both cards; any other stored value hides them and
        // leaves the switch off.
        if (PreferenceHelper.getPreference("defaultkey", getContext()).equals("true")) {
            toggleSwitch.setChecked(true);
            customKeyCard.setVisibility(View.VISIBLE);
            defaultKeyCard.setVisibility(View.VISIBLE);
        } else {
            toggleSwitch.setChecked(false);
            customKeyCard.setVisibility(View.GONE);
            defaultKeyCard.setVisibility(View.GONE);
        }


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applied on each start so the preview reflects key color settings changed while the
        // screen was away.
        AppDialogs.applyKeyboardTheme(keyboardPreview, getContext());
    }


    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        Log.d("COLOR", "onColorSelected() called with: dialogId = [" + dialogId + "], color = [" + color + "]");
        if (dialogId == DIALOG_ID_CUSTOM_COLOR) {
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();

            prefs.putInt("customkey", color);
            prefs.apply();
            // Panel and preview are refreshed after the color is saved so that both show the new
            // choice.
            colorPanel.setColor(color);
            AppDialogs.applyKeyboardTheme(keyboardPreview, getContext());

        }
    }


}
