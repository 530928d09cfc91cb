package com.c.tticar.ui.homepage.subject.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.utils.ImageUtil;

/**
 * One subject of the subject list: the root of item_subject_item, filled by SubjectItemModel.
 * A subject that has ended is greyed with "活动已结束" over its picture.
 */
public class SubjectItemView extends LinearLayout {

    private ImageView ivImage;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvDiscount;
    private TextView tvExpired;

    public SubjectItemView(Context context) {
        super(context);
    }

    public SubjectItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubjectItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivImage = findViewById(R.id.iv_subject_image);
        tvTitle = findViewById(R.id.tv_subject_title);
        tvTime = findViewById(R.id.tv_subject_time);
        tvDiscount = findViewById(R.id.tv_subject_discount);
        tvExpired = findViewById(R.id.tv_subject_expired);
    }

    public void setImageUri(String path) {
        ImageUtil.displayImage(path, ivImage, R.mipmap.default_image);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTime(String time) {
        tvTime.setText(time);
    }

    public void setDiscount(String discount) {
        tvDiscount.setText(discount);
    }

    /**
     * SubjectItemModel passes the subject's isNotExpired(): true while the subject runs, false
     * once it has ended, which shows the "活动已结束" cover.
     */
    public void setExpired(boolean notExpired) {
        tvExpired.setVisibility(notExpired ? View.GONE : View.VISIBLE);
        setAlpha(notExpired ? 1f : 0.6f);
    }
}
