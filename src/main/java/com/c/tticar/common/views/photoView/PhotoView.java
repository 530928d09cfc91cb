package com.c.tticar.common.views.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An ImageView for looking at a picture full screen: the picture is fitted in the view, and once
 * enable() has been called it can be zoomed with two fingers (1x to 3x), moved while zoomed,
 * turned with two fingers (it settles on the nearest quarter turn when let go) and zoomed to 2x
 * or back with a double tap. A single tap is a click.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();

    private float scale = 1f;
    private float rotation;
    private float translateX;
    private float translateY;
    private boolean zoomEnabled;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final RotateDetector rotateDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = newScale / scale;
                // Zoom around the fingers' focus.
                translateX = detector.getFocusX() - (detector.getFocusX() - translateX) * factor;
                translateY = detector.getFocusY() - (detector.getFocusY() - translateY) * factor;
                scale = newScale;
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomEnabled) {
                    return false;
                }
                if (scale > 1f) {
                    scale = 1f;
                    translateX = 0;
                    translateY = 0;
                } else {
                    scale = DOUBLE_TAP_SCALE;
                    translateX = e.getX() - e.getX() * DOUBLE_TAP_SCALE;
                    translateY = e.getY() - e.getY() * DOUBLE_TAP_SCALE;
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!zoomEnabled || scale <= 1f) {
                    return false;
                }
                translateX -= distanceX;
                translateY -= distanceY;
                applyMatrix();
                return true;
            }
        });
        rotateDetector = new RotateDetector((deltaAngle, centerX, centerY) -> {
            rotation += deltaAngle;
            applyMatrix();
        });
    }

    /**
     * Turns zooming, moving and turning on.
     */
    public void enable() {
        zoomEnabled = true;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The picture is always placed through the matrix.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor sets the XML picture before this class's fields exist.
        if (baseMatrix != null) {
            reset();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    private void reset() {
        scale = 1f;
        rotation = 0f;
        translateX = 0f;
        translateY = 0f;
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        drawMatrix.postRotate(rotation, centerX, centerY);
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(translateX, translateY);
        keepInside();
        setImageMatrix(drawMatrix);
    }

    /** A zoomed picture is not moved further than its edges. */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= getWidth()) {
            dx = getWidth() / 2f - rect.centerX();
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = getHeight() / 2f - rect.centerY();
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        drawMatrix.postTranslate(dx, dy);
        translateX += dx;
        translateY += dy;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        if (zoomEnabled) {
            handled |= scaleDetector.onTouchEvent(event);
            rotateDetector.onTouchEvent(event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Settles on the nearest quarter turn.
                rotation = Math.round(rotation / 90f) * 90f;
                applyMatrix();
            }
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Follows the angle of the line between the first two fingers and reports each change.
     */
    private static class RotateDetector {
        private final OnRotateListener listener;
        private float lastAngle;
        private boolean rotating;

        RotateDetector(OnRotateListener listener) {
            this.listener = listener;
        }

        void onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (event.getPointerCount() == 2) {
                        lastAngle = angle(event);
                        rotating = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (rotating && event.getPointerCount() >= 2) {
                        float angle = angle(event);
                        float delta = angle - lastAngle;
                        if (delta > 180) {
                            delta -= 360;
                        } else if (delta < -180) {
                            delta += 360;
                        }
                        lastAngle = angle;
                        float centerX = (event.getX(0) + event.getX(1)) / 2;
                        float centerY = (event.getY(0) + event.getY(1)) / 2;
                        listener.onRotate(delta, centerX, centerY);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    rotating = false;
                    break;
                default:
                    break;
            }
        }

        private static float angle(MotionEvent event) {
            double dx = event.getX(1) - event.getX(0);
            double dy = event.getY(1) - event.getY(0);
            return (float) Math.toDegrees(Math.atan2(dy, dx));
        }
    }
}
