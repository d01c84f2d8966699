/*
 * Runs KKeyboard through ImeHarness and checks three kinds of feedback. soundMuted must follow
 * ringer-mode broadcasts. A key tap must run the vibrator for the time in the vibrate pref. The
 * navbar pref must change the window and padding on a device with a navigation bar. Prefs are
 * written either before the harness is built or before startInput runs again.
 */
package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

/** Ringer mute, key vibration and navigation-bar colouring of the running keyboard. */
@RunWith(RobolectricTestRunner.class)
public class KKeyboardFeedbackTest {

    @Test
    public void ringerModeChangeMutesKeySound() {
        ImeHarness h = new ImeHarness();
        assertFalse(h.service.soundMuted);
        AudioManager audio = (AudioManager) h.service.getSystemService(Context.AUDIO_SERVICE);
        // The ringer mode changes before the broadcast is sent, so the receiver sees the new mode;
        // the idle delivers the broadcast.
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        h.service.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        ImeHarness.idle();
        // The vibrate ringer mode sets soundMuted, and normal mode clears it again below.
        assertTrue(h.service.soundMuted);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        h.service.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        ImeHarness.idle();
        assertFalse(h.service.soundMuted);
    }

    @Test
    public void keyPressVibratesForThePreferredTime() {
        // The vibrate pref is a string of milliseconds, committed before the service is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("vibrate", "30").commit();
        ImeHarness h = new ImeHarness();
        h.tap(0x1000);
        ShadowVibrator vibrator = shadowOf((Vibrator) h.service.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        // The vibrator ran for 30 ms, the value stored in the pref.
        assertEquals(30, vibrator.getMilliseconds());
    }

    /** On a device with a navigation bar, the settings' switch "navbar" draws the keys above a transparent bar. */
    @Test
    public void navigationBarIsColouredWhenSwitchedOn() {
        ImeHarness h = new ImeHarness();
        // the device's framework config says it has a navigation bar (Robolectric's says none)
        Context base = h.service.getBaseContext();
        Resources res = base.getResources();
        // The id of the framework's config_showNavigationBar, looked up by name in the android
        // package.
        int showNavBar = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // A Resources over the same assets, metrics and configuration that answers true for that
        // id and asks the real Resources for every other id.
        Resources device = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
            @Override
            public boolean getBoolean(int id) {
                return id == showNavBar || super.getBoolean(id);
            }
        };
        // Replacing the service's base context sends getResources calls made through it to the
        // patched Resources.
        ReflectionHelpers.setField(ContextWrapper.class, h.service, "mBase", new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return device;
            }
        });
        // The android Window inside the service's window, whose flags and bar colour are checked
        // below.
        Window window = h.service.getWindow().getWindow();
        // Input starts again so the service redoes its setup with the patched resources.
        h.startInput();
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // With navbar unset, the window gets no FLAG_LAYOUT_NO_LIMITS and the container no bottom
        // padding.
        assertEquals(0, h.service.keyboardViewContainer.getPaddingBottom());

        PreferenceManager.getDefaultSharedPreferences(h.service).edit().putBoolean("navbar", true).commit();
        // Input restarts so the service picks up the new pref.
        h.startInput();
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0);
        assertEquals(Color.TRANSPARENT, window.getNavigationBarColor());
        // The bottom padding equals the framework's navigation_bar_height, which keeps the keys
        // above the transparent bar.
        assertEquals(res.getDimensionPixelSize(res.getIdentifier("navigation_bar_height", "dimen", "android")),
                h.service.keyboardViewContainer.getPaddingBottom());
    }
}
