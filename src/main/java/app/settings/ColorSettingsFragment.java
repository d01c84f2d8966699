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
import app.theme.KeyboardTheme;
import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

/**
 * Settings screen for keyboard text colors and the candidate bar background, with a live demo
 * keyboard. Picked colors come back through onColorSelected: dialog id 0 stores "key", 1 stores
 * "hin" and 2 stores "can".
 */
public class ColorSettingsFragment extends Fragment implements ColorPickerDialogListener {
    /**
     * One editor is taken in onCreateView and reused for every save, and each put is followed by
     * apply.
     */
    public SharedPreferences.Editor c;
    @SuppressLint({"UseSwitchCompatOrMaterialCode"})
    public Switch cc;

    public LinearLayout cl;
    public CardView cv1;
    public LinearLayout cl_all;
    public TextView ct;
    public ColorPanelView et;
    public ColorPanelView ht;
    public DemoKstKeyboardView kv;

    public SharedPreferences p;
    public Drawable pv;

    public ImageButton q;
    public ColorPanelView st;
    /**
     * Copy of "color_on", read once when the view is created. It decides card visibility and
     * whether the candidate text color comes from the theme.
     */
    public boolean o = false;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fonts, container, false);
        this.p = PreferenceManager.getDefaultSharedPreferences(getContext());
        this.c = this.p.edit();
        this.o = this.p.getBoolean("color_on", false);
        this.cc = (Switch) rootView.findViewById(R.id.switch1);
        this.cv1 = (CardView) rootView.findViewById(R.id.cardView1);
        CardView key = (CardView) rootView.findViewById(R.id.cardView2);
        CardView hin = (CardView) rootView.findViewById(R.id.cardView3);
        CardView can = (CardView) rootView.findViewById(R.id.cardView4);
        this.et = (ColorPanelView) rootView.findViewById(R.id.keytextcolor);
        this.ht = (ColorPanelView) rootView.findViewById(R.id.hintextcolor);
        this.st = (ColorPanelView) rootView.findViewById(R.id.sugtextcolor);
        this.cl_all = (LinearLayout) rootView.findViewById(R.id.cardall);
        this.kv = (DemoKstKeyboardView) rootView.findViewById(R.id.demo_keyboard_view);
        this.cl = (LinearLayout) rootView.findViewById(R.id.canView);
        this.ct = (TextView) rootView.findViewById(R.id.cantext);
        this.q = (ImageButton) rootView.findViewById(R.id.img);
        this.cc.setOnClickListener(new MultiActionClickListener2(this, 2));
        // The switch state and both card containers follow the stored flag, so the cards are shown
        // only while "color_on" is true.
        if (this.o) {
            this.cc.setChecked(true);
            this.cv1.setVisibility(View.VISIBLE);
            this.cl_all.setVisibility(View.VISIBLE);
        } else {
            this.cc.setChecked(false);
            this.cv1.setVisibility(View.GONE);
            this.cl_all.setVisibility(View.GONE);
        }
        MainSettingsActivity.setToolbarScrollable(true);
        // Fallback text color, kept when the theme has no value at index 50 or when reading the
        // theme fails.
        int textColor = ContextCompat.getColor(getContext(), R.color.w);
        KeyboardTheme theme = (KeyboardTheme) KApp.getThemeFactory(getContext()).getEnabledTheme();
        // Attributes are read from the enabled theme's own package context and style. Indexes 47
        // and 50 are positions in ThemeAttrs.KstKeyboardViewTheme, so reordering that array
        // changes which attributes land in pv and textColor.
        TypedArray a = theme.getPackageContext().obtainStyledAttributes(null, ThemeAttrs.KstKeyboardViewTheme, 0, theme.themeResId);
        // Any failure here is only logged. pv stays null and textColor keeps its fallback, and the
        // background branch below handles a null pv.
        try {
            this.pv = a.getDrawable(47);
            textColor = a.getColor(50, textColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The array is recycled after both reads and must not be read after this point.
        a.recycle();
        // With "color_on" set, the suggestion text colour "can" (as the keyboard reads it) overrides
        // the theme value for both the candidate label and the icon tint.
        if (this.o) {
            textColor = KstKeyboard.suggestionTextColor(this.p);
        }
        this.ct.setTextColor(textColor);
        this.q.setColorFilter(textColor);
        // The bar's background is the one chosen on BackgroundColorFragment; while "defaultcn" is
        // off, the theme drawable, or opaque black when the theme has none.
        if (!BackgroundColorFragment.applyBarBackground(getContext(), this.cl)) {
            if (this.pv == null) {
                this.cl.setBackgroundColor(-16777216);
            } else {
                this.cl.setBackgroundDrawable(this.pv);
            }
        }
        key.setOnClickListener(new ActionClickListener2(this, 1));
        hin.setOnClickListener(new ActionClickListener(this, 0));
        can.setOnClickListener(new ColorPickClickListener(this, 1));
        this.et.setOnClickListener(new MultiColorClickListener(this, 1));
        this.ht.setOnClickListener(new ActionClickListener3(this, 1));
        this.st.setOnClickListener(new KeyClickListener(this, 1));
        // Stored defaults are ARGB ints: -16777216 is 0xFF000000 (black), -16776961 is 0xFF0000FF
        // (blue) and -65536 is 0xFFFF0000 (red).
        int s = this.p.getInt("key", -16777216);
        this.et.setColor(s);
        int h = this.p.getInt("hin", -16776961);
        this.ht.setColor(h);
        int l = this.p.getInt("can", -65536);
        this.st.setColor(l);
        return rootView;
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint({"StaticFieldLeak"})
    public void onStart() {
        super.onStart();
        // Reapplies the keyboard theme to the demo view each time the fragment starts, as
        // onColorSelected also does after every pick.
        AppDialogs.applyKeyboardTheme(this.kv, getContext());
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so a read right
     * after the call already returns the new color. An unknown dialog id stores nothing but still
     * refreshes the demo.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        switch (dialogId) {
            case 0:
                this.c.putInt("key", color);
                this.c.apply();
                this.et.setColor(color);
                break;
            case 1:
                this.c.putInt("hin", color);
                this.c.apply();
                this.ht.setColor(color);
                break;
            case 2:
                this.c.putInt("can", color);
                this.c.apply();
                this.st.setColor(color);
                // The candidate color also recolors the preview label and icon, so they match
                // without rebuilding the view.
                this.ct.setTextColor(color);
                this.q.setColorFilter(color);
                break;
        }
        AppDialogs.applyKeyboardTheme(this.kv, getContext());
    }

    /**
     * Dismissing the picker without a choice changes nothing; only onColorSelected saves.
     */
    @Override
    public void onDialogDismissed(int dialogId) {
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
