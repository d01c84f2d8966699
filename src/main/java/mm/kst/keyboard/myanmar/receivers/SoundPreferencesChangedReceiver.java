/*
 * Recomputes the keyboard's sound mute flag on each broadcast: sound is muted whenever the ringer
 * mode is anything but normal, so silent and vibrate both mute it.
 */
package mm.kst.keyboard.myanmar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import mm.kst.keyboard.myanmar.KstKeyboard;

public class SoundPreferencesChangedReceiver extends BroadcastReceiver {

    final public KeyboardHolder owner;


    public SoundPreferencesChangedReceiver(KeyboardHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The owner must actually be a KstKeyboard; any other KeyboardHolder makes this cast throw
        // ClassCastException.
        KstKeyboard keyboard = (KstKeyboard) owner;
        keyboard.soundMuted = keyboard.audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    public interface KeyboardHolder {
    }
}
