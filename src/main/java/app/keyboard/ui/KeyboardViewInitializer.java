/*
 * View-init callback that inflates the main keyboard layout into the service's keyboard view
 * container and gives it a transparent background. It inflates with no parent, so the container is
 * not attached to anything here.
 */
package app.keyboard.ui;

import android.content.ContextWrapper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.popup.ViewInitCallback;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ime.KstKeyboardBase;
import mm.kst.keyboard.myanmar.keyboards.views.KeyboardViewContainerView;

public final class KeyboardViewInitializer implements ViewInitCallback {

  public final ContextWrapper context;

  public KeyboardViewInitializer(ContextWrapper context) {
    this.context = context;
  }

  @Override
  public final void inflateKeyboardView() {
    // The wrapped context must be the KstKeyboardBase service; any other ContextWrapper makes this
    // cast throw ClassCastException.
    KstKeyboardBase keyboard = (KstKeyboardBase) this.context;
    keyboard.keyboardViewContainer = (KeyboardViewContainerView) keyboard.getLayoutInflater().inflate(R.layout.main_keyboard_layout, null);
  	keyboard.keyboardViewContainer.setBackgroundResource(R.color.transparent);
  }
}
