/*
 * Shows a row with an optional icon beside a text label, inflated from view_shop_action_item. A
 * code string chooses the icon: "1" shows bg_action, "2" shows bg_action_minus, and any other
 * value, null included, hides the icon. setAction stores both inputs and redraws the views, so it
 * can be called again at any time to change the row.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;

public class ShopActionItemView extends LinearLayout {

    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.tv_action_text)
    TextView tvActionText;

    private String showAction;
    private String actionText;

    public ShopActionItemView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ShopActionItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShopActionItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ShopActionItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * true maps to code "1" and so shows the bg_action icon. false maps to null, which hides the
     * icon.
     */
    public ShopActionItemView(@NonNull Context context, boolean showAction, String actionText) {
        super(context);
        init(context);
        setAction(showAction ? "1" : null, actionText);
    }

    protected void init(Context context) {
        // Inflating must come before ButterKnife.bind so the bound ids exist among the children.
        inflate(context, R.layout.view_shop_action_item, this);
        ButterKnife.bind(this);
    }

    public void setAction(String showAction, String actionText) {
        this.showAction = showAction;
        this.actionText = actionText;
        // equals is called on the literal, so a null code raises no error and falls through to the
        // branch that hides the icon.
        if ("1".equals(showAction)) {
            ivAction.setVisibility(View.VISIBLE);
            ivAction.setImageDrawable(getResources().getDrawable(R.mipmap.bg_action));
        } else if ("2".equals(showAction)) {
            ivAction.setVisibility(View.VISIBLE);
            ivAction.setImageDrawable(getResources().getDrawable(R.mipmap.bg_action_minus));
        } else {
            ivAction.setVisibility(View.GONE);
        }
        // The text is set in every branch. A null text leaves the label empty.
        tvActionText.setText(this.actionText);
    }
}
