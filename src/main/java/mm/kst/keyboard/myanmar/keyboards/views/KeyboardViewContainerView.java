package mm.kst.keyboard.myanmar.keyboards.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.keyboard.ui.KeyboardActionHost;
import keyboardactions.KeyboardActionListener;

/**
 * Root of the input view: a vertical column holding the keyboard view and the panels that take its
 * place. Every child that hosts keyboard actions gets the container's listener.
 */
public class KeyboardViewContainerView extends LinearLayout implements KeyboardActionHost {
  public KeyboardActionListener actionListener;

  public KeyboardViewContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public KstKeyboardView getStandardKeyboardView() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof KstKeyboardView) return (KstKeyboardView) child;
    }
    return null;
  }

  @Override
  public void setOnKeyboardActionListener(KeyboardActionListener listener) {
    actionListener = listener;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof KeyboardActionHost) ((KeyboardActionHost) child).setOnKeyboardActionListener(listener);
    }
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    if (actionListener != null && child instanceof KeyboardActionHost) {
      ((KeyboardActionHost) child).setOnKeyboardActionListener(actionListener);
    }
  }

  /** Room kept under the keys, e.g. for the navigation bar. */
  public void setBottomPadding(int bottom) {
    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottom);
  }
}
