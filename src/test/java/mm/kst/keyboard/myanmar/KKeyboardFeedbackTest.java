package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

/** Ringer mute and key vibration of the running keyboard. */
@RunWith(RobolectricTestRunner.class)
public class KKeyboardFeedbackTest {

    @Test
    public void ringerModeChangeMutesKeySound() {
        ImeHarness h = new ImeHarness();
        assertFalse(h.service.soundMuted);
        AudioManager audio = (AudioManager) h.service.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        h.service.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        ImeHarness.idle();
        assertTrue(h.service.soundMuted);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        h.service.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        ImeHarness.idle();
        assertFalse(h.service.soundMuted);
    }

    @Test
    public void keyPressVibratesForThePreferredTime() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("vibrate", "30").commit();
        ImeHarness h = new ImeHarness();
        h.tap(0x1000);
        ShadowVibrator vibrator = shadowOf((Vibrator) h.service.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        assertEquals(30, vibrator.getMilliseconds());
    }
}
