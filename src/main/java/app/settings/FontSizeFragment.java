/*
 * Lets the user choose the popup font size from 13 to 28 dp with a 16-step seek bar, where step n
 * means n + 13 dp. On creation it reads the "popfontsize" string from the default
 * SharedPreferences and sets the bar, label and preview to match. Every later progress change
 * writes the new size back through saveFontSize and resizes the preview at once. The label shows
 * the step index, not the dp size. The size is stored as a decimal string, so anything reading it
 * has to parse it.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import java.util.Objects;

import mm.kst.keyboard.myanmar.R;

public class FontSizeFragment extends Fragment {
    public final static int DEFAULT_INDEX = 0;
    /**
     * Sample text drawn at the chosen size in dp.
     */
    public TextView sizePreview;
    /**
     * Shows the step index 0–15, not the font size.
     */
    public TextView sizeLabel;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.fontsss, container, false);
        sizePreview = view.findViewById(R.id.aaaa);
        sizeLabel = view.findViewById(R.id.b);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        // Default preferences are per package, so this reads the same store that saveFontSize
        // writes to through the activity.
        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
        // With nothing stored, "18" is used, which maps to step 5.
        String font_size = sPrefs.getString("popfontsize", String.valueOf(18));
        Objects.requireNonNull(font_size);
        // The step is the size minus 13. For example, "20" gives progress 7, label "7" and a 20 dp
        // preview. A stored value outside "13"–"28" matches no case, so the bar, label and preview
        // keep their layout defaults.
        switch (font_size) {
            case "13":
                seekBar.setProgress(0);
                sizeLabel.setText("0");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                break;
            case "14":
                seekBar.setProgress(1);
                sizeLabel.setText("1");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                break;
            case "15":
                seekBar.setProgress(2);
                sizeLabel.setText("2");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                break;
            case "16":
                seekBar.setProgress(3);
                sizeLabel.setText("3");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                break;
            case "17":
                seekBar.setProgress(4);
                sizeLabel.setText("4");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                break;
            case "18":
                seekBar.setProgress(5);
                sizeLabel.setText("5");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                break;
            case "19":
                seekBar.setProgress(6);
                sizeLabel.setText("6");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                break;
            case "20":
                seekBar.setProgress(7);
                sizeLabel.setText("7");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                break;
            case "21":
                seekBar.setProgress(8);
                sizeLabel.setText("8");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
                break;
            case "22":
                seekBar.setProgress(9);
                sizeLabel.setText("9");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                break;
            case "23":
                seekBar.setProgress(10);
                sizeLabel.setText("10");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
                break;
            case "24":
                seekBar.setProgress(11);
                sizeLabel.setText("11");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                break;
            case "25":
                seekBar.setProgress(12);
                sizeLabel.setText("12");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
                break;
            case "26":
                seekBar.setProgress(13);
                sizeLabel.setText("13");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                break;
            case "27":
                seekBar.setProgress(14);
                sizeLabel.setText("14");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
                break;
            case "28":
                seekBar.setProgress(15);
                sizeLabel.setText("15");
                sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                break;
        }
        // The listener is attached only after the saved value is restored, so restoring it does
        // not write the preference again.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each branch catches progress ≤ n, so progress p maps to size p + 13. For
                // example, progress 9 gives label "9", a 22 dp preview and a saved "22". fromUser
                // is not checked, so code-driven changes are saved too. Progress above 15 matches
                // no branch and changes nothing.
                if (progress <= 0) {
                    sizeLabel.setText("0");
                    saveFontSize(String.valueOf(13), getActivity());
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                } else if (progress <= 1) {
                    sizeLabel.setText("1");
                    saveFontSize(String.valueOf(14), getActivity());
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                } else if (progress <= 2) {
                    sizeLabel.setText("2");
                    saveFontSize(String.valueOf(15), getActivity());
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                } else if (progress <= 3) {
                    sizeLabel.setText("3");
                    saveFontSize(String.valueOf(16), getActivity());
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                } else if (progress <= 4) {
                    sizeLabel.setText("4");
                    saveFontSize(String.valueOf(17), getActivity());
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                } else if (progress <= 5) {
                    sizeLabel.setText("5");
                    saveFontSize(String.valueOf(18), getActivity());
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                } else if (progress <= 6) {
                    sizeLabel.setText("6");
                    saveFontSize(String.valueOf(19), getActivity());
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                } else if (progress <= 7) {
                    sizeLabel.setText("7");
                    saveFontSize(String.valueOf(20), getActivity());
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                } else if (progress <= 8) {
                    sizeLabel.setText("8");
                    saveFontSize(String.valueOf(21), getActivity());
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
                } else if (progress <= 9) {
                    // From step 9 up, the preview is resized before saving. The two steps don't
                    // depend on each other, so the order has no effect.
                    sizeLabel.setText("9");
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    saveFontSize(String.valueOf(22), getActivity());
                } else if (progress <= 10) {
                    sizeLabel.setText("10");
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
                    saveFontSize(String.valueOf(23), getActivity());
                } else if (progress <= 11) {
                    sizeLabel.setText("11");
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                    saveFontSize(String.valueOf(24), getActivity());
                } else if (progress <= 12) {
                    sizeLabel.setText("12");
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
                    saveFontSize(String.valueOf(25), getActivity());
                } else if (progress <= 13) {
                    sizeLabel.setText("13");
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    saveFontSize(String.valueOf(26), getActivity());
                } else if (progress <= 14) {
                    sizeLabel.setText("14");
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
                    saveFontSize(String.valueOf(27), getActivity());
                } else if (progress <= 15) {
                    sizeLabel.setText("15");
                    sizePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                    saveFontSize(String.valueOf(28), getActivity());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        return view;
    }
    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this already sees the new string.
     */
    public static void saveFontSize(String font_size, Context context) {
        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sPrefs.edit();
        editor.putString("popfontsize", font_size);
        editor.apply();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start, so the title comes back when returning to this screen.
        getActivity().setTitle("Fonts Size");
    }
}
