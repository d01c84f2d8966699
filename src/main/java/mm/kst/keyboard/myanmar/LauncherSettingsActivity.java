/*
 * Entry activity that applies the saved night-mode preference on creation. It opens the setup
 * wizard once, then closes itself when the user comes back to it.
 */
package mm.kst.keyboard.myanmar;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import setup.KeyboardEnabledChecker;

import mm.kst.keyboard.myanmar.ui.settings.setup.SetupWizardActivity;

import app.settings.PreferenceHelper;

public class LauncherSettingsActivity extends Activity {

    public LauncherSettingsActivity() {
        launched = false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            launched = bundle.getBoolean("LAUNCHED_KEY", false);
        }

        // A stored "on" forces night mode and any other stored value forces day mode. A missing
        // value leaves the current mode unchanged.
        String theme = PreferenceHelper.getPreference("night", this);

        if (theme != null) {
            if (theme.equals("on")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        launched = bundle.getBoolean("LAUNCHED_KEY");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume it records the disclaimer flag if the keyboard is already enabled,
        // then starts the wizard. launched then becomes true, so the resume after returning from
        // the wizard finishes this activity.
        if (launched) {
            finish();
        } else {
            if (KeyboardEnabledChecker.isEnabled(
                    getApplication())) {
                SharedPreferences sharedPreferences = getSharedPreferences("mm.kst.keyboard.myanmar.pref", 0);
                SharedPreferences.Editor sharedPrefsEdit = sharedPreferences.edit();
                sharedPrefsEdit
                        .putBoolean("mm.kst.keyboard.myanmar.pref.disclaimer", true);
                sharedPrefsEdit.apply();
            }

            startActivity(new Intent(this, SetupWizardActivity.class));
        }
        launched = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saving the flag keeps a recreated activity, for example after rotation, from starting
        // the wizard again.
        bundle.putBoolean("LAUNCHED_KEY", launched);
    }

    static {
        // Loads the native library when the class is first initialized, before any instance
        // exists.
        System.loadLibrary("kstss_jin");
    }

    public boolean launched;
}
