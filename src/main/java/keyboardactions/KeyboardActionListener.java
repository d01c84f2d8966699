package keyboardactions;

import spec.KeyLayout.KeyInfo;

/** Receives what the user does on a keyboard view: keys, text, swipes, holds, pinches and glides. */
public interface KeyboardActionListener {

  /**
   * A key was pressed.
   *
   * @param primaryCode the code of the key
   * @param key the key, or null when the code does not come from a key of the view
   * @param multiTapIndex index of the tap in a multi-tap run, -1 or 0 when none
   * @param nearByKeyCodes the codes of the key (first) and of keys near the touch
   * @param fromUI true when the user touched the view
   */
  void onKey(int primaryCode, KeyInfo key, int multiTapIndex, int[] nearByKeyCodes, boolean fromUI);

  /** A key that outputs a text was pressed, or text is sent from a panel. */
  void onText(KeyInfo key, CharSequence text);

  void onSwipeLeft(boolean twoFingers);

  void onSwipeRight();

  void onSwipeUp(boolean twoFingers);

  void onSwipeDown();

  void onHoldUp();

  void onHoldDown();

  void onPinch();

  void onSpread();

  /** The code of the key under the finger that went down, before any swipe is reported. */
  void setCurrentCode(int code);

  void onPointerMove(int x, int y, long pointerId);

  void onGestureEnd();
}
