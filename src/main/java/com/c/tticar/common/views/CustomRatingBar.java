/*
 * Draws five stars in a row and lights the first starStep of them. A touch maps its x to a star
 * number and stores it clamped, which triggers a redraw. onDraw rebuilds one shared path for each
 * star through buildStar before filling it.
 */
package com.c.tticar.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars; a tap or drag on it sets how many are lit (1 to 5, whole stars), read with
 * getStarStep. It starts at 5.
 */
public class CustomRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Always a whole number from 1 to 5 once set by a touch, since onTouchEvent passes only an int
     * star number.
     */
    private float starStep = STAR_COUNT;
    private final float starSize;
    private final float starPadding;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 24 * density;
        starPadding = 8 * density;
        onPaint.setColor(Color.parseColor("#FF7700"));
        offPaint.setColor(Color.parseColor("#D9D9D9"));
    }

    public float getStarStep() {
        return starStep;
    }

    private void setStarStep(float starStep) {
        // Touches left of the first star end up as 1 and touches past the last star as 5, so the
        // rating never drops to 0.
        this.starStep = Math.max(1, Math.min(STAR_COUNT, starStep));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the stars are 48px with 16px gaps, giving 5 × 48 + 4 × 16 = 304px plus
        // padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding);
        int height = (int) (getPaddingTop() + getPaddingBottom() + starSize);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each star owns its own width plus the gap after it. At density 2 each slot is
                // 64px, so x 130 gives 130 / 64 = 2, which is star 3.
                int star = (int) (x / (starSize + starPadding)) + 1;
                setStarStep(star);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // onTouchEvent consumes the touch without calling super, so the click is
                    // reported here on release for click listeners and accessibility.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            buildStar(left + starSize / 2, top + starSize / 2, starSize / 2);
            // A star is lit while its index is below starStep, so a value of 3 lights indices 0, 1
            // and 2.
            canvas.drawPath(starPath, i < starStep ? onPaint : offPaint);
        }
    }

    /** A five-pointed star around (cx, cy) with the given outer radius. */
    private void buildStar(float cx, float cy, float outer) {
        // The inner radius at 0.4 of the outer radius sets how deep the notches between the points
        // are.
        float inner = outer * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            // Ten vertices alternate between the outer and inner radius, 36 degrees apart,
            // starting at -90 degrees so that the first point faces straight up on the downward y
            // axis.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
