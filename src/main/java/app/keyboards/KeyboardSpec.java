package app.keyboards;

import android.content.Context;

import keyboards.ThemedKeyboardDimens;
import spec.KeyLayout;

/**
 * A keyboard: its name, its layout and its shift state, with the keys placed for the dimensions of
 * the view that shows it.
 */
public class KeyboardSpec extends KeyLayout {
  public static final int SHIFT_OFF = 0;
  public static final int SHIFT_ON = 1;
  public static final int SHIFT_LOCKED = 2;

  public final CharSequence name;
  public final boolean symbols;
  public int shiftState = SHIFT_OFF;
  /** Height of a key row, without the gap. */
  public int height;
  public int verticalGap;
  public int horizontalGap;
  public int totalWidth;
  public int totalHeight;

  public KeyboardSpec(Context context, CharSequence name, int xmlResId, boolean symbols) {
    super(context, xmlResId);
    this.name = name;
    this.symbols = symbols;
  }

  public CharSequence getKeyboardName() {
    return name;
  }

  public boolean isShifted() {
    return shiftState != SHIFT_OFF;
  }

  /** Places the keys in rows for these dimensions. */
  public void loadKeyboard(ThemedKeyboardDimens dimens) {
    height = dimens.normalKeyHeight;
    verticalGap = dimens.rowVerticalGap;
    horizontalGap = dimens.keyHorizontalGap;
    totalWidth = dimens.keyboardMaxWidth;
    int y = verticalGap;
    for (Row row : rows) {
      float sum = 0;
      for (KeyInfo key : row.keys) sum += key.widthPercent;
      // A row narrower than 100% is centred; a wider one is squeezed to fit.
      float scale = sum > 100f ? 100f / sum : 1f;
      float x = (100f - sum * scale) / 2f * totalWidth / 100f;
      for (KeyInfo key : row.keys) {
        float w = key.widthPercent * scale * totalWidth / 100f;
        key.x = Math.round(x) + horizontalGap / 2;
        key.y = y;
        key.width = Math.max(1, Math.round(w) - horizontalGap);
        key.height = height;
        x += w;
      }
      y += height + verticalGap;
    }
    totalHeight = y;
  }

  /** Same as {@link #loadKeyboard(ThemedKeyboardDimens)}. */
  public void applyDimens(ThemedKeyboardDimens dimens) {
    loadKeyboard(dimens);
  }

  /** The narrowest key width, used by the glide decoder. */
  public int getMinWidth() {
    int min = Integer.MAX_VALUE;
    for (KeyInfo key : keys) min = Math.min(min, key.width);
    return min == Integer.MAX_VALUE ? 0 : min;
  }

  public KeyInfo findKeyByKeyCode(int code) {
    for (KeyInfo key : keys) {
      if (key.getPrimaryCode() == code) return key;
    }
    return null;
  }
}
