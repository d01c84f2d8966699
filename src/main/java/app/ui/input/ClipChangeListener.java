/*
 * Runs on every primary clip change. It passes only when the keyboard is enabled, the clip-dialog
 * setting is on, and the first clip item has text that is not blank. It reads the clipboard,
 * context and settings through the ClipboardWatcher that registers it. The clip text is then sent
 * to MainService under the extra "easyPuzzle".
 */
package app.ui.input;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import setup.KeyboardEnabledChecker;

import mm.kst.keyboard.myanmar.MainService;
import mm.kst.keyboard.myanmar.R;

/**
 * Responds to changes in the clipboard by restarting {@link MainService} with the new clip text,
 * when the keyboard is enabled and the clip dialog setting is on.
 */
public final class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener
{
    public final ClipboardWatcher watcher;

    public ClipChangeListener(ClipboardWatcher watcher)
    {
        this.watcher = watcher;
    }

    @Override
    public final void onPrimaryClipChanged()
    {
        // The clip is read before the checks; a null clip returns at the third guard.
        ClipData clip = watcher.clipboard.getPrimaryClip();

        if (!KeyboardEnabledChecker.isEnabled(watcher.context)) {
            return;
        }
        if (!(Boolean) watcher.settings.getPreference(R.string.settings_key_clipdlg, R.bool.settings_default_off).get()) {
            return;
        }
        if (clip == null) {
            return;
        }

        String clipText;
        try {
            ClipData.Item item = clip.getItemAt(0);
            // String.valueOf turns null text into the string "null", for example from an item that
            // holds only a URI. That is why the check below rejects "null".
            clipText = String.valueOf(item.getText());
        } catch (Error e) {
            clipText = null;
        }
        // For example, "   " trims to empty and returns here, while "hello" goes on to the
        // service.
        if (clipText == null ||  clipText.trim().isEmpty()|| clipText.equals("null") || clipText.equals("Null") || clipText.isEmpty())
            return;

        Intent intent = new Intent(watcher.context, MainService.class);
        intent.putExtra("easyPuzzle", clipText);
        // Stopping first makes the service start again with this intent instead of handing it to
        // an instance that is already running.
        watcher.context.stopService(intent);
        watcher.context.startService(intent);
    }
}
