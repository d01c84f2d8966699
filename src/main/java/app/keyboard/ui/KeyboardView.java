package app.keyboard.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.keyboards.KeyboardSpec;
import keyboards.ThemedKeyboardDimens;

/**
 * A view that renders a KeyboardSpec and reports key actions to the listener set through
 * KeyboardActionHost. The gesture and preview setters return a boolean whose meaning is left to
 * implementations.
 */
public interface KeyboardView extends KeyboardActionHost {
  void refresh();

  /**
   * Enable/Disable the preview popup.
   *
   * @param enabled {@code true} to enable popup
   */
  boolean setPreviewEnabled(boolean enabled);

  boolean isPreviewEnabled();

  boolean isShifted();

  /** Set the keyboard to render in this view. */
  void setKeyboard(KeyboardSpec keyboard, CharSequence hintText, CharSequence inputTypeName);

  boolean isSplit();

  boolean isFloating();

  /**
   * Returns the keyboard dimensions of the current theme.
   */
  @NonNull
  ThemedKeyboardDimens getThemedKeyboardDimens();

  /**
   * Controls the enabling or disabling of the gesture of swiping up and down on a key.
   * @param enabled If {@code true}, this will make the gesture available.
   */
  boolean setSwipeEnabled(boolean enabled);

  /**
   * Controls the enabling or disabling of the gesture of long-pressing on a key.
   * @param enabled If {@code true}, this will make the gesture available.
   */
  boolean setLongPressEnabled(boolean enabled);

  /**
   * Returns true if the keyboard is visible (not hidden) otherwise returns false.
   */
  boolean isShown();

  /**
   * Set the keyboard action type.
   *
   * @param actionType Current IME action type
   */
  void setKeyboardActionType(final int actionType);

  /**
   * Sets the watermark text drawn on the view.
   * @param watermarkText The text to draw on view.
   */
  void setWatermark(@Nullable String watermarkText);

  /** Releases what the view holds; called when the input view is replaced or the service ends. */
  void close();

  /** Called when a dialog is shown over the keyboard. */
  void onDialogShown();
}
