/*
 * Draws handwriting as two paths: finished strokes pile up in one path, and the stroke under the
 * finger lives in another until it ends, when it is appended to the first. Each stroke call and
 * clear asks for a redraw, and onDraw paints the finished path with the thinner paint, then the
 * live stroke over it with the thicker one.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.handwriting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The handwriting area: shows the strokes written so far and the one being written. */
public class DrawingView extends View implements StrokeManager.DrawingSurface {
    public StrokeManager strokeManager;
    /**
     * Finished strokes are drawn 8 pixels wide, while the live stroke is 2 pixels wider.
     */
    public final Paint strokePaint = newPaint(8f);
    public final Paint touchPaint = newPaint(10f);
    public final Path strokes = new Path();
    public final Path currentStroke = new Path();

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static Paint newPaint(float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xff000000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
        return paint;
    }

    public void startStroke(float x, float y) {
        // Resetting first drops any stroke that was started but never ended.
        currentStroke.reset();
        currentStroke.moveTo(x, y);
        invalidate();
    }

    public void continueStroke(float x, float y) {
        currentStroke.lineTo(x, y);
        invalidate();
    }

    public void endStroke(float x, float y) {
        currentStroke.lineTo(x, y);
        // The stroke is added to strokes before currentStroke is reset, so it stays on screen
        // after the reset.
        strokes.addPath(currentStroke);
        currentStroke.reset();
        invalidate();
    }

    /** Removes all strokes. */
    public void clear() {
        strokes.reset();
        currentStroke.reset();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(strokes, strokePaint);
        canvas.drawPath(currentStroke, touchPaint);
    }
}
