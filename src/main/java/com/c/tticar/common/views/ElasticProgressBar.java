/*
 * Keeps a target percentage and a shown percentage. setProgress and start run one ValueAnimator,
 * whose overshooting fraction moves shown from a start value toward the target. onDraw paints the
 * track, the filled part up to shown, a round head and the percentage label. The part of the
 * fraction above 1 becomes bounce, which enlarges the head. Detaching cancels the animator.
 */
package com.c.tticar.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * A horizontal progress bar (0 to 100) whose filled part springs to a new value with a small
 * overshoot, with the percentage over its head. start() plays the spring from empty to the
 * current value (at 0 the head just bounces).
 */
public class ElasticProgressBar extends View {

    private static final long ANIMATION_MS = 800;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float barHeight;
    private final float headRadius;

    /**
     * progress is the clamped target; shown is the value drawn right now; bounce stays 0 except
     * while the fraction is above 1.
     */
    private float progress;
    private float shown;
    private float bounce;
    private ValueAnimator animator;

    public ElasticProgressBar(Context context) {
        this(context, null);
    }

    public ElasticProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 6 * density;
        headRadius = 6 * density;
        trackPaint.setColor(Color.parseColor("#F5F5F5"));
        progressPaint.setColor(Color.parseColor("#FF434E"));
        textPaint.setColor(Color.parseColor("#FF434E"));
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Springs the bar to this percentage (kept between 0 and 100).
     */
    public void setProgress(float progress) {
        // Starting from the drawn value lets a change made mid-animation carry on from where the
        // bar is, instead of jumping.
        float from = shown;
        this.progress = Math.max(0f, Math.min(100f, progress));
        animate(from, this.progress);
    }

    /**
     * Plays the spring from empty up to the current value.
     */
    public void start() {
        animate(0f, progress);
    }

    private void animate(float from, float to) {
        if (animator != null) {
            animator.cancel();
        }
        // A plain 0 to 1 fraction is animated, and the listener maps it onto from and to, so the
        // overshoot can be read off directly.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_MS);
        animator.setInterpolator(new OvershootInterpolator(2f));
        animator.addUpdateListener(a -> {
            float fraction = (float) a.getAnimatedValue();
            // Animating from 40 to 60, a fraction of 1.1 gives 62. Animating to 100, the same
            // fraction gives 104, which is held at 100.
            shown = Math.max(0f, Math.min(100f, from + (to - from) * fraction));
            // The part of the spring beyond its end shows as the head swelling.
            bounce = Math.max(0f, fraction - 1f);
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room is kept above the head for the label: 1.5 text sizes plus 2.5 head radii, on top of
        // the padding.
        int height = (int) (getPaddingTop() + getPaddingBottom() + textPaint.getTextSize() * 1.5f + headRadius * 2.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both ends are inset by 1.5 head radii, so the head circle and the label centred on it
        // stay inside the view at 0 and at 100.
        float left = getPaddingLeft() + headRadius * 1.5f;
        float right = getWidth() - getPaddingRight() - headRadius * 1.5f;
        float centerY = getHeight() - getPaddingBottom() - headRadius * 1.25f;
        rect.set(left, centerY - barHeight / 2, right, centerY + barHeight / 2);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, trackPaint);

        // The head x is linear in shown: 25 percent on a 400px track puts it at left plus 100.
        float head = left + (right - left) * shown / 100f;
        rect.set(left, centerY - barHeight / 2, head, centerY + barHeight / 2);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, progressPaint);
        // A fraction of 1.1 gives a bounce of 0.1, which draws the head at 1.2 times its normal
        // radius.
        canvas.drawCircle(head, centerY, headRadius * (1f + bounce * 2f), progressPaint);

        // The label is rounded to a whole percent and centred on the head, with its baseline 1.5
        // head radii above the bar's centre.
        String text = Math.round(shown) + "%";
        canvas.drawText(text, head, centerY - headRadius * 1.5f, textPaint);
    }
}
