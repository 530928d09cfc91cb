/*
 * Rounds the picture's corners by clipping the canvas to a rounded rectangle the size of the view,
 * letting the ImageView draw inside that clip, then restoring the canvas. The radius is worked out
 * once from screen density when the view is constructed.
 */
package com.c.tticar.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView with its picture's corners rounded (radius 5dp), for goods pictures in cards.
 */
public class RoundAngleImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 5f;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundAngleImageView(Context context) {
        super(context);
        init();
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converts the dp radius to pixels; for example, 5dp at density 3.0 gives a 15-pixel
        // radius.
        radius = RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows the current size, and reusing the fields
        // avoids allocating inside onDraw.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving and restoring keeps the clip from affecting anything drawn on this canvas after
        // the image.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
