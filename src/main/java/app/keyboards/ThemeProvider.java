package app.keyboards;

import android.content.Context;

import app.keyboard.KeyboardSwitcher;

/** Gives the settings previews the keyboards to show. */
public final class ThemeProvider {
  public final Context context;

  public ThemeProvider(Context context) {
    this.context = context;
  }

  /** The keyboard at this index of the keyboard list (1 is Myanmar Unicode). */
  public KeyboardSpec getKeyboard(int index) {
    return KeyboardSwitcher.loadKeyboard(context, index);
  }

  /** Same as {@link #getKeyboard(int)}. */
  public KeyboardSpec getKeyboardSpec(int index) {
    return getKeyboard(index);
  }
}
