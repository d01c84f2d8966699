/*
 * Runs the settings app like a device session and prints what appears, instead of asserting. After
 * deviceStart it starts the launcher activity, then takes up to 12 started intents and answers
 * each one: a wizard intent builds or resumes a single wizard controller and taps Next, the input
 * method settings intent stops the wizard and enables the keyboard, an empty queue while the
 * wizard is open stands for the picker and picks the keyboard, and the settings intent hands the
 * new activity to showSettings. The run ends at the settings, at an empty queue with no open
 * wizard, or after 12 rounds.
 */
package mm.kst.keyboard.myanmar;

import static mm.kst.keyboard.myanmar.SettingsHarness.idle;
import static mm.kst.keyboard.myanmar.SettingsHarness.idleFor;
import static mm.kst.keyboard.myanmar.SettingsHarness.starts;
import static mm.kst.keyboard.myanmar.SettingsHarness.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;
import mm.kst.keyboard.myanmar.ui.settings.setup.SetupWizardActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/**
 * Starts the settings app in its host, as the README says: the device's process start and the
 * stand-in server, then the app from its launcher entry, following each activity that it starts
 * and playing the system and the user (the keyboard enabled in the input method settings, picked
 * in the picker) up to the settings. It prints each screen, the dialogs shown, and then each
 * bottom-navigation tab, or the one -Dtab=... names (by title or id). Not part of the test run
 * (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHost {

    @Test
    public void run() throws Exception {
        // The server is kept so that its request log can be printed at the end.
        StandInServer server = SettingsHarness.deviceStart();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity launcher = Robolectric.buildActivity(LauncherSettingsActivity.class, launch).setup().get();
        System.out.println("Started " + launcher.getLocalClassName());
        ActivityController<SetupWizardActivity> wizard = null;
        // Twelve rounds bound the loop, so a wizard that keeps restarting cannot run forever.
        for (int i = 0; i < 12; i++) {
            Intent next = SettingsHarness.nextStartedActivity();
            // An empty queue with an open wizard means the picker dialog is up; with no wizard, or
            // a finishing one, the next branch ends the run.
            if (next == null && wizard != null && !wizard.get().isFinishing()) {
                // The wizard's button opened the system's picker, a dialog over it.
                System.out.println("System: input method picker shown; the user picks KST Keyboard");
                SettingsHarness.pickKeyboard();
                // Losing and regaining focus makes the wizard read the picked keyboard, as when
                // the picker closes.
                wizard.windowFocusChanged(false).windowFocusChanged(true);
                idle();
            } else if (next == null) {
                System.out.println("Nothing more was started");
                return;
            } else if ("android.settings.INPUT_METHOD_SETTINGS".equals(next.getAction())) {
                System.out.println("System: input method settings shown; the user enables KST Keyboard");
                // The wizard is sent to the background as the system settings cover it; the next
                // wizard intent brings it back through restart and resume.
                wizard.windowFocusChanged(false).pause().stop();
                SettingsHarness.enableKeyboard();
                idleFor(400);
            } else if (starts(next, SetupWizardActivity.class)) {
                // The first wizard intent builds the controller; later ones go to the same
                // instance through newIntent.
                wizard = wizard == null
                        ? Robolectric.buildActivity(SetupWizardActivity.class, next).setup().windowFocusChanged(true)
                        : wizard.newIntent(next).restart().resume().windowFocusChanged(true);
                idle();
                SetupWizardActivity w = wizard.get();
                System.out.println("Set-up wizard, step " + w.step + ": " + texts(w.findViewById(R.id.setup_wizard)));
                // Next is tapped only while the step is at most 3 and the wizard is not finishing.
                if (w.step <= 3 && !w.isFinishing()) {
                    System.out.println("The user taps Next");
                    w.findViewById(R.id.setup_go_layout).performClick();
                    idle();
                }
            } else if (starts(next, MainSettingsActivity.class)) {
                // The run ends here once the settings have been shown and the server's requests
                // printed.
                showSettings(Robolectric.buildActivity(MainSettingsActivity.class, next).setup().get());
                System.out.println("The stand-in server was asked for " + server.requests);
                return;
            } else {
                System.out.println("Started " + next);
            }
        }
    }

    /**
     * One second of real time lets replies from the server arrive before anything is printed.
     */
    private static void showSettings(MainSettingsActivity activity) throws InterruptedException {
        SettingsHarness.settle(1000);
        // The root view gives the whole window's texts, including the action bar and bottom
        // navigation.
        System.out.println("Settings: " + texts(activity.findViewById(R.id.main_ui_content).getRootView()));
        // The list keeps every dialog that was ever shown, so isShowing keeps only the ones still
        // up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  Dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        }
        System.out.println("  (the host goes on behind the dialogs: Robolectric's clicks reach the views below)");
        // An empty value prints every tab.
        String tab = System.getProperty("tab", "");
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            MenuItem item = navigation.getMenu().getItem(i);
            // The resource entry name, such as "des" for R.id.des.
            String id = activity.getResources().getResourceEntryName(item.getItemId());
            // Compared without case against the id or the title; for example -Dtab=item4 and
            // -Dtab=about both select the About tab.
            if (!tab.isEmpty() && !tab.equalsIgnoreCase(id) && !tab.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
                continue;
            }
            navigation.setSelectedItemId(item.getItemId());
            // Each tab gets one second of real time for its network replies before its texts are
            // printed.
            SettingsHarness.settle(1000);
            System.out.println("Tab " + item.getTitle() + " (" + id + "): " + activity.getSupportActionBar().getTitle()
                    + " " + texts(activity.findViewById(R.id.main_ui_content)));
        }
    }
}
