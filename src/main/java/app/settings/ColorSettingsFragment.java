/*
 * Builds the font color settings screen. A switch stored under "color_on" shows or hides the color
 * cards, and three color panels show the saved key, hint and suggestion text colors. A sample
 * candidate bar and a demo keyboard preview the result. The bar's text color comes from the
 * enabled keyboard theme unless color_on is set, and its background comes from the saved "colorcn"
 * name when "defaultcn" is "true", else from the theme. Picker results arrive in onColorSelected,
 * which stores each color by dialog id through the shared editor and refreshes the preview.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.jaredrummler.android.colorpicker.ColorPanelView;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import app.resources.ActionClickListener2;
import app.resources.ActionClickListener3;
import app.resources.ColorPickClickListener;
import app.resources.KeyClickListener;
import app.resources.MultiActionClickListener2;
import app.resources.MultiColorClickListener;
import app.resources.ThemeAttrs;
import app.suggest.KeyboardModule;
import app.theme.KeyboardTheme;
import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class ColorSettingsFragment extends Fragment implements ColorPickerDialogListener {
    /**
     * Created once in onCreateView and reused by onColorSelected; each write there is followed by
     * apply(), which updates memory at once and saves to disk asynchronously.
     */
    public SharedPreferences.Editor prefsEditor;
    @SuppressLint({"UseSwitchCompatOrMaterialCode"})
    public Switch colorSwitch;

    /**
     * Sample candidate bar; its background follows the colorcn name or the theme, and its label
     * and icon take the suggestion text color.
     */
    public LinearLayout candidateBar;
    public CardView cv1;
    public LinearLayout cl_all;
    public TextView candidateText;
    public ColorPanelView keyTextColorPanel;
    public ColorPanelView hintTextColorPanel;
    /**
     * Preview keyboard that onStart and onColorSelected restyle through
     * AppDialogs.applyKeyboardTheme.
     */
    public DemoKstKeyboardView demoKeyboardView;

    public SharedPreferences prefs;
    /**
     * Bar drawable read from the theme's attribute array. It stays null when the theme gives none
     * or the read throws, and the candidate bar then falls back to black.
     */
    public Drawable themeBarBackground;

    public ImageButton candidateIcon;
    public ColorPanelView suggestionTextColorPanel;
    /**
     * Snapshot of "color_on" taken in onCreateView. It decides the cards' visibility and whether
     * the suggestion color overrides the theme text color.
     */
    public boolean colorOn = false;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every id looked up below must exist in the fonts layout, because the views are used
        // right after lookup without null checks.
        View rootView = inflater.inflate(R.layout.fonts, container, false);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        this.prefsEditor = this.prefs.edit();
        this.colorOn = this.prefs.getBoolean("color_on", false);
        this.colorSwitch = (Switch) rootView.findViewById(R.id.switch1);
        this.cv1 = (CardView) rootView.findViewById(R.id.cardView1);
        // The three cards stay local because they need nothing beyond a click listener.
        CardView key = (CardView) rootView.findViewById(R.id.cardView2);
        CardView hin = (CardView) rootView.findViewById(R.id.cardView3);
        CardView can = (CardView) rootView.findViewById(R.id.cardView4);
        this.keyTextColorPanel = (ColorPanelView) rootView.findViewById(R.id.keytextcolor);
        this.hintTextColorPanel = (ColorPanelView) rootView.findViewById(R.id.hintextcolor);
        this.suggestionTextColorPanel = (ColorPanelView) rootView.findViewById(R.id.sugtextcolor);
        this.cl_all = (LinearLayout) rootView.findViewById(R.id.cardall);
        this.demoKeyboardView = (DemoKstKeyboardView) rootView.findViewById(R.id.demo_keyboard_view);
        this.candidateBar = (LinearLayout) rootView.findViewById(R.id.canView);
        this.candidateText = (TextView) rootView.findViewById(R.id.cantext);
        this.candidateIcon = (ImageButton) rootView.findViewById(R.id.img);
        // The switch's effect is defined in MultiActionClickListener2; this method only sets the
        // initial checked state and visibility from the saved flag.
        this.colorSwitch.setOnClickListener(new MultiActionClickListener2(this, 2));
        // The switch, cv1 and cl_all are set together, so the cards are visible only while the
        // switch shows on.
        if (this.colorOn) {
            this.colorSwitch.setChecked(true);
            this.cv1.setVisibility(View.VISIBLE);
            this.cl_all.setVisibility(View.VISIBLE);
        } else {
            this.colorSwitch.setChecked(false);
            this.cv1.setVisibility(View.GONE);
            this.cl_all.setVisibility(View.GONE);
        }
        MainSettingsActivity.setToolbarScrollable(true);
        // Fallback text color, kept when the theme read throws or the theme has no value at index
        // 50.
        int textColor = ContextCompat.getColor(getContext(), R.color.w);
        KeyboardTheme theme = (KeyboardTheme) KApp.getThemeFactory(getContext()).getEnabledTheme();
        // Attributes are read from the enabled theme's own package context and style. Indexes 47
        // and 50 are positions in ThemeAttrs.KstKeyboardViewTheme, so reordering that array
        // changes which attributes land in themeBarBackground and textColor.
        TypedArray a = theme.getPackageContext().obtainStyledAttributes(null, ThemeAttrs.KstKeyboardViewTheme, 0, theme.themeResId);
        // Any failure here is only logged. themeBarBackground stays null and textColor keeps its
        // fallback, and the background branch below handles a null themeBarBackground.
        try {
            this.themeBarBackground = a.getDrawable(47);
            textColor = a.getColor(50, textColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The TypedArray is recycled even after a failed read, because the catch swallows the
        // exception and execution continues here.
        a.recycle();
        // With "color_on" set, the suggestion text colour "can" (as the keyboard reads it) overrides
        // the theme value for both the candidate label and the icon tint.
        if (this.colorOn) {
            textColor = KstKeyboard.suggestionTextColor(this.prefs);
        }
        // One color tints both the candidate label and the icon, so the two always match.
        this.candidateText.setTextColor(textColor);
        this.candidateIcon.setColorFilter(textColor);
        // The saved named color wins over the theme only when "defaultcn" is exactly the string
        // "true"; any other value takes the theme branch further down.
        if (PreferenceHelper.getPreference("defaultcn", getContext()).equals("true")) {
            String colname = PreferenceHelper.getPreference("colorcn", getContext());
            int c2 = -1;
            // Each case label is the String.hashCode of one color name, and the equals check
            // rejects any other string that shares that hash. A match sets c2 to an index that the
            // next switch turns into a resource. Adding a name therefore needs a hash case
            // computed from the exact lowercase name plus a matching index case.
            switch (colname.hashCode()) {
                // Example: "darkgreen" hashes to -1844766387, which sets c2 to 0, and case 0 below
                // applies R.color.darkgreen.
                case -1844766387:
                    if (colname.equals("darkgreen")) {
                        c2 = 0;
                        break;
                    }
                    break;
                case -1714507068:
                    if (colname.equals("lightorange")) {
                        c2 = 1;
                        break;
                    }
                    break;
                case -1682598830:
                    if (colname.equals("lightpurple")) {
                        c2 = 2;
                        break;
                    }
                    break;
                case -1439895286:
                    if (colname.equals("lightyellow")) {
                        c2 = 3;
                        break;
                    }
                    break;
                case -1349088399:
                    // "custom" has no matching resource; its index 4 reads the picked color from
                    // "customcn" instead.
                    if (colname.equals("custom")) {
                        c2 = 4;
                        break;
                    }
                    break;
                case -1124260572:
                    if (colname.equals("darkorange")) {
                        c2 = 5;
                        break;
                    }
                    break;
                case -1092352334:
                    if (colname.equals("darkpurple")) {
                        c2 = 6;
                        break;
                    }
                    break;
                case -1008851410:
                    if (colname.equals("orange")) {
                        c2 = 7;
                        break;
                    }
                    break;
                case -976943172:
                    if (colname.equals("purple")) {
                        c2 = 8;
                        break;
                    }
                    break;
                case -849648790:
                    if (colname.equals("darkyellow")) {
                        c2 = 9;
                        break;
                    }
                    break;
                case -734239628:
                    if (colname.equals("yellow")) {
                        c2 = 10;
                        break;
                    }
                    break;
                case -676862578:
                    // gradient_10 gets index 11, apart from gradient_1 to gradient_9 at 20 to 28,
                    // so the index order does not follow the name order.
                    if (colname.equals("gradient_10")) {
                        c2 = 11;
                        break;
                    }
                    break;
                case -201238611:
                    if (colname.equals("lightgreen")) {
                        c2 = 12;
                        break;
                    }
                    break;
                case 112785:
                    if (colname.equals("red")) {
                        c2 = 13;
                        break;
                    }
                    break;
                case 3027034:
                    if (colname.equals("blue")) {
                        c2 = 14;
                        break;
                    }
                    break;
                case 3181279:
                    if (colname.equals("grey")) {
                        c2 = 15;
                        break;
                    }
                    break;
                case 3441014:
                    if (colname.equals("pink")) {
                        c2 = 16;
                        break;
                    }
                    break;
                case 93818879:
                    if (colname.equals("black")) {
                        c2 = 17;
                        break;
                    }
                    break;
                case 98619139:
                    if (colname.equals("green")) {
                        c2 = 18;
                        break;
                    }
                    break;
                case 113101865:
                    if (colname.equals("white")) {
                        c2 = 19;
                        break;
                    }
                    break;
                case 255260386:
                    // gradient_1 to gradient_9 differ only in their last character, so their
                    // hashes are consecutive, from 255260386 to 255260394.
                    if (colname.equals("gradient_1")) {
                        c2 = 20;
                        break;
                    }
                    break;
                case 255260387:
                    if (colname.equals("gradient_2")) {
                        c2 = 21;
                        break;
                    }
                    break;
                case 255260388:
                    if (colname.equals("gradient_3")) {
                        c2 = 22;
                        break;
                    }
                    break;
                case 255260389:
                    if (colname.equals("gradient_4")) {
                        c2 = 23;
                        break;
                    }
                    break;
                case 255260390:
                    if (colname.equals("gradient_5")) {
                        c2 = 24;
                        break;
                    }
                    break;
                case 255260391:
                    if (colname.equals("gradient_6")) {
                        c2 = 25;
                        break;
                    }
                    break;
                case 255260392:
                    if (colname.equals("gradient_7")) {
                        c2 = 26;
                        break;
                    }
                    break;
                case 255260393:
                    if (colname.equals("gradient_8")) {
                        c2 = 27;
                        break;
                    }
                    break;
                case 255260394:
                    if (colname.equals("gradient_9")) {
                        c2 = 28;
                        break;
                    }
                    break;
                case 686090864:
                    if (colname.equals("lightblue")) {
                        c2 = 29;
                        break;
                    }
                    break;
                case 686245109:
                    if (colname.equals("lightgrey")) {
                        c2 = 30;
                        break;
                    }
                    break;
                case 686504844:
                    if (colname.equals("lightpink")) {
                        c2 = 31;
                        break;
                    }
                    break;
                case 991978427:
                    if (colname.equals("lightred")) {
                        c2 = 32;
                        break;
                    }
                    break;
                case 1441664347:
                    if (colname.equals("darkred")) {
                        c2 = 33;
                        break;
                    }
                    break;
                case 1741452496:
                    if (colname.equals("darkblue")) {
                        c2 = 34;
                        break;
                    }
                    break;
                case 1741606741:
                    if (colname.equals("darkgrey")) {
                        c2 = 35;
                        break;
                    }
                    break;
                case 1741866476:
                    if (colname.equals("darkpink")) {
                        c2 = 36;
                        break;
                    }
                    break;
                case 1985722627:
                    // "iosdark" maps to 37, which uses a full background drawable rather than a
                    // color.
                    if (colname.equals("iosdark")) {
                        c2 = 37;
                        break;
                    }
                    break;
            }
            // An unknown or empty name leaves c2 at -1, so no case matches and candidateBar keeps
            // the background it already had. Plain colors go through applyBackgroundColor with a
            // color resource, while gradients are set as drawable resources.
            switch (c2) {
                case 0:
                    KeyboardModule.applyBackgroundColor(this, R.color.darkgreen, this.candidateBar);
                    break;
                case 1:
                    KeyboardModule.applyBackgroundColor(this, R.color.lightorange, this.candidateBar);
                    break;
                case 2:
                    KeyboardModule.applyBackgroundColor(this, R.color.lightpurple, this.candidateBar);
                    break;
                case 3:
                    KeyboardModule.applyBackgroundColor(this, R.color.lightyellow, this.candidateBar);
                    break;
                case 4:
                    // "customcn" holds a color value, not a resource id, so it is set with
                    // setBackgroundColor instead of going through applyBackgroundColor. -16777216
                    // is 0xFF000000, which is opaque black.
                    int customColor = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("customcn", -16777216);
                    this.candidateBar.setBackgroundColor(customColor);
                    break;
                case 5:
                    KeyboardModule.applyBackgroundColor(this, R.color.darkorange, this.candidateBar);
                    break;
                case 6:
                    KeyboardModule.applyBackgroundColor(this, R.color.darkpurple, this.candidateBar);
                    break;
                case 7:
                    KeyboardModule.applyBackgroundColor(this, R.color.orange, this.candidateBar);
                    break;
                case 8:
                    KeyboardModule.applyBackgroundColor(this, R.color.purple, this.candidateBar);
                    break;
                case 9:
                    KeyboardModule.applyBackgroundColor(this, R.color.darkyellow, this.candidateBar);
                    break;
                case 10:
                    KeyboardModule.applyBackgroundColor(this, R.color.yellow, this.candidateBar);
                    break;
                case 11:
                    // Gradients are drawable resources, so they bypass applyBackgroundColor and
                    // replace the bar's background resource directly.
                    this.candidateBar.setBackgroundResource(R.drawable.gradient_10);
                    break;
                case 12:
                    KeyboardModule.applyBackgroundColor(this, R.color.lightgreen, this.candidateBar);
                    break;
                case 13:
                    KeyboardModule.applyBackgroundColor(this, R.color.red, this.candidateBar);
                    break;
                case 14:
                    KeyboardModule.applyBackgroundColor(this, R.color.blue, this.candidateBar);
                    break;
                case 15:
                    KeyboardModule.applyBackgroundColor(this, R.color.grey, this.candidateBar);
                    break;
                case 16:
                    KeyboardModule.applyBackgroundColor(this, R.color.pink, this.candidateBar);
                    break;
                case 17:
                    // "black" maps to R.color.b, and "white" maps to R.color.w in case 19. These
                    // are the only color resources not named after their key.
                    KeyboardModule.applyBackgroundColor(this, R.color.b, this.candidateBar);
                    break;
                case 18:
                    KeyboardModule.applyBackgroundColor(this, R.color.green, this.candidateBar);
                    break;
                case 19:
                    KeyboardModule.applyBackgroundColor(this, R.color.w, this.candidateBar);
                    break;
                case 20:
                    this.candidateBar.setBackgroundResource(R.drawable.gradient_1);
                    break;
                case 21:
                    this.candidateBar.setBackgroundResource(R.drawable.gradient_2);
                    break;
                case 22:
                    this.candidateBar.setBackgroundResource(R.drawable.gradient_3);
                    break;
                case 23:
                    this.candidateBar.setBackgroundResource(R.drawable.gradient_4);
                    break;
                case 24:
                    this.candidateBar.setBackgroundResource(R.drawable.gradient_5);
                    break;
                case 25:
                    this.candidateBar.setBackgroundResource(R.drawable.gradient_6);
                    break;
                case 26:
                    this.candidateBar.setBackgroundResource(R.drawable.gradient_7);
                    break;
                case 27:
                    this.candidateBar.setBackgroundResource(R.drawable.gradient_8);
                    break;
                case 28:
                    this.candidateBar.setBackgroundResource(R.drawable.gradient_9);
                    break;
                case 29:
                    KeyboardModule.applyBackgroundColor(this, R.color.lightblue, this.candidateBar);
                    break;
                case 30:
                    KeyboardModule.applyBackgroundColor(this, R.color.lightgrey, this.candidateBar);
                    break;
                case 31:
                    KeyboardModule.applyBackgroundColor(this, R.color.lightpink, this.candidateBar);
                    break;
                case 32:
                    KeyboardModule.applyBackgroundColor(this, R.color.lightred, this.candidateBar);
                    break;
                case 33:
                    KeyboardModule.applyBackgroundColor(this, R.color.darkred, this.candidateBar);
                    break;
                case 34:
                    KeyboardModule.applyBackgroundColor(this, R.color.darkblue, this.candidateBar);
                    break;
                case 35:
                    KeyboardModule.applyBackgroundColor(this, R.color.darkgrey, this.candidateBar);
                    break;
                case 36:
                    KeyboardModule.applyBackgroundColor(this, R.color.darkpink, this.candidateBar);
                    break;
                case 37:
                    // This is the only case that takes a drawable whose name differs from its key.
                    this.candidateBar.setBackgroundResource(R.drawable.ios_dark_main_background);
                    break;
            }
        } else if (this.themeBarBackground == null) {
            // A theme with no bar drawable gets opaque black; -16777216 equals Color.BLACK.
            this.candidateBar.setBackgroundColor(-16777216);
        } else {
            // Uses the theme's own drawable as the bar background.
            this.candidateBar.setBackgroundDrawable(this.themeBarBackground);
        }
        // Each card and color panel gets a listener that holds this fragment and an int argument;
        // what a tap does is defined in those listener classes.
        key.setOnClickListener(new ActionClickListener2(this, 1));
        hin.setOnClickListener(new ActionClickListener(this, 0));
        can.setOnClickListener(new ColorPickClickListener(this, 1));
        this.keyTextColorPanel.setOnClickListener(new MultiColorClickListener(this, 1));
        this.hintTextColorPanel.setOnClickListener(new ActionClickListener3(this, 1));
        this.suggestionTextColorPanel.setOnClickListener(new KeyClickListener(this, 1));
        // Panels start from the stored colors, with defaults of opaque black for "key", opaque
        // blue (-16776961, Color.BLUE) for "hin" and opaque red (-65536, Color.RED) for "can".
        int s = this.prefs.getInt("key", -16777216);
        this.keyTextColorPanel.setColor(s);
        int h = this.prefs.getInt("hin", -16776961);
        this.hintTextColorPanel.setColor(h);
        int l = this.prefs.getInt("can", -65536);
        this.suggestionTextColorPanel.setColor(l);
        return rootView;
    }

    /**
     * Restyles the demo keyboard on every start, so theme changes made while this screen was
     * hidden show when it returns.
     */
    @Override // androidx.fragment.app.Fragment
    @SuppressLint({"StaticFieldLeak"})
    public void onStart() {
        super.onStart();
        AppDialogs.applyKeyboardTheme(this.demoKeyboardView, getContext());
    }

    /**
     * Dialog ids 0, 1 and 2 map to the "key", "hin" and "can" preferences and their panels. Only
     * "can" also recolors the sample candidate text and icon, because those preview the suggestion
     * color. Any other id saves nothing but still restyles the demo keyboard.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        switch (dialogId) {
            case 0:
                this.prefsEditor.putInt("key", color);
                this.prefsEditor.apply();
                this.keyTextColorPanel.setColor(color);
                break;
            case 1:
                this.prefsEditor.putInt("hin", color);
                this.prefsEditor.apply();
                this.hintTextColorPanel.setColor(color);
                break;
            case 2:
                this.prefsEditor.putInt("can", color);
                this.prefsEditor.apply();
                this.suggestionTextColorPanel.setColor(color);
                this.candidateText.setTextColor(color);
                this.candidateIcon.setColorFilter(color);
                break;
        }
        // This runs after the write, so the demo keyboard reads the new value; apply() has already
        // updated the in-memory preferences even if the disk write is still pending.
        AppDialogs.applyKeyboardTheme(this.demoKeyboardView, getContext());
    }

    /**
     * Closing the picker without choosing leaves the preferences and panels unchanged, so nothing
     * needs to happen here.
     */
    @Override
    public void onDialogDismissed(int dialogId) {
    }

    /**
     * Only defers to the framework; the color views get their values from preferences in
     * onCreateView, not from saved state.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
