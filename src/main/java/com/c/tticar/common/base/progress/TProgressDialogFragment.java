/*
 * Shows a modal loading dialog with an animated image and a title, and updates a progress bar from
 * ProgressEvent posts on the default EventBus. newInstance stores an optional title, onCreateView
 * binds the views and applies it, and show attaches the dialog to an AppCompatActivity. The
 * fragment joins the bus in onCreate and leaves it in onDestroyView.
 */
package com.c.tticar.common.base.progress;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.entity.event.ProgressEvent;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 进度弹窗
 */

public class TProgressDialogFragment extends DialogFragment {

    /**
     * Used both as the fragment-manager tag in show and as the log tag.
     */
    public static final String TAG = "TProgressDialogFragment";
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    Unbinder unbinder;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The title is stored only when non-empty, so null or "" leaves no arguments and the default
     * text stays.
     */
    public static TProgressDialogFragment newInstance(@Nullable String title) {

        TProgressDialogFragment dialogFragment = new TProgressDialogFragment();
        if (!TextUtils.isEmpty(title)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            dialogFragment.setArguments(bundle);
        }
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_progress_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The AnimationDrawable cast throws if the layout's drawable is of another kind; the catch
        // prints it and the view is still returned, but the title steps after it are skipped.
        try {
            AnimationDrawable rocketAnimation = (AnimationDrawable) ivLoading.getDrawable();
            rocketAnimation.start();

            // Default text goes in first so it remains when no usable title argument exists.
            tvTitle.setText("正在努力加载……");
            if (getArguments() != null && getArguments().containsKey("title")) {
                String title = getArguments().getString("title", "");
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Activities that are not AppCompatActivity are ignored silently; any exception from show is
     * logged at debug level and swallowed.
     */
    public void show(Activity activity) {
        try {
            if (activity instanceof AppCompatActivity) {
                show(((AppCompatActivity) activity).getSupportFragmentManager(), TAG);
            }
        } catch (Exception ex) {
            Log.d(TAG, "show dialog", ex);
        }
    }

    @Subscribe
    public void onEvent(Object object) {

    }

    @Subscribe
    public void onEvent(ProgressEvent event) {
        // Events whose count or current is zero or below are dropped; the rest are applied on the
        // main thread. Example: count 10, current 3 makes the bar visible with max 10 and progress
        // 3 and shows the message; count 10, current 10 sets max and progress but leaves
        // visibility as it was.
        Maybe.just(event)
                .subscribeOn(Schedulers.io())
                .filter(e -> e.count > 0 && e.current > 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    // Unbinding in onDestroyView nulls the views, and this lambda runs later, so a
                    // late event returns here instead of failing.
                    if (progressBar == null || tvTitle == null) {
                        return;
                    }
                    if (e.current < e.count) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setMax(e.count);
                    progressBar.setProgress(e.current);
                    tvTitle.setText(e.message);
                }, throwable -> Log.e(TAG, "error", throwable));
    }


}
