package listeners;

import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

/** Ends the double-back window: the next back press asks again. */
public final class BackPressResetTask implements Runnable {
    public final MainSettingsActivity activity;

    public BackPressResetTask(MainSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
