/*
 * Displays a bitmap behind a centred frame, built from the view's width and at most
 * crop_frame_height tall, and shades everything outside the frame. A single matrix holds the
 * bitmap's placement. resetPlacement fits the bitmap to cover the frame whenever the bitmap or the
 * view size changes. Drags and pinches post translations and scales to the matrix, and each one is
 * followed by keepFrameCovered so the frame stays filled. drawCrop draws through the same matrix,
 * so a caller can render exactly what the user placed.
 */
package mm.kst.keyboard.myanmar.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import la.CropFrame;
import mm.kst.keyboard.myanmar.R;

/** Shows a picture behind a keyboard-sized frame; drag and pinch place it, drawCrop draws it. */
public final class CropView extends View {
    public Bitmap bitmap;
    public CropFrame frame = new CropFrame(0, 0);

    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    /**
     * This is the scale at which the bitmap just covers the frame. Pinches keep the scale between
     * this value and 8 times it.
     */
    private float minScale = 1f;
    private float lastX, lastY;
    /**
     * A value of -1 means no pointer is driving a drag.
     */
    private int activePointerId = -1;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x99000000);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // Clamps the step so the scale stays within minScale to 8 × minScale. For example,
                // at scale 2 with minScale 1, a factor of 0.3 is raised to max(0.5, 0.3) = 0.5,
                // which brings the scale to exactly 1.
                float factor = Math.max(minScale / scale, Math.min(detector.getScaleFactor(), 8f * minScale / scale));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Zooming out about a focus point can uncover an edge of the frame; this shifts
                // the bitmap back over it.
                keepFrameCovered();
                invalidate();
                return true;
            }
        });
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetPlacement();
        invalidate();
    }

    /** Draws the picture as it is placed in this view, without the frame and shade. */
    public void drawCrop(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int frameHeight = getResources().getDimensionPixelSize(R.dimen.crop_frame_height);
        // The frame depends on the view size, so the placement has to be recomputed here.
        frame = new CropFrame(w, Math.min(h, frameHeight));
        resetPlacement();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCrop(canvas);
        float left = (getWidth() - frame.width) / 2;
        float top = (getHeight() - frame.height) / 2;
        float right = left + frame.width;
        float bottom = top + frame.height;
        // The four shade strips lie above, below, left of and right of the frame, so the frame
        // itself stays clear.
        canvas.drawRect(0, 0, getWidth(), top, shadePaint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, top, left, bottom, shadePaint);
        canvas.drawRect(right, top, getWidth(), bottom, shadePaint);
        canvas.drawRect(left, top, right, bottom, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // Returning false when there is no bitmap lets the touch go to the views behind this
            // one.
            return false;
        }
        // The detector sees each event first, so isInProgress is already up to date when
        // ACTION_MOVE decides whether to drag.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    // Hands the drag to whichever of pointer index 0 or 1 did not lift. Resetting
                    // the last position here stops the next move from jumping.
                    int other = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(other);
                    lastX = event.getX(other);
                    lastY = event.getY(other);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                // During a pinch the position is still tracked but not applied, so the drag
                // resumes without a jump.
                if (!scaleDetector.isInProgress()) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    keepFrameCovered();
                    invalidate();
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
        }
        return true;
    }

    /** Scales the picture to just cover the frame and centres it. */
    private void resetPlacement() {
        matrix.reset();
        // Without a bitmap or a measured frame, the matrix stays at identity.
        if (bitmap == null || frame.width == 0 || frame.height == 0) {
            return;
        }
        // The larger ratio covers both dimensions. For example, a 1000×500 bitmap in a 1080×300
        // frame gives max(1.08, 0.6) = 1.08.
        minScale = Math.max(frame.width / (float) bitmap.getWidth(), frame.height / (float) bitmap.getHeight());
        matrix.setScale(minScale, minScale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * minScale) / 2f,
                (getHeight() - bitmap.getHeight() * minScale) / 2f);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reading only the x scale is enough, because the matrix only ever receives equal x and y
        // scales plus translations.
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture back so that no part of the frame is left uncovered. */
    private void keepFrameCovered() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        float left = (getWidth() - frame.width) / 2;
        float top = (getHeight() - frame.height) / 2;
        float dx = 0, dy = 0;
        // Each axis corrects at most one side. For example, if the bitmap's left edge sits 30 px
        // inside the frame's left edge, dx is -30.
        if (rect.left > left) {
            dx = left - rect.left;
        } else if (rect.right < left + frame.width) {
            dx = left + frame.width - rect.right;
        }
        if (rect.top > top) {
            dy = top - rect.top;
        } else if (rect.bottom < top + frame.height) {
            dy = top + frame.height - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }
}
