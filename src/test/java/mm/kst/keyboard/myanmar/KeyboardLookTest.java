/*
 * Checks that preference writes reach the running keyboard: backgrounds, key, hint and suggestion
 * colours, label size, suggestions, vibration and the popup colour. Each test writes the default
 * SharedPreferences through the prefs field, idles the main looper so the service's reaction runs,
 * then reads the result off the key view, the candidates bar and the suggestion strip. color and
 * resId read a drawable's colour or the resource it was created from, so flat colours, gradients
 * and images can all be compared.
 */
package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.settings.BackgroundColorFragment;
import mm.kst.keyboard.myanmar.keyboards.views.KstKeyboardView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The running keyboard takes the look that the design and settings screens set, by their rules. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardLookTest {
    /**
     * context is the Robolectric application, and prefs is its default preference store, which the
     * tests write to steer the keyboard.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * Only GradientDrawable and ColorDrawable are handled; any other drawable fails the cast with
     * ClassCastException. A gradient's colour is the default of its ColorStateList.
     */
    static int color(Drawable d) {
        return d instanceof GradientDrawable ? ((GradientDrawable) d).getColor().getDefaultColor() : ((ColorDrawable) d).getColor();
    }

    /**
     * Robolectric's shadow keeps the resource id a drawable was created from, so image backgrounds
     * are compared by id rather than by pixels.
     */
    static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /** The colour of a key not pressed. */
    static int keyColor(KstKeyboardView keyboard) {
        // An empty state array is the unpressed state, and getCurrent returns the drawable chosen
        // for it.
        keyboard.keyBackground.setState(new int[0]);
        return color(keyboard.keyBackground.getCurrent());
    }

    @Test
    public void runningKeyboardTakesChangesWhileItRuns() {
        ImeHarness h = new ImeHarness();
        KstKeyboardView view = h.view();
        // Before any pref is written the view uses its built-in BACKGROUND, the bar has none and
        // suggestion text is black.
        assertEquals(KstKeyboardView.BACKGROUND, color(view.getBackground()));
        assertNull(h.service.candidatesBar.getBackground());
        // A candidate is shown so the strip has a child whose text colour can be checked.
        h.service.showCandidates(Arrays.asList("word"), false, false);
        TextView suggestion = (TextView) h.service.suggestionStrip.getChildAt(0);
        assertEquals(0xFF000000, suggestion.getCurrentTextColor());

        // One apply sets every look pref together; the idle below lets the change reach the
        // running service before anything is read.
        prefs.edit().putString("default", "true").putString("color", "red")
                .putString("defaultcn", "true").putString("colorcn", "blue")
                .putBoolean("color_on", true).putInt("key", 0xFF112233).putInt("hin", 0xFF445566).putInt("can", 0xFF778899)
                .putString("defaultkey", "true").putInt("customkey", 0xFF336699)
                .putBoolean("font_size", true).putInt("fontsize", 20)
                .putString("vicsugg", "false").putString("vibrate", "30").putInt("popup_background_color", 0xFF010203)
                .apply();
        ImeHarness.idle();
        // "default" with "color" picks a named colour resource for the keys' background,
        // "defaultcn" with "colorcn" one for the bar, and "color_on" turns on the key, hint and
        // suggestion colours.
        assertEquals(context.getColor(R.color.red), color(view.getBackground()));
        assertEquals(context.getColor(R.color.blue), color(h.service.candidatesBar.getBackground()));
        assertEquals(0xFF112233, view.getKeyTextColor().getDefaultColor());
        assertEquals(0xFF445566, (int) view.hintTextColor);
        assertEquals(0xFF778899, suggestion.getCurrentTextColor());
        assertEquals(0xFF336699, keyColor(view));
        // The label size is "fontsize" times 3 plus 40, so 20 gives 100.
        assertEquals(20 * 3 + 40, view.getLabelTextSize(), 0);
        // "vicsugg" set to "false" turns suggestions off, and the "vibrate" string is read as 30
        // milliseconds.
        assertFalse(h.service.suggestionsOn);
        assertEquals(30, h.service.vibrateMillis);
        assertEquals(0xFF010203, KstKeyboard.popupBackgroundColor);

        // the toolbar's visibility is read again when input starts
        KApp.from(context).toolbarStore.setEnabled("copy", false);
        h.startInput();
        for (app.resources.IconSpan item : h.service.toolbarAdapter.items) assertFalse("Copy".equals(item.name));
        // A new candidate gets the custom colour too, so it reaches children made after the
        // change, not only existing ones.
        h.service.showCandidates(Arrays.asList("word"), false, false);
        suggestion = (TextView) h.service.suggestionStrip.getChildAt(0);
        assertEquals(0xFF778899, suggestion.getCurrentTextColor());

        // turned off, the keyboard's own look comes back
        prefs.edit().putString("default", "false").putString("defaultcn", "false").putBoolean("color_on", false)
                .putString("defaultkey", "false").putBoolean("font_size", false).apply();
        ImeHarness.idle();
        assertEquals(KstKeyboardView.BACKGROUND, color(view.getBackground()));
        assertNull(h.service.candidatesBar.getBackground());
        assertEquals(0xFF000000, view.getKeyTextColor().getDefaultColor());
        assertNull(view.hintTextColor);
        assertEquals(0xFF000000, suggestion.getCurrentTextColor());
        // Without the custom size the label falls back to 22 scaled by the screen density.
        assertEquals(22 * context.getResources().getDisplayMetrics().density, view.getLabelTextSize(), 0);
    }

    /** The background rule (AppDialogs.applyKeyboardLook) and the bar's mapping, on the running keyboard's views. */
    @Test
    public void backgroundRules() throws Exception {
        ImeHarness h = new ImeHarness();
        KstKeyboardView view = h.view();
        // RGB mode is set together with a named colour to show that it overrides it with black.
        prefs.edit().putString("rgb", "true").putString("default", "true").putString("color", "red").apply();
        ImeHarness.idle();
        assertEquals(0xFF000000, color(view.getBackground()));                    // RGB mode wins

        // Gradient and theme names map to drawable resources, checked by the id each was created
        // from.
        prefs.edit().putString("rgb", "false").putString("color", "gradient_2").apply();
        ImeHarness.idle();
        assertEquals(R.drawable.gradient_2, resId(view.getBackground()));
        prefs.edit().putString("color", "iosdark").apply();
        ImeHarness.idle();
        assertEquals(R.drawable.ios_dark_main_background, resId(view.getBackground()));
        // "custom" takes its colour from the separate "custombg" int.
        prefs.edit().putString("color", "custom").putInt("custombg", 0xFF0A0B0C).apply();
        ImeHarness.idle();
        assertEquals(0xFF0A0B0C, color(view.getBackground()));
        prefs.edit().putString("color", "no such colour").apply();
        ImeHarness.idle();
        assertEquals(0xFF0A0B0C, color(view.getBackground()));                    // unknown: unchanged

        // A 4 by 4 PNG is written under files/wallpaper; "wpname" names it and "Wallpaper" selects
        // it, so a bitmap 4 pixels wide shows the background came from that file.
        File dir = new File(context.getFilesDir(), "wallpaper");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "w.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        prefs.edit().putString("wpname", "w.png").putString("color", "Wallpaper").apply();
        ImeHarness.idle();
        assertEquals(4, ((BitmapDrawable) view.getBackground()).getBitmap().getWidth());

        LinearLayout bar = h.service.candidatesBar;
        // The bar follows the same names under its own keys, with "customcn" giving the colour for
        // "custom".
        prefs.edit().putString("defaultcn", "true").putString("colorcn", "custom").putInt("customcn", 0xFF0D0E0F).apply();
        ImeHarness.idle();
        assertEquals(0xFF0D0E0F, color(bar.getBackground()));
        prefs.edit().putString("colorcn", "iosdark").apply();
        ImeHarness.idle();
        assertEquals(R.drawable.ios_dark_main_background, resId(bar.getBackground()));
        // With "defaultcn" off, applyBarBackground returns false; it is called directly, so no
        // idle is needed first.
        prefs.edit().putString("defaultcn", "false").apply();
        assertFalse(BackgroundColorFragment.applyBarBackground(context, bar));
    }
}
