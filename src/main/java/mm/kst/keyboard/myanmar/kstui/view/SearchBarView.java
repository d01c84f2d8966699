/*
 * Draws a search bar as a filled rounded rectangle with an icon in its rounded end and optional
 * hint text, anchored to the right or left edge of a fixed 400 px width. Style attributes read
 * once in the constructor fix colors, alignment, hint mode, icon and animation duration. onMeasure
 * derives height, cornerRadius and innerWidth, which onDraw and dispatchTouchEvent then depend on,
 * so the geometry is meaningful only after a measure pass. Expand and collapse animators share one
 * interpolator and one update listener, and their end listeners receive this view.
 */
package mm.kst.keyboard.myanmar.kstui.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import app.resources.ThemeAttrs;

import searchbaranim.AnimationUpdateListener;
import searchbaranim.CollapseListener;
import searchbaranim.ExpandListener;

public class SearchBarView extends View {

    public final int iconColor;
    /**
     * Value 1 anchors the bar to the right edge; any other value anchors it to the left.
     */
    public final int alignment;
    public final CharSequence hintText;
    public final int hintColor;
    /**
     * 40 dp converted to pixels; the height used whenever the parent does not fix it exactly.
     */
    public final float minHeight;
    final public Paint paint;
    final public RectF iconRect;
    final public Bitmap iconBitmap;
    public int height;
    public int width;
    /**
     * Half the smaller of the padded width and height, so the bar's ends are semicircles.
     */
    public int cornerRadius;
    /**
     * Length of the straight part between the two rounded ends; assigned only when hintMode is 1,
     * otherwise it stays 0 and the bar is a circle of diameter 2 * cornerRadius.
     */
    public int innerWidth;
    @SuppressWarnings("all")
    public int hintMode;

    @SuppressWarnings("WeakerAccess")
    public ValueAnimator expandAnimator = new ValueAnimator();

    @SuppressWarnings("WeakerAccess")
    public ValueAnimator collapseAnimator = new ValueAnimator();


    public SearchBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // The indexes 0 to 7 read below are positions in ThemeAttrs.SearchBarView, so reordering
        // that array changes which attribute each read gets.
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttrs.SearchBarView);

        iconColor = a.getColor(0, Color.WHITE);
        alignment = a.getInteger(6, 1);
        hintMode = a.getInteger(7, 4);
        // Duration in milliseconds, 20 when the attribute is absent.
        int animDuration = a.getInteger(1, 20);
        int drawableIcon = a.getResourceId(5, android.R.drawable.ic_search_category_default);
        hintText = a.getText(2);
        hintColor = a.getColor(3, Color.GRAY);
        final float hintSize = a.getDimension(4, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        minHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

        // Recycled only after every attribute has been read; reading afterwards is not allowed.
        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(iconColor);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(hintSize);
        new RectF();
        iconRect = new RectF();
        iconBitmap = BitmapFactory.decodeResource(getResources(), drawableIcon);

        // The accelerate curve starts slowly and speeds up; both animators use this one instance.
        TimeInterpolator interpolator = new AccelerateInterpolator();
        AnimationUpdateListener listener = new AnimationUpdateListener(SearchBarView.this);

        expandAnimator = new ValueAnimator();
        expandAnimator.setInterpolator(interpolator);
        expandAnimator.setDuration(animDuration);
        expandAnimator.addUpdateListener(listener);
        expandAnimator.addListener(new ExpandListener(this));

        collapseAnimator = new ValueAnimator();
        collapseAnimator.setInterpolator(interpolator);
        collapseAnimator.setDuration(animDuration);
        collapseAnimator.addUpdateListener(listener);
        collapseAnimator.addListener(new CollapseListener(this));

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is tested; returning false there rejects the whole gesture, so presses
        // outside the bar's horizontal span pass to views underneath. Example: alignment 1, width
        // 400, cornerRadius 20, innerWidth 0 gives limits 360 to 400.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();

            final int leftLimit;
            leftLimit = alignment == 1 ? width - cornerRadius * 2 - innerWidth : 0;
            final int rightLimit = alignment == 1 ? width : cornerRadius * 2 + innerWidth;

            if (x < leftLimit || x > rightLimit) {
                return false;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        paint.setColor(iconColor);
        // With alignment 1, width 400, no padding, cornerRadius 20 and innerWidth 0, the bar runs
        // from 360 to 400.
        final int leftOffset = alignment == 1 ? width - getPaddingRight() - cornerRadius * 2 - innerWidth : getPaddingLeft();
        final int rightOffset = alignment == 1 ? width - getPaddingRight() : cornerRadius * 2 + innerWidth + getPaddingLeft();
        final int topOffset = getPaddingTop();
        final int bottomOffset = height - getPaddingBottom();
        canvas.drawRoundRect(
                leftOffset, topOffset,
                rightOffset, bottomOffset,
                cornerRadius, cornerRadius, paint
        );

        // icon square inscribed in the rounded end of the bar
        int i = (int) ((1.0 - Math.sqrt(2) / 2) * cornerRadius);
        // The square has side sqrt(2) * cornerRadius, centered on the rounded end's center. For
        // cornerRadius 20, i is 5 and w is 34, so the icon fills 5 to 34 from the bar's left and
        // top.
        int w = (int) ((1 + Math.sqrt(2) / 2) * cornerRadius);
        iconRect.set(leftOffset + i, topOffset + i, leftOffset + w, topOffset + w);
        canvas.drawBitmap(iconBitmap, null, iconRect, paint);

        // Paint color is reset to iconColor at the start of each draw, so switching to hintColor
        // here does not leak into the next frame's bar.
        if (hintMode == 1 && !TextUtils.isEmpty(hintText)) {
            paint.setColor(hintColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The baseline sits at the bar's vertical center plus half the text height minus the
            // descent, centering the text box. The text starts just past the rounded end, 2 *
            // cornerRadius from leftOffset.
            double hintTextHeight = Math.ceil(fm.descent - fm.ascent);
            canvas.drawText(hintText.toString(),
                    leftOffset + cornerRadius * 2,
                    topOffset + (float) (hintTextHeight / 2 + cornerRadius - fm.descent),
                    paint
            );

        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        // Width is always 400 px; widthMeasureSpec is ignored.
        width = 400;

        // EXACTLY takes the parent's size, AT_MOST caps minHeight at it, UNSPECIFIED uses
        // minHeight. Example: minHeight 80 px with AT_MOST 60 gives 60.
        if (hMode == MeasureSpec.EXACTLY) {
            height = hSize;
        } else {
            height = (int) minHeight;
            if (hMode == MeasureSpec.AT_MOST) {
                height = (int) Math.min(hSize, minHeight);
            }
        }

        int availableHeight = height - getPaddingTop() - getPaddingBottom();
        int availableWidth = width - getPaddingLeft() - getPaddingRight();
        // Width 400 and height 80 with no padding give cornerRadius 40.
        cornerRadius = Math.min(availableWidth, availableHeight) / 2;

        if (hintMode == 1) {
            // With hint shown the bar fills the padded width: 400 - 80 - 0 - 0 = 320 px of
            // straight section.
            innerWidth = width - cornerRadius * 2 - getPaddingRight() - getPaddingLeft();
        }

        setMeasuredDimension(width, height);
    }
}
