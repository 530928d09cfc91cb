package com.c.tticar.common.views.money;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

/**
 * A price: "¥" in a small size, the yuan in a large size and the fen (".50") small again, e.g.
 * setPrice("128.50") shows ¥128.50 in three sizes. The sizes are in sp (setTextSize(symbol,
 * integer, decimal)); the colour is one for the whole text (setAllTextColor).
 */
public class MoneyText extends AppCompatTextView {

    private int symbolSize = 12;
    private int integerSize = 16;
    private int decimalSize = 12;
    private String price = "";

    public MoneyText(Context context) {
        super(context);
    }

    public MoneyText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
        show();
    }

    public String getPrice() {
        return price;
    }

    /**
     * Sizes in sp of the "¥", of the part before the point and of the point with what follows.
     */
    public void setTextSize(int symbolSize, int integerSize, int decimalSize) {
        this.symbolSize = symbolSize;
        this.integerSize = integerSize;
        this.decimalSize = decimalSize;
        show();
    }

    /**
     * Takes a colour resource, e.g. R.color.BackgroudRed.
     */
    public void setAllTextColor(@ColorRes int colorRes) {
        setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    private void show() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(builder, "¥", symbolSize);
        if (!TextUtils.isEmpty(price)) {
            int point = price.indexOf('.');
            if (point < 0) {
                append(builder, price, integerSize);
            } else {
                append(builder, price.substring(0, point), integerSize);
                append(builder, price.substring(point), decimalSize);
            }
        }
        setText(builder);
    }

    private static void append(SpannableStringBuilder builder, String text, int sizeSp) {
        if (text.isEmpty()) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
