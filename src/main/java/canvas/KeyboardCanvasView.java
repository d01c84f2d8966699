/*
 * Draws each queued pop text centered at its start x and current y, faded by its progress, then
 * advances its frame and drops it once done. While any remain, it asks for another animation
 * frame, so the list drives its own animation.
 */
package canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import popup.PopupModel.PopupText;

/** A view that draws rising pop texts over what its subclass draws. */
public class KeyboardCanvasView extends View {
  public final List<PopupText> popTexts = new ArrayList<>();
  public final Paint popPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public KeyboardCanvasView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    popPaint.setTextAlign(Paint.Align.CENTER);
    popPaint.setTextSize(28 * getResources().getDisplayMetrics().density);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (popTexts.isEmpty()) return;
    Iterator<PopupText> it = popTexts.iterator();
    while (it.hasNext()) {
      PopupText pop = it.next();
      // Alpha falls as progress rises: progress 0.25 gives round(191.25) = 191.
      popPaint.setAlpha(Math.round(255 * (1f - pop.progress())));
      canvas.drawText(pop.text, 0, pop.text.length(), pop.start.x, pop.currentY(), popPaint);
      // Frames advance once per draw, so the pace follows the display's frame rate.
      pop.frame++;
      if (pop.isDone()) it.remove();
    }
    if (!popTexts.isEmpty()) postInvalidateOnAnimation();
  }
}
