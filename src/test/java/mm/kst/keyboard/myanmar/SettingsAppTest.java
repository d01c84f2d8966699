/*
 * Drives the settings app in Robolectric, from the launcher intent through the set-up wizard to
 * the settings screens, its dialogs, its theme, a push message and the version feed. Each test
 * first calls SettingsHarness.deviceStart, which resets process-wide statics, lists the keyboard
 * as installed and returns a server whose request log the update test reads. The main looper only
 * moves when the test calls idle or idleFor, and network replies are waited for with await or
 * settle. Started activities come from the application shadow's queue in the order they were
 * started, so each nextStartedActivity call takes one intent from it.
 */
package mm.kst.keyboard.myanmar;

import static mm.kst.keyboard.myanmar.SettingsHarness.idle;
import static mm.kst.keyboard.myanmar.SettingsHarness.idleFor;
import static mm.kst.keyboard.myanmar.SettingsHarness.nextStartedActivity;
import static mm.kst.keyboard.myanmar.SettingsHarness.starts;
import static mm.kst.keyboard.myanmar.SettingsHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import app.settings.PreferenceHelper;
import mm.kst.keyboard.myanmar.ui.settings.MainFragment;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;
import mm.kst.keyboard.myanmar.ui.settings.setup.SetupWizardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandInServer;

/** The settings app's shell, from its launcher entry, in its host with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAppTest {
    /**
     * The feed address the settings fetch; the update test waits until it appears in
     * server.requests, then serves a body at it with server.put.
     */
    private static final String VERSION_URL = "https://updates.example/version/version.json";
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Must run before any activity is built, since it clears the WorkManager, Picasso and
        // FileProvider statics that an earlier test in this JVM leaves behind and sets up the
        // providers.
        server = SettingsHarness.deviceStart();
    }

    @Test
    public void wizardLeadsFromTheLauncherThroughItsThreeStatesToTheSettings() {
        // The launch intent is resolved from the manifest, so the test starts from the same entry
        // a device's launcher uses.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup runs create, start and resume; the next line expects the launcher activity to have
        // started the wizard.
        Robolectric.buildActivity(LauncherSettingsActivity.class, launch).setup();
        Intent toWizard = nextStartedActivity();
        assertTrue(starts(toWizard, SetupWizardActivity.class));
        // The controller is kept so that later steps can deliver a new intent and focus changes to
        // this same wizard instance.
        ActivityController<SetupWizardActivity> controller = Robolectric.buildActivity(SetupWizardActivity.class, toWizard).setup();
        SetupWizardActivity wizard = controller.get();
        TextView enable = wizard.findViewById(R.id.enable_keyboard);
        TextView select = wizard.findViewById(R.id.select_keyboard);

        // 1: not enabled; the button opens the system's input method settings
        assertEquals(1, wizard.step);
        // Black text on the enable label marks step 1 as not done; green marks it done.
        assertEquals(Color.BLACK, enable.getCurrentTextColor());
        wizard.findViewById(R.id.setup_go_layout).performClick();
        // Only the intent's action is checked; no system settings screen runs here.
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", nextStartedActivity().getAction());
        // With the keyboard still off, 400 ms of looper time starts nothing; after enableKeyboard
        // the same 400 ms brings the wizard back to the front.
        idleFor(400);
        assertNull("the wizard waits while the keyboard is off", nextStartedActivity());
        SettingsHarness.enableKeyboard();
        idleFor(400);
        Intent back = nextStartedActivity();
        assertTrue(starts(back, SetupWizardActivity.class));

        // 2: enabled, not picked; the button opens the picker, a dialog over the wizard
        controller.newIntent(back).windowFocusChanged(true);
        // The newIntent and the regained focus above make the wizard recheck the keyboard; it is
        // now on, so step 2 shows enable green and select black.
        assertEquals(2, wizard.step);
        assertEquals(Color.GREEN, enable.getCurrentTextColor());
        assertEquals(Color.BLACK, select.getCurrentTextColor());
        wizard.findViewById(R.id.setup_go_layout).performClick();
        // The picker is a dialog, not an activity, so nothing reaches the started-activity queue.
        assertNull(nextStartedActivity());

        // 3: picked; the wizard closes and opens the settings
        SettingsHarness.pickKeyboard();
        // Losing and regaining focus stands for the picker closing; the wizard then reads the
        // default input method that pickKeyboard wrote.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        assertEquals(Color.GREEN, select.getCurrentTextColor());
        assertTrue(wizard.isFinishing());
        assertTrue(starts(nextStartedActivity(), MainSettingsActivity.class));
    }

    @Test
    public void bottomNavigationOpensItsFiveScreens() {
        // openSettings builds the activity with the same intent flags the wizard uses and idles
        // the looper once.
        MainSettingsActivity activity = SettingsHarness.openSettings().get();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Each row holds a menu item id, the fragment class expected in main_ui_content, and the
        // action bar title.
        Object[][] tabs = {
            {R.id.des, app.settings.DesignFragment.class, "Design"},
            {R.id.tools, app.settings.SettingsFragment.class, "Settings"},
            {R.id.tm, app.settings.ThemesStoreFragment.class, "Themes Store"},
            {R.id.item4, mm.kst.keyboard.myanmar.ui.settings.AboutKstSoftKeyboardFragment.class, "About"},
            {R.id.item1, MainFragment.class, "Home"},
        };
        for (Object[] tab : tabs) {
            navigation.setSelectedItemId((Integer) tab[0]);
            idle();
            assertEquals(tab[1], shown(activity).getClass());
            assertEquals(tab[2], String.valueOf(activity.getSupportActionBar().getTitle()));
            // The back stack stays at one entry after every tab, so a tab switch replaces the
            // previous entry instead of adding to it.
            assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    @Test
    public void homeTilesOpenTheirScreensAndBackReturnsHome() {
        MainSettingsActivity activity = SettingsHarness.openSettings().get();
        // The order is the adapter order of the home tiles: screens[i] is the screen that tile i
        // opens.
        Class<?>[] screens = {
            app.settings.KeyStyleTabFragment.class, app.settings.BackgroundFragment.class,
            app.settings.WallpaperFragment.class, app.settings.KeyStyleTabFragment2.class,
            app.settings.StickerTabsFragment.class, app.settings.EmojiTabsFragment.class,
            app.settings.ToolbarSettingsFragment.class, clipboard.ClipFragment.class,
            app.settings.SmartPopupFragment.class, app.settings.OneHandFragment.class,
        };
        for (int i = 0; i < screens.length; i++) {
            // Looked up on each pass, after back has brought the home screen back.
            RecyclerView tiles = activity.findViewById(R.id.franre);
            tiles.scrollToPosition(i);
            // Scrolling and then letting 50 ms pass lays out tile i, so
            // findViewHolderForAdapterPosition finds a holder for tiles below the first screen.
            idleFor(50);
            // The click goes to the toollin view inside the tile, not to the tile's root view.
            tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.toollin).performClick();
            idle();
            assertEquals(screens[i], shown(activity).getClass());
            // the emoji tabs open on "My Emoji", and the title says so
            if (screens[i] == app.settings.EmojiTabsFragment.class) assertEquals("My Emoji", String.valueOf(activity.getSupportActionBar().getTitle()));
            // Back pops the tile's screen; the home fragment must be shown again before the next
            // tile.
            activity.onBackPressed();
            idle();
            assertEquals(MainFragment.class, shown(activity).getClass());
        }
    }

    @Test
    public void backAtTheRootNeedsASecondPressWithinTwoSeconds() {
        MainSettingsActivity activity = SettingsHarness.openSettings().get();
        // The first press at the root only shows a toast and leaves the activity running.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the two-second window, so the next press counts as a first press again;
        // only the press after it, inside the window, finishes.
        idleFor(2100);
        activity.onBackPressed();
        assertFalse("the first press has expired", activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void genuinenessCheckFailsAndItsDialogClosesTheSettings() {
        // The flag is turned on before opening; the assertions expect the settings to turn it off
        // and show a dialog whose only visible text is OK.
        PreferenceHelper.setAppLinkEnabled(true, RuntimeEnvironment.getApplication());
        MainSettingsActivity activity = SettingsHarness.openSettings().get();
        assertFalse(PreferenceHelper.isAppLinkEnabled(activity));
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check.isShowing());
        // texts returns each visible text in brackets, so "[OK]" means exactly one visible text in
        // the dialog.
        assertEquals("[OK]", texts(check.getWindow().getDecorView()));
        check.findViewById(R.id.btn_submit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nightItemGivesTheSettingsADarkTheme() {
        MainSettingsActivity day = SettingsHarness.openSettings().get();
        // colorBackground resolved from the activity theme: 0xfffafafa by day, 0xff303030 after
        // the night item.
        assertEquals(0xfffafafa, background(day));
        try {
            // clickMenuItem runs the activity's options-item handling, which stores "on" under
            // "night".
            shadowOf(day).clickMenuItem(R.id.about_menu_night);
            assertEquals("on", PreferenceHelper.getPreference("night", day));
            // A newly opened settings activity must come up with the dark theme.
            assertEquals(0xff303030, background(SettingsHarness.openSettings().get()));
        } finally {
            // AppCompat's default night mode is process-wide, so it is reset even when an
            // assertion fails; otherwise later tests in this JVM would start dark.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void fcmMessageRunsMyWorker() throws Exception {
        // The messaging event action with a sender and one data pair forms an incoming push
        // message for the service.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "12345").putExtra("key1", "value1");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // await sleeps and idles up to 250 times, 20 ms each, about five seconds, then fails with
        // "timed out waiting for MyWorker".
        SettingsHarness.await("MyWorker", () -> {
            try {
                // WorkManager tags each request with its worker class name, so this finds the
                // requests for MyWorker; exactly one must have succeeded.
                List<WorkInfo> infos = work.getWorkInfosByTag(MyWorker.class.getName()).get();
                return infos.size() == 1 && infos.get(0).getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a failed future turns into a
                // test failure here.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void updateFeedOffersOnlyANewerVersion() throws Exception {
        MainSettingsActivity activity = SettingsHarness.openSettings().get();
        // Waits until the settings have asked for the feed at all, before anything is served at
        // it.
        SettingsHarness.await("the version feed", () -> server.requests.contains(VERSION_URL));
        // Runs the looper for 300 ms of real time so the empty reply is handled before the checks.
        SettingsHarness.settle(300);
        // With nothing served, versionchack stays "false" and the latest dialog does not mention a
        // new version.
        assertEquals("false", PreferenceHelper.getPreference("versionchack", activity));
        assertFalse(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("new version"));

        // Version code 60 with name 1.4.0; the assertions below expect the next opening to offer
        // it as newer.
        server.put(VERSION_URL, "{\"version_code\": 60, \"version_name\": \"1.4.0\", \"version_description\": \"Faster.\","
                + " \"application_id\": \"mm.kst.keyboard.myanmar\", \"website\": \"https://sampleapp.example/\"}");
        // The second opening fetches the feed again; its controller is not kept, and the
        // preference is read through the first activity's context.
        SettingsHarness.openSettings();
        SettingsHarness.await("the update offer", () -> "true".equals(PreferenceHelper.getPreference("versionchack", activity)));
        // The offer's text is the version name and the description, joined by a newline.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("A new version is available: 1.4.0\nFaster."));
    }

    /**
     * Returns the fragment now in the main content container, or null when none is there.
     */
    private static Fragment shown(MainSettingsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_ui_content);
    }

    /**
     * value.data holds the resolved ARGB color, compared as an int such as 0xfffafafa.
     */
    private static int background(MainSettingsActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }
}
