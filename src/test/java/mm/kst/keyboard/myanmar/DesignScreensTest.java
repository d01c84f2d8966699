/*
 * Drives the keyboard's design and settings screens end to end under Robolectric, on a tall
 * h2000dp screen so long lists lay out. Each test opens a screen by tapping its row on a
 * bottom-navigation tab. It then works the screen's switches, colour pickers, seek bar or tiles
 * and checks both the default SharedPreferences and the demo keyboard or bar the screen draws.
 * open, page, pick and turnOn are the shared steps, and each calls idle after its actions so
 * posted work settles before the next assertion.
 */
package mm.kst.keyboard.myanmar;

import static mm.kst.keyboard.myanmar.KeyboardLookTest.color;
import static mm.kst.keyboard.myanmar.KeyboardLookTest.keyColor;
import static mm.kst.keyboard.myanmar.KeyboardLookTest.resId;
import static mm.kst.keyboard.myanmar.SettingsHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import app.settings.BackgroundColorFragment;
import app.settings.BackgroundFragment;
import app.settings.ColorPreferencesFragment;
import app.settings.ColorSettingsFragment;
import app.settings.KeyColorFragment;
import app.settings.KeySizeFragment;
import app.settings.OneHandFragment;
import app.settings.WallpaperFragment;
import keystyle.KeyStyleFragment;
import mm.kst.keyboard.myanmar.keyboards.views.KstKeyboardView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The design and settings screens, opened through MainSettingsActivity as their menus open them
 * (behind its start dialogs, which are left showing): each choice lands in its pref and shows on
 * the screen's demo keyboard or bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DesignScreensTest {
    /**
     * The settings activity, started anew by start before every test.
     */
    MainSettingsActivity activity;
    SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        SettingsHarness.deviceStart();
        activity = SettingsHarness.openSettings().get();
        // Every pref assertion reads the activity's default shared preferences.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /** Taps the row with this title on the Design tab (des) or the Settings tab (tools); returns the screen shown. */
    Fragment open(int tab, String title) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        // Lets the tab switch settle so the tab's list is in place before it is searched.
        idle();
        // The des tab lists its rows in designre; any other tab uses settinre.
        RecyclerView list = activity.findViewById(tab == R.id.des ? R.id.designre : R.id.settinre);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are scrolled into view one by one because findViewHolderForAdapterPosition
            // returns null for positions that are not laid out.
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // A row matches only when its texttool text equals the title exactly; rows with no
            // holder are skipped.
            if (row != null && title.contentEquals(((TextView) row.itemView.findViewById(R.id.texttool)).getText())) {
                // The click goes to the row's toollin view, and the screen that opens is read back
                // from main_ui_content.
                row.itemView.findViewById(R.id.toollin).performClick();
                idle();
                return activity.getSupportFragmentManager().findFragmentById(R.id.main_ui_content);
            }
        }
        // Reached only when no row's text equals the title.
        throw new AssertionError("no row " + title);
    }

    /** The tab screen's page at this index, shown. */
    static <T extends Fragment> T page(Fragment tabs, int index, Class<T> type) {
        ((ViewPager) tabs.requireView().findViewById(R.id.viewpager)).setCurrentItem(index, false);
        // Jumps without smooth scrolling, then idles so the page's fragment exists.
        idle();
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            // Returns the first child fragment of the requested type, whether or not it sits at
            // index.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Clicks the view, which opens a colour picker, and picks the colour there. */
    static void pick(View opener, FragmentManager manager, int color) {
        opener.performClick();
        idle();
        // The opener is expected to show its picker under the tag ColorPicker.
        pick(manager, "ColorPicker", color);
    }

    /** Picks the colour on the colour picker shown under this tag. */
    static void pick(FragmentManager manager, String tag, int color) {
        ColorPickerDialog picker = (ColorPickerDialog) manager.findFragmentByTag(tag);
        // onColorChanged sets the colour, and the positive button then confirms it as a user
        // would.
        picker.onColorChanged(color);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the confirmation reach the prefs and the preview before the caller checks
        // them.
        idle();
    }

    /** A switch that sits outside the card its screen hides while it is off: the user can reach it. */
    static void turnOn(View screen, int switchId) {
        // The card must start hidden, so the later check proves that the switch is what shows it.
        assertEquals(View.GONE, screen.findViewById(R.id.cardView1).getVisibility());
        View toggle = screen.findViewById(switchId);
        // isShown is true only if the switch and all its ancestors are visible, so the switch lies
        // outside the hidden card.
        assertTrue(toggle.isShown());
        toggle.performClick();
        idle();
        assertTrue(screen.findViewById(R.id.cardView1).isShown());
    }

    @Test
    public void keyStyleAndKeyColour() {
        // In this tab screen, page 0 is KeyStyleFragment and page 2 is KeyColorFragment.
        Fragment tabs = open(R.id.des, "Keyboard KeyStyle");
        KeyStyleFragment style = page(tabs, 0, KeyStyleFragment.class);
        style.rgbSwitch.performClick();
        // rgb is stored as the string "true" or "false", not as a boolean; when on, the demo
        // background is opaque black.
        assertEquals("true", prefs.getString("rgb", null));
        assertEquals(0xFF000000, color(style.keyboardView.getBackground()));
        style.rgbSwitch.performClick();
        assertEquals("false", prefs.getString("rgb", null));
        // Switching it off again restores KstKeyboardView.BACKGROUND.
        assertEquals(KstKeyboardView.BACKGROUND, color(style.keyboardView.getBackground()));

        KeyColorFragment keys = page(tabs, 2, KeyColorFragment.class);
        // Before the custom-key switch is on, the preview keys are white.
        assertEquals(0xFFFFFFFF, keyColor(keys.keyboardPreview));
        turnOn(keys.requireView(), R.id.switch3);
        assertEquals("true", prefs.getString("defaultkey", null));
        // The picker is looked up in the fragment's own manager under the ColorPicker tag.
        pick(keys.colorPanel, keys.getFragmentManager(), 0xFF336699);
        assertEquals(0xFF336699, prefs.getInt("customkey", 0));
        // The picked colour is stored as an int in customkey and drawn on the preview keys.
        assertEquals(0xFF336699, keyColor(keys.keyboardPreview));
    }

    @Test
    public void fontColoursAndSize() {
        Fragment tabs = open(R.id.des, "Keyboard FontsColor");
        ColorSettingsFragment colours = page(tabs, 0, ColorSettingsFragment.class);
        View screen = colours.requireView();
        // switch1 writes the boolean color_on, unlike the string prefs of the key style screen.
        turnOn(screen, R.id.switch1);
        assertTrue(prefs.getBoolean("color_on", false));
        FragmentManager manager = colours.getFragmentManager();
        // Cards 2, 3 and 4 pick the key text, hint text and candidate text colours, stored under
        // key, hin and can.
        pick(screen.findViewById(R.id.cardView2), manager, 0xFF112233);
        pick(screen.findViewById(R.id.cardView3), manager, 0xFF445566);
        pick(screen.findViewById(R.id.cardView4), manager, 0xFF778899);
        assertEquals(0xFF112233, prefs.getInt("key", 0));
        assertEquals(0xFF445566, prefs.getInt("hin", 0));
        assertEquals(0xFF778899, prefs.getInt("can", 0));
        // Each colour also shows on the demo keyboard or on the candidate text.
        assertEquals(0xFF112233, colours.demoKeyboardView.getKeyTextColor().getDefaultColor());
        assertEquals(0xFF445566, (int) colours.demoKeyboardView.hintTextColor);
        assertEquals(0xFF778899, colours.candidateText.getCurrentTextColor());

        KeySizeFragment size = page(tabs, 1, KeySizeFragment.class);
        turnOn(size.requireView(), R.id.switch3);
        assertTrue(prefs.getBoolean("font_size", false));
        SeekBar bar = size.requireView().findViewById(R.id.seekBar);
        // The font size bar runs from 0 to 100.
        assertEquals(100, bar.getMax());
        bar.setProgress(25);
        assertEquals(25, prefs.getInt("fontsize", 0));
        // The demo label size is progress times 3 plus 40, so 25 gives 115.
        assertEquals(25 * 3 + 40, size.demoKeyboardView.getLabelTextSize(), 0);
    }

    @Test
    public void keyboardAndBarBackgrounds() {
        BackgroundFragment background = (BackgroundFragment) open(R.id.des, "Keyboard Backgroundcolor");
        // This screen's switch is checked only for visibility, not through turnOn's hidden-card
        // check.
        assertTrue(background.toggleSwitch.isShown());
        background.toggleSwitch.performClick();
        // The switch writes the string "true" to default.
        assertEquals("true", prefs.getString("default", null));
        RecyclerView tiles = background.wallpaperList;
        // Tile 11 is scrolled into view so its holder exists; clicking its relativeLayout stores
        // iosdark in color.
        tiles.scrollToPosition(11);
        idle();
        tiles.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.relativeLayout).performClick();
        idle();
        assertEquals("iosdark", prefs.getString("color", null));

        // the wallpaper screen's demo keyboard takes the background chosen
        WallpaperFragment wallpaper = (WallpaperFragment) open(R.id.des, "Keyboard Wallpaper");
        assertTrue(wallpaper.wallpaperSwitch.isShown());
        assertTrue(wallpaper.wallpaperSwitch.isChecked());
        // resId gives the drawable resource behind the demo keyboard's background.
        assertEquals(R.drawable.ios_dark_main_background, resId(wallpaper.keyboardView.getBackground()));

        BackgroundColorFragment bar = (BackgroundColorFragment) open(R.id.des, "Suggestions Backgroundcolor");
        // The suggestion bar screen hides its card until switch1 turns on defaultcn.
        turnOn(bar.requireView(), R.id.switch1);
        assertEquals("true", prefs.getString("defaultcn", null));
        bar.wallpaperList.scrollToPosition(11);
        idle();
        // Here the tile's click target is cancard, and the choice lands in colorcn.
        bar.wallpaperList.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.cancard).performClick();
        idle();
        assertEquals("iosdark", prefs.getString("colorcn", null));
        // opened again, the screen draws its bar from the prefs
        bar = (BackgroundColorFragment) open(R.id.des, "Suggestions Backgroundcolor");
        // Both the bar canvas and the demo keyboard draw the chosen background.
        assertEquals(R.drawable.ios_dark_main_background, resId(bar.canvasLayout.getBackground()));
        assertEquals(R.drawable.ios_dark_main_background, resId(bar.demoKeyboardView.getBackground()));
    }

    @Test
    public void smartPopupColours() {
        Fragment smart = open(R.id.des, "Smart Popup");
        // s12 opens ColorPreferencesFragment, which takes the Smart Popup screen's place in
        // main_ui_content.
        smart.requireView().findViewById(R.id.s12).performClick();
        idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_ui_content);
        PreferenceFragmentCompat colours = (ColorPreferencesFragment) shown;
        // The colour preference screen holds exactly two preferences.
        assertEquals(2, colours.getPreferenceScreen().getPreferenceCount());
        colours.findPreference("popup_text_color").performClick();
        idle();
        // This picker is shown in the activity's manager under color_ plus the preference key.
        pick(activity.getSupportFragmentManager(), "color_popup_text_color", 0xFF224466);
        assertEquals(0xFF224466, prefs.getInt("popup_text_color", 0));
    }

    @Test
    public void settingsList() {
        // The OneHandMode boxes act as one choice: each click writes the string pref one and
        // unchecks the other boxes.
        OneHandFragment one = (OneHandFragment) open(R.id.tools, "OneHandMode");
        one.check2.performClick();
        assertEquals("left", prefs.getString("one", null));
        assertTrue(one.check2.isChecked());
        one.check4.performClick();
        assertEquals("thumb", prefs.getString("one", null));
        assertTrue(one.check4.isChecked());
        // After check4, none of the other three boxes stays checked.
        assertFalse(one.check2.isChecked() || one.check1.isChecked() || one.check3.isChecked());

        PreferenceFragmentCompat size = (PreferenceFragmentCompat) open(R.id.tools, "KeyBoard Size & Multi,Long time");
        // This preference uses the same key, fontsize, and the same maximum of 100 as the bar on
        // KeySizeFragment.
        assertEquals(100, ((SeekBarPreference) size.findPreference("fontsize")).getMax());

        PreferenceFragmentCompat dictionary = (PreferenceFragmentCompat) open(R.id.tools, "Dictionaries & Suggestion");
        dictionary.findPreference("vicsugg").performClick();
        // vicsugg is stored as a string, and one click from its starting state writes false.
        assertEquals("false", prefs.getString("vicsugg", null));
    }
}
