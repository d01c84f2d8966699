package app.keyboard;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import app.keyboards.KeyboardSpec;
import mm.kst.keyboard.myanmar.R;

/**
 * Loads the keyboards from their XML layouts and switches between them and their symbols pages.
 * The listener hears of every keyboard that becomes current.
 */
public final class KeyboardSwitcher {

  /** Told of the keyboard that is now shown. */
  public interface OnKeyboardSwitchedListener {
    void onKeyboardSwitched(KeyboardSpec keyboard);
  }

  public static final String[] NAMES = {
    "English", "Myanmar(Uni)", "Myanmar(Zg)", "Mon(Uni)", "Paoh(Uni)", "Paoh(Zg)",
    "Shan(Zt)", "Shan(Uni)", "Sgaw(Karen)", "Thai", "Korean",
  };
  public static final int[] LAYOUTS = {
    R.xml.qwerty, R.xml.qwertymmuni, R.xml.qwertymm, R.xml.qwertymonuni, R.xml.paohuni, R.xml.paohzg,
    R.xml.zawgyitai_qwerty, R.xml.uniitai_qwerty, R.xml.qwertypowkaren, R.xml.qwertythai, R.xml.qwertykor,
  };

  public final Context context;
  public final OnKeyboardSwitchedListener listener;
  public int currentIndex = 1;
  public boolean symbolsShown;
  public KeyboardSpec currentKeyboard;

  public KeyboardSwitcher(Context context, OnKeyboardSwitchedListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /** The keyboard at this index of {@link #NAMES}, freshly loaded. */
  public static KeyboardSpec loadKeyboard(Context context, int index) {
    return new KeyboardSpec(context, NAMES[index], LAYOUTS[index], false);
  }

  /** Myanmar-script keyboards get the Myanmar digits page, the others the Latin one. */
  public static int symbolsLayoutFor(int index) {
    return index == 0 || index == 9 || index == 10 ? R.xml.symbols : R.xml.symbolsmm;
  }

  public KeyboardSpec getCurrentKeyboard() {
    if (currentKeyboard == null) currentKeyboard = loadKeyboard(context, currentIndex);
    return currentKeyboard;
  }

  public CharSequence[] getKeyboardNames() {
    return NAMES.clone();
  }

  /**
   * Shows the keyboard of that name (the current one when the name is unknown); number and phone
   * fields get the symbols page.
   */
  public KeyboardSpec selectKeyboard(EditorInfo editorInfo, String name) {
    for (int i = 0; i < NAMES.length; i++) {
      if (NAMES[i].equals(name)) currentIndex = i;
    }
    int inputClass = editorInfo == null ? 0 : editorInfo.inputType & InputType.TYPE_MASK_CLASS;
    boolean numbers = inputClass == InputType.TYPE_CLASS_NUMBER || inputClass == InputType.TYPE_CLASS_PHONE;
    return show(numbers);
  }

  /** The next keyboard in the list, on its letters page. */
  public KeyboardSpec nextKeyboard() {
    currentIndex = (currentIndex + 1) % NAMES.length;
    return show(false);
  }

  /** Between the letters page and the symbols page of the current keyboard. */
  public KeyboardSpec toggleSymbols() {
    return show(!symbolsShown);
  }

  KeyboardSpec show(boolean symbols) {
    symbolsShown = symbols;
    currentKeyboard = symbols
        ? new KeyboardSpec(context, NAMES[currentIndex], symbolsLayoutFor(currentIndex), true)
        : loadKeyboard(context, currentIndex);
    if (listener != null) listener.onKeyboardSwitched(currentKeyboard);
    return currentKeyboard;
  }
}
