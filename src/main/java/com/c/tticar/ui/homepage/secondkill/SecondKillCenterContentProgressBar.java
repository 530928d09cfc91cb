package com.c.tticar.ui.homepage.secondkill;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Progress bar of a running second kill: a rounded track filled to the sold share, with the share
 * written in its centre ("已抢45%").
 */
public class SecondKillCenterContentProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Sold share in percent, 0 to 100.
     */
    private float progress;

    public SecondKillCenterContentProgressBar(Context context) {
        this(context, null);
    }

    public SecondKillCenterContentProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondKillCenterContentProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#FFD7D9"));
        progressPaint.setColor(Color.parseColor("#FF434E"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    /**
     * Sets the sold share in percent; values outside 0..100 are clamped.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            // The fill is at least as wide as it is high, so a small share still shows round.
            rect.set(0, 0, Math.max(height, width * progress / 100f), height);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = height / 2 - (fm.ascent + fm.descent) / 2;
        canvas.drawText("已抢" + Math.round(progress) + "%", width / 2, baseline, textPaint);
    }
}
