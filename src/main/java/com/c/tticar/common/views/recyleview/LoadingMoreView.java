/*
 * List footer that inflates its own layout and then switches between an animated loading image and
 * an end-of-list text. Every constructor goes through init, so both bound child fields are set
 * before showEnd or showLoading can run. The two show methods keep the children mutually
 * exclusive: exactly one of them is visible at a time.
 */
package com.c.tticar.common.views.recyleview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;

public class LoadingMoreView extends FrameLayout{

    @BindView(R.id.tv_end)
    AppCompatTextView tvEnd;
    @BindView(R.id.iv_loading)
    AppCompatImageView ivLoading;

    public LoadingMoreView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LoadingMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingMoreView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public LoadingMoreView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflation must come before binding, because the bind step looks up tv_end and iv_loading
        // among the children added here.
        inflate(context, R.layout.view_loading_more, this);
        ButterKnife.bind(this);
        // Full width and content height, so the footer spans the list row without stretching
        // vertically.
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(p);
    }

    public void showEnd() {
        ivLoading.setVisibility(GONE);
        tvEnd.setVisibility(VISIBLE);
    }

    public void showLoading() {
        ivLoading.setVisibility(VISIBLE);
        tvEnd.setVisibility(GONE);
        // The cast assumes the image holds an AnimationDrawable; the null check skips starting
        // when no drawable is set.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        if (mAnimationDrawable != null) {
            mAnimationDrawable.start();
        }

    }
}
