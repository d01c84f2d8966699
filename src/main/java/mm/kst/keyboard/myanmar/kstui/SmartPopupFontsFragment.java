/*
 * Sets the popup font size, stored as a string under "popfontsize". onCreateView checks the
 * layout's views and keeps the two text views in fields. It then moves the seek bar, the position
 * label and the sample text to the saved size. Seek bar changes go to a SeekChangeListener built
 * with this fragment and 1. savePopupFontSize writes the same key as a string, which is the form
 * the switch in onCreateView compares against. Sizes 13 to 28 map to seek positions 0 to 15.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import settingsui.SeekChangeListener;

import mm.kst.keyboard.myanmar.R;

public class SmartPopupFontsFragment extends Fragment {
    /**
     * Label showing the seek position as a number from 0 to 15.
     */
    public TextView selectText;
    /**
     * Sample text whose size is set in dp to the chosen font size.
     */
    public TextView sizeText;

    /**
     * Stores fontSize as given, with no range check. apply() updates memory at once and writes to
     * disk later.
     */
    public static void savePopupFontSize(String fontSize, FragmentActivity fa) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fa);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("popfontsize", fontSize);
        edit.apply();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_smart_popup_fonts, container, false);

        RelativeLayout linearLayout = (RelativeLayout) inflate;
        // missingId starts at R.id.c. The later ids are assigned only on the failing branches
        // below, so the exception names the first view that was not found.
        int missingId = R.id.c;
        LinearLayout contentLayout = ViewBindings.findChildViewById(inflate, R.id.c);
        if (contentLayout != null) {
            SeekBar seekBar = ViewBindings.findChildViewById(inflate, R.id.seekBar);
            if (seekBar != null) {
                TextView select = ViewBindings.findChildViewById(inflate, R.id.select);
                if (select != null) {
                    TextView size = ViewBindings.findChildViewById(inflate, R.id.size);
                    if (size != null) {
                        selectText = select;
                        sizeText = size;
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
                        // Defaults to "18", which the switch below maps to position 5.
                        String fontSize = prefs.getString("popfontsize", String.valueOf(18));
                        // Each case sets the position to size minus 13, shows that position in
                        // selectText, and draws sizeText at the size in dp. For example, "20"
                        // gives position 7, label "7" and 20 dp text. A value outside "13" to "28"
                        // matches no case and leaves all three views as the layout set them.
                        switch (fontSize) {
                            case "13":
                                seekBar.setProgress(0);
                                selectText.setText("0");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 );
                                break;
                            case "14":
                                seekBar.setProgress(1);
                                selectText.setText("1");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 );
                                break;
                            case "15":
                                seekBar.setProgress(2);
                                selectText.setText("2");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15 );
                                break;
                            case "16":
                                seekBar.setProgress(3);
                                selectText.setText("3");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 );
                                break;
                            case "17":
                                seekBar.setProgress(4);
                                selectText.setText("4");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17 );
                                break;
                            case "18":
                                seekBar.setProgress(5);
                                selectText.setText("5");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18 );
                                break;
                            case "19":
                                seekBar.setProgress(6);
                                selectText.setText("6");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19 );
                                break;
                            case "20":
                                seekBar.setProgress(7);
                                selectText.setText("7");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20 );
                                break;
                            case "21":
                                seekBar.setProgress(8);
                                selectText.setText("8");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21 );
                                break;
                            case "22":
                                seekBar.setProgress(9);
                                selectText.setText("9");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22 );
                                break;
                            case "23":
                                seekBar.setProgress(10);
                                selectText.setText("10");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23 );
                                break;
                            case "24":
                                seekBar.setProgress(11);
                                selectText.setText("11");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24 );
                                break;
                            case "25":
                                seekBar.setProgress(12);
                                selectText.setText("12");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25 );
                                break;
                            case "26":
                                seekBar.setProgress(13);
                                selectText.setText("13");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26 );
                                break;
                            case "27":
                                seekBar.setProgress(14);
                                selectText.setText("14");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27 );
                                break;
                            case "28":
                                seekBar.setProgress(15);
                                selectText.setText("15");
                                sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28 );
                                break;
                        }

                        // Attached after the setProgress call above, so restoring the saved
                        // position does not reach the listener.
                        seekBar.setOnSeekBarChangeListener(new SeekChangeListener(this,1));

                        return linearLayout;
                    }
                    // Reached when seekBar and select were found but size was not.
                    missingId = R.id.size;
                } else {
                    // Reached when seekBar was found but select was not.
                    missingId = R.id.select;
                }
            } else {
                // Reached when contentLayout was found but seekBar was not. If contentLayout
                // itself is missing, missingId keeps R.id.c.
                missingId = R.id.seekBar;
            }
        }
        // A view required by the layout is missing
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        getActivity().setTitle("Popup Fonts Size");
    }
}
