/*
 * Wraps a dialog's click listener for the keyboard service. A click dismisses the dialog and
 * clears the keyboard's dialog reference when it points to this dialog. The click is then passed
 * to the delegate only when the index falls inside items.
 */
package app.keyboard.ui;

import android.content.DialogInterface;

import app.util.DictionaryState;
import mm.kst.keyboard.myanmar.ime.KstKeyboardBase;

public final class ImeDialogClickListener implements DialogInterface.OnClickListener {

  public final KstKeyboardBase keyboard;
  public final CharSequence[] items;
  public final DialogInterface.OnClickListener delegateListener;

  public ImeDialogClickListener(
      KstKeyboardBase keyboard, CharSequence[] items, DialogInterface.OnClickListener delegateListener) {
    this.keyboard = keyboard;
    this.items = items;
    this.delegateListener = delegateListener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    final KstKeyboardBase keyboard = this.keyboard;
    final CharSequence[] items = this.items;
    final DialogInterface.OnClickListener delegateListener = this.delegateListener;
    dialog.dismiss();
    // Only the keyboard's current dialog is cleared, so a different dialog stored there is left
    // alone.
    if (dialog == keyboard.dialog) {
      keyboard.dialog = null;
    }
    // Negative indexes, such as button clicks, and indexes past the end of items are not passed
    // on.
    if (0 <= which && which < items.length) {
    	CharSequence item = items[which];
    	String tag = DictionaryState.TAG;
    	synchronized (DictionaryState.class) {}
    	delegateListener.onClick(dialog, which);
    } else {
    	String tag = DictionaryState.TAG;
    	synchronized (DictionaryState.class) {}
    }
  }
}
