package app.popup;

/** Builds the keyboard's input view when called. */
public interface ViewInitCallback {
  void inflateKeyboardView();
}
