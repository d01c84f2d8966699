/*
 * Draws a string as a white, filled, anti-aliased text icon that scales to its bounds. draw works
 * out the text size and baseline from getBounds on every call, while setAlpha and setColorFilter
 * only change the shared paint that later draws use.
 */
package app.keyboard.icons;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class TextIconDrawable extends Drawable
{
  public final TextPaint paint = new TextPaint();
  public final String text;

  public TextIconDrawable(@NonNull String text)
  {
    this.text = text;
    paint.setStyle(Paint.Style.FILL);
    // The int -1 has all bits set, which as an ARGB color is opaque white.
    paint.setColor(-1);
    paint.setAntiAlias(true);
  }

  @Override
  public final void draw(Canvas canvas)
  {
    Rect rect = getBounds();
    // Text size is 80% of the bounds height, and the baseline sits 22.5% of the height above the
    // bottom. For bounds from 0 to 100 tall, the size is 80 and the baseline is Math.round(100 -
    // 22.5) = 78.
    paint.setTextSize(rect.height() * 0.8F);
    int i = Math.round(rect.bottom - rect.height() * 0.225F);
    canvas.drawText((CharSequence) text, 0, text.length(), rect.left, i, paint);
  }

  @Override
  public final int getOpacity()
  {
    return 0;
  }

  @Override
  public final void setAlpha(int paramInt)
  {
    paint.setAlpha(paramInt);
  }

  @Override
  public final void setColorFilter(ColorFilter paramColorFilter)
  {
    paint.setColorFilter(paramColorFilter);
  }
}
