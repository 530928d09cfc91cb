/*
 * Draws a span of text as a rounded badge: a filled outer rounded rectangle, an inner one 2px
 * smaller in a second colour, and centred text. The constructor turns dp and sp values into
 * pixels, measures the badge width and builds the three paints. getSize reserves the badge width
 * plus a right margin, and draw places the badge centred on the line's text height. Colours are
 * strings passed to Color.parseColor.
 */
package com.c.tticar.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

public class IconTextSpan extends ReplacementSpan {

    private float mRightMargin;
    private float mBgHeight;
    private float mBgWidth;
    private float mRadius;
    private float mTextSize;
    private String mText;
    private String mBgColorRes;
    private String mTextColorRes;
    private Paint mBgPaint;
    private Paint mTextPaint;
    private Context mContext;
    /**
     * Pixels cut from both the top and the bottom of the drawn badge, so its visible height is
     * mBgHeight minus twice this value.
     */
    private int pro = 5;
    private Paint mLiPaint;
    private String linColorRes;


    //ReplacementSpan 有默认构造函数

    public IconTextSpan(Context context, String bgColorRes ,String linColorRes,String textColor, String text, float textSize) {
        // Empty text leaves every field unset, so getSize returns 0 and draw returns at once.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        pro = 5;
        initDefaultValue(context, bgColorRes,linColorRes, textColor,text, textSize);
        mBgWidth = caculateBgWidth(text);
        initPaint();

    }

    public IconTextSpan(Context context, String bgColorRes ,String linColorRes, String textColor,String text, float textSize, int pro) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        this.pro = pro;
        initDefaultValue(context, bgColorRes,linColorRes, textColor,text, textSize);
        mBgWidth = caculateBgWidth(text);
        initPaint();

    }

    private void initPaint() {
        mBgPaint = new Paint();
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // colour makes the constructor fail.
        mBgPaint.setColor(Color.parseColor(mBgColorRes));
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setAntiAlias(true);

        mLiPaint = new Paint();
        mLiPaint.setColor(Color.parseColor(linColorRes));
        mLiPaint.setStyle(Paint.Style.FILL);
        mLiPaint.setAntiAlias(true);

        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.parseColor(mTextColorRes));
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void initDefaultValue(Context context, String bgColorRes,String linColorRes ,String textColor,String text, float textSize) {
        // Only the application context is kept, and it is used just for display metrics.
        mContext = context.getApplicationContext();
        mBgColorRes = bgColorRes;
        mText = text;
        // The badge is 17dp high with a 2dp right margin and 8dp corner radius; the given text
        // size is taken as sp.
        mBgHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17,
                mContext.getResources().getDisplayMetrics());

        mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                mContext.getResources().getDisplayMetrics());

        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                mContext.getResources().getDisplayMetrics());

        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                mContext.getResources().getDisplayMetrics());
        mTextColorRes=textColor;
        this.linColorRes=linColorRes;
    }

    /**
     * 通过文本宽度算背景宽度
     */
    private float caculateBgWidth(String text) {
        float BgWidth;
        // Text of two or more characters gets its measured width plus 4dp padding on each side.
        // For example, at density 2 a 40px text gives 40 + 16 = 56px. A single character gets a
        // width equal to the height.
        if (text.length() > 1) {
            Rect textRect = new Rect();
            Paint mTextPaint = new Paint();
            mTextPaint.setTextSize(mTextSize);
            mTextPaint.getTextBounds(text, 0, text.length(), textRect);

            float b = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    mContext.getResources().getDisplayMetrics());

            BgWidth = textRect.width();
            BgWidth += b * 2;
        } else {
            BgWidth = mBgHeight;
        }
        return BgWidth;
    }

    public void setRightMarginDpValue(int rightMarginDpValue) {
        mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMarginDpValue,
                mContext.getResources().getDisplayMetrics());
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The font metrics are left untouched, so the span does not change the line height.
        return (int) (mBgWidth + mRightMargin);
    }

    /**
     * 为了实现文字垂直居中，我们要知道文字尺寸，主要是依赖.getFontMetrics();
     * 然后依据文本尺寸，提前测量好背景尺寸，计算文本和背景的相对位置
     * 思路：文本水平居中，垂直下移baseLine
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        if (TextUtils.isEmpty(mText)) {
            return;
        }

        Paint.FontMetrics fm = paint.getFontMetrics();

        float textViewHeight = fm.descent - fm.ascent;

        // y is the baseline and ascent is negative, so this is the badge top that centres it on
        // the text box. For example, ascent -30, descent 8 and mBgHeight 34 give y + 2 - 30 = y -
        // 28.
        float drawBgY = y + (textViewHeight - mBgHeight) / 2 + fm.ascent;

        //画背景

        RectF rect = new RectF(x, drawBgY + pro, x + mBgWidth, drawBgY - pro + mBgHeight);
        canvas.drawRoundRect(rect, mRadius,
                mRadius,
                mBgPaint
        );

        // The inner rectangle is 2px smaller on every side, so the outer paint shows only as a 2px
        // border around it.
        RectF rects = new RectF(x+2, drawBgY+2 + pro, x + mBgWidth-2, drawBgY-2 - pro + mBgHeight);
        canvas.drawRoundRect(rects, mRadius,
                mRadius,
                mLiPaint
        );

        //画文字，要注意居中的基线
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics mTextFm = mTextPaint.getFontMetrics();
        float mTextHeight = mTextFm.bottom - mTextFm.top;


        // Text is centred on the badge width. The baseline centres the font's top-to-bottom height
        // in the full mBgHeight. For example, mBgHeight 34, text height 30 and top -26 put it at
        // drawBgY + 2 + 26.
        canvas.drawText(mText,
                x + mBgWidth / 2,
                drawBgY + (mBgHeight - mTextHeight) / 2 - mTextFm.top,
                mTextPaint
        );
    }
}
