/*
 * Shows a subject page header made of a cover image and an expandable description. init inflates
 * the header layout, binds the two views, fixes the inner text size and sets the cover's minimum
 * height. Callers then supply the image path and the title through the two setters, in either
 * order.
 */
package com.c.tticar.ui.homepage.subject.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.ExpandableTextView;

public class SubjectHeaderView extends FrameLayout {
    private static final String TAG = "SubjectHeaderView";
    @BindView(R.id.iv_zhuanti)
    ImageView ivCover;
    @BindView(R.id.tv_expand_title)
    ExpandableTextView tvExpandTitle;
    /**
     * Kept from init so setHeaderImageSource can pass it to the image loader.
     */
    private Context context;

    public SubjectHeaderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SubjectHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubjectHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SubjectHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.view_subject_goods_header, this);
        ButterKnife.bind(this);
        // The size is set on the inner TextView with id expandable_text inside the
        // ExpandableTextView. It is given in scale-independent pixels, so 13 follows the user's
        // font scale.
        TextView tv = (TextView) tvExpandTitle.findViewById(R.id.expandable_text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The minimum height comes from the app's getHeightInScale with 2.15f, so the cover is
        // never shorter than that value.
        ivCover.setMinimumHeight(TTICarApp.getInstanse().getHeightInScale(2.15f));
    }

    public void setHeaderImageSource(String path) {
        ImageUtil.displayImage(context,path,ivCover);
    }

    public void setTitle(String title) {
        tvExpandTitle.setText(title);
    }
}
