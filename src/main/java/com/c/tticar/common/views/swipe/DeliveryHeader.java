/*
 * Drives the header's picture from SmartRefreshLayout's callbacks: pulling and releasing scale it
 * with the pull, onStartAnimator sets it moving, and onFinish and detaching stop it. The motion is
 * the drawable's own frames when it is an AnimationDrawable, otherwise a rotation animator built
 * once and kept for later refreshes. Every constructor runs init before any callback can read the
 * picture.
 */
package com.c.tticar.common.views.swipe;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.c.tticar.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The pull-down header of the app's refresh layouts: a picture in a band at the bottom of the
 * header that grows while the header is pulled and turns while the list refreshes. setHeader gives
 * the header its whole height in pixels (screens under a transparent status bar add the bar's
 * height to the band's 60dp).
 */
public class DeliveryHeader extends FrameLayout implements RefreshHeader {

    ImageView mProgressView;
    View relativeLayout;

    /**
     * Null until the first refresh whose drawable has no frames, hence the null checks in onFinish
     * and on detaching.
     */
    private ObjectAnimator rotation;

    public DeliveryHeader(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DeliveryHeader(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeliveryHeader(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout goes into this frame first so the binding below can find its views.
        inflate(context, R.layout.view_delivery_header, this);
        ButterKnife.bind(this);
    }

    /**
     * The header's height in pixels.
     */
    public void setHeader(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the header has a parent it has no params, so new full-width ones are made;
        // otherwise the existing width stays and only the height changes.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        // Setting the params again asks for a new layout, which changing the height field alone
        // would not.
        setLayoutParams(params);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float percent, int offset, int headerHeight, int extendHeight) {
        // percent passes 1 when the header is pulled beyond its height, so it is capped: 0.5 draws
        // the picture at half size, 1.4 at full size.
        float scale = Math.min(1f, percent);
        mProgressView.setScaleX(scale);
        mProgressView.setScaleY(scale);
    }

    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {
        float scale = Math.min(1f, percent);
        mProgressView.setScaleX(scale);
        mProgressView.setScaleY(scale);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {
        // onReleasing may have shrunk the picture while the header settled, so full size is
        // restored.
        mProgressView.setScaleX(1f);
        mProgressView.setScaleY(1f);
        Drawable drawable = mProgressView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
            return;
        }
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(mProgressView, View.ROTATION, 0f, 360f);
            rotation.setDuration(800);
            rotation.setRepeatCount(ValueAnimator.INFINITE);
            // Linear timing keeps one even speed through each 800 ms turn and into its repeat.
            rotation.setInterpolator(new LinearInterpolator());
        }
        rotation.start();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        Drawable drawable = mProgressView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        if (rotation != null) {
            rotation.cancel();
        }
        // cancel leaves the picture at whatever angle it had reached, so it is set upright for the
        // next pull.
        mProgressView.setRotation(0f);
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The rotation repeats without end, so it is stopped when the header leaves the window.
        if (rotation != null) {
            rotation.cancel();
        }
        super.onDetachedFromWindow();
    }
}
