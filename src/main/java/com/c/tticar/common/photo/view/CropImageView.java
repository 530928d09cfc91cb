/*
 * Lets the user place a picture under a fixed crop frame and cuts out what the frame covers. One
 * Matrix maps bitmap pixels to view pixels. fit() rebuilds the frame and resets the matrix
 * whenever the picture, the view size or the frame settings change. The pinch and drag listeners
 * post scales and moves onto it, and keepFocusCovered() pushes it back and hands it to the
 * ImageView after every change. onDraw darkens all but the frame, and getCropBitmap inverts the
 * same matrix to find the bitmap pixels under the frame.
 */
package com.c.tticar.common.photo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows a picture under a crop frame (a rectangle or a circle of focusWidth x focusHeight pixels,
 * centred) with the rest darkened. The picture can be moved and zoomed with the fingers but always
 * covers the frame. getCropBitmap/saveBitmapToFile give the framed part.
 */
public class CropImageView extends AppCompatImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    /**
     * Zoom-in limit as a multiple of minScale, not of the fitted scale: with minScale 0.28 the
     * picture can grow to 1.12.
     */
    private static final float MAX_SCALE = 4f;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF focusRect = new RectF();
    private final RectF imageRect = new RectF();
    private final Matrix matrix = new Matrix();

    private Style style = Style.RECTANGLE;
    private int focusWidth = 250;
    private int focusHeight = 250;
    /**
     * Smallest scale at which the picture still covers the frame; fit() recomputes it and the
     * pinch listener never goes below it.
     */
    private float minScale = 1f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calls the superclass because this class's own setScaleType ignores every request; MATRIX
        // makes the ImageView draw through setImageMatrix.
        super.setScaleType(ScaleType.MATRIX);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        maskPaint.setColor(0xAF000000);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The resulting scale is clamped, not the raw factor: with minScale 0.28, current
                // 1.0 and a pinch factor of 1.5, the target is capped at 1.12, so the applied
                // factor becomes 1.12.
                float current = currentScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(minScale, Math.min(minScale * MAX_SCALE, current * factor));
                factor = target / current;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepFocusCovered();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector reports the distance as old minus new position, so the picture
                // moves by its negative to follow the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                keepFocusCovered();
                return true;
            }
        });
    }

    public void setFocusStyle(Style style) {
        this.style = style;
        fit();
        invalidate();
    }

    /** Frame width in pixels; a circle takes the smaller of width and height. */
    public void setFocusWidth(int width) {
        focusWidth = width;
        fit();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        fit();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The picture is always placed through the matrix.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor sets the XML picture before this class's fields exist.
        if (matrix != null) {
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is centred in the view, so every size change re-centres it and resets the
        // picture's position and zoom.
        fit();
    }

    /** The frame in the middle of the view (never larger than the view). */
    private void updateFocusRect() {
        // Example: a 1080x1920 view with a 280x280 frame gives left 400 and top 820; a circle
        // asked for as 300x200 becomes 200x200.
        float width = Math.min(focusWidth, getWidth());
        float height = Math.min(focusHeight, getHeight());
        if (style == Style.CIRCLE) {
            width = height = Math.min(width, height);
        }
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        focusRect.set(left, top, left + width, top + height);
    }

    /** Scales the picture so that it just covers the frame, centred on it. */
    private void fit() {
        Drawable drawable = getDrawable();
        // Nothing can be placed before layout or for a drawable without an intrinsic size, and the
        // divisions below need positive sizes.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        updateFocusRect();
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // Example: a 2000x1000 picture and a 280x280 frame give minScale max(0.14, 0.28) = 0.28;
        // in a 1080x1920 view the whole-picture fit is min(0.54, 1.92) = 0.54, so the picture is
        // drawn 1080x540 and moved down 690 to be centred.
        minScale = Math.max(focusRect.width() / dw, focusRect.height() / dh);
        float scale = Math.max(minScale, Math.min(getWidth() / dw, getHeight() / dh));
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - dw * scale) / 2f, (getHeight() - dh * scale) / 2f);
        keepFocusCovered();
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Only the x scale is read; the matrix only ever gets uniform scales and translations, so
        // it equals the y scale.
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture back so that no part of the frame is left uncovered. */
    private void keepFocusCovered() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(imageRect);
        float dx = 0;
        float dy = 0;
        // Relies on the scale never being below minScale, so the picture is at least as large as
        // the frame and at most one side per axis can fall short. Example: picture left 420
        // against frame left 400 gives dx -20.
        if (imageRect.left > focusRect.left) {
            dx = focusRect.left - imageRect.left;
        } else if (imageRect.right < focusRect.right) {
            dx = focusRect.right - imageRect.right;
        }
        if (imageRect.top > focusRect.top) {
            dy = focusRect.top - imageRect.top;
        } else if (imageRect.bottom < focusRect.bottom) {
            dy = focusRect.bottom - imageRect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event; drags reach the gesture detector only while no
        // pinch is running, so a pinch doesn't also pan.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();
        // EVEN_ODD leaves the area covered by both the outer rectangle and the frame unfilled, so
        // the mask is a dark border around a clear hole.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (style == Style.CIRCLE) {
            maskPath.addCircle(focusRect.centerX(), focusRect.centerY(), focusRect.width() / 2f, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), focusRect.width() / 2f, borderPaint);
        } else {
            maskPath.addRect(focusRect, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
            canvas.drawRect(focusRect, borderPaint);
        }
    }

    /**
     * The framed part of the picture at expectWidth x expectHeight pixels. A circle frame gives a
     * round picture on a transparent square unless saveRectangle.
     */
    public Bitmap getCropBitmap(int expectWidth, int expectHeight, boolean saveRectangle) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || expectWidth <= 0 || expectHeight <= 0) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        Matrix inverse = new Matrix();
        // The inverse maps the frame from view pixels back to bitmap pixels. Example: scale 0.54,
        // shift (0, 690) and frame (400, 820)-(680, 1100) give a box at 741,241 sized 519x519.
        matrix.invert(inverse);
        RectF sourceRect = new RectF(focusRect);
        inverse.mapRect(sourceRect);
        // Rounding can put the box a pixel outside the bitmap, so left and top are raised to 0 and
        // width and height are cut to what is left; an empty box gives null.
        int left = Math.max(0, Math.round(sourceRect.left));
        int top = Math.max(0, Math.round(sourceRect.top));
        int width = Math.min(source.getWidth() - left, Math.round(sourceRect.width()));
        int height = Math.min(source.getHeight() - top, Math.round(sourceRect.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        if (style == Style.CIRCLE) {
            // A circle is cut square and the smaller requested side wins, e.g. 800x600 becomes
            // 600x600.
            expectWidth = expectHeight = Math.min(expectWidth, expectHeight);
        }
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, expectWidth, expectHeight, true);
        if (style != Style.CIRCLE || saveRectangle) {
            return scaled;
        }
        // A new ARGB_8888 bitmap starts fully transparent, so everything outside the drawn circle
        // stays clear.
        Bitmap round = Bitmap.createBitmap(expectWidth, expectHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(round);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(expectWidth / 2f, expectHeight / 2f, expectWidth / 2f, paint);
        return round;
    }

    /**
     * Writes the framed part (see getCropBitmap) to a new file in folder: a PNG for a round
     * picture, else a JPEG. Returns the file, or null when nothing could be cut or written.
     */
    public File saveBitmapToFile(File folder, int expectWidth, int expectHeight, boolean saveRectangle) {
        Bitmap bitmap = getCropBitmap(expectWidth, expectHeight, saveRectangle);
        if (bitmap == null) {
            return null;
        }
        // PNG keeps the transparent corners of a round picture; JPEG has no alpha channel.
        boolean png = style == Style.CIRCLE && !saveRectangle;
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
