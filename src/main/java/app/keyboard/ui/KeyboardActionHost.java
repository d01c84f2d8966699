package app.keyboard.ui;

import keyboardactions.KeyboardActionListener;

/** Holder of a {@link KeyboardActionListener}. */
public interface KeyboardActionHost {

  /**
   * Sets the listener to be notified of keyboard actions on this view.
   *
   * @param listener the listener to be notified
   */
  void setOnKeyboardActionListener(KeyboardActionListener listener);
}
