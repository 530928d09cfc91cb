/*
 * Compound LinearLayout that inflates a text-only action row into itself. Every constructor
 * funnels into init, so the text view is inflated and bound whether the view is created from code
 * or from XML.
 */
package com.c.tticar.ui.classify.views;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;

/**
 * Counterpart of ShopActionItemView with the text only and no action icon.
 */
public class ShopActionEmptyView extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in init and null until then.
     */
    @BindView(R.id.tv_action_text)
    TextView tvActionText;

    public ShopActionEmptyView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ShopActionEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShopActionEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument super constructor exists only from API 21, so this constructor is limited
     * to that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ShopActionEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates into this row and binds the text view.
     */
    protected void init(Context context) {
        inflate(context, R.layout.view_shop_action_empty, this);
        // This must follow inflate: ButterKnife looks the text view up among this view's children,
        // which exist only after inflation.
        ButterKnife.bind(this);
    }
}
