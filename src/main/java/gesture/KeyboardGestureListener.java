/*
 * Reports a fling to the keyboard view as a swipe by the distance between its first and last
 * events; the other gesture callbacks do nothing.
 */
package gesture;

import android.view.MotionEvent;

import app.ui.input.GestureListener;
import mm.kst.keyboard.myanmar.keyboards.views.KstKeyboardView;

/** Turns one-finger flings on a keyboard view into swipes. */
public final class KeyboardGestureListener implements GestureListener {
  public final KstKeyboardView keyboardView;

  public KeyboardGestureListener(KstKeyboardView keyboardView) {
    this.keyboardView = keyboardView;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    if (e1 == null || e2 == null) return false;
    // Velocities are ignored; e.g. a start at (100, 200) and an end at (40, 210) call onSwipe(-60,
    // 10, false).
    return keyboardView.onSwipe(e2.getX() - e1.getX(), e2.getY() - e1.getY(), false);
  }

  @Override
  public boolean onDown(MotionEvent e) {
    // Every down is claimed, while taps and scrolls return false.
    return true;
  }

  @Override
  public void onShowPress(MotionEvent e) {}

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return false;
  }

  @Override
  public void onLongPress(MotionEvent e) {}
}
