/*
 * Draws a coupon-style background: a column of small notch circles on the left edge, a gradient
 * rounded block over the rightmost fifth of the width, a white dashed line along that block's left
 * edge, and two larger circles at the top and bottom of that line. onSizeChanged sizes the notch
 * column and creates its paint, which onDraw then uses; setTAG picks the block's colors and
 * redraws.
 */
package com.c.tticar.ui.mine.coupon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class QuerCouponViewLayout extends RelativeLayout {

    //--虚线-部分
    private int color;
    private int circleNum ;//根据高度算圆的个数
    private float gap = 0;//根据要求设置间隔
    private float radius = 15f;//画圆
    private float radiusz = 8f;//画圆
    private Paint mPaint;//画圆使用
    private float remain ;
    private Paint mPaint2;//画圆使用

//--虚线

    private String tag = "1";

    /**
     * Only the inflation constructor exists, so the view must come from a layout.
     */
    public QuerCouponViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w,int h, int oldw, int oldh) {
        super.onSizeChanged( w,h, oldw, oldh );
        // Example with gap 0 and h 100: each notch takes 16 px, so remain is 100 % 16 = 4 and
        // circleNum is 6; remain keeps the value from the first size.
        if (remain == 0) {//仅第一次运行
            remain = (int) (h - gap) % (2 * radiusz + gap);
        }
        circleNum = (int) ((h - gap) / (2 * radiusz + gap));
        // mPaint is created only here, so onDraw relies on a size change having happened first.
        mPaint = new Paint( Paint.ANTI_ALIAS_FLAG );
        mPaint.setDither( true );
        mPaint.setColor( Color.parseColor( "#F1F1F1" ) );
        mPaint.setStyle( Paint.Style.FILL );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw( canvas );
        for (int i = 0; i < circleNum; i++) {
            // With h 100 the centers are 10, 26, up to 90; they sit on x 0, so half of each circle
            // falls outside the view.
            float x = (gap + radiusz) + remain / 2 + (gap + 2 * radiusz) * i;
            canvas.drawCircle( 0, x, radiusz, mPaint );
        }


        mPaint2 = new Paint( Paint.ANTI_ALIAS_FLAG );
        mPaint2.setDither( true );
        mPaint2.setColor( Color.parseColor( "#F1F1F1" ) );
        mPaint2.setStyle( Paint.Style.FILL );

        int c1;
        int c2;

        // Tags 1 and 2 pick gradient color pairs; any other value draws flat gray.
        if(tag.equals("1")){
          c1 = Color.parseColor("#ff8285");
          c2 = Color.parseColor("#fd4e74");
        }else if(tag.equals("2")){
            c1 = Color.parseColor("#ffbd84");
            c2 = Color.parseColor("#fd874c");
        }else {
            c1 = Color.parseColor("#b7b7b7");
            c2 = Color.parseColor("#b7b7b7");
        }
        Paint paint1 = new Paint();
        // The block starts at width minus width/5 in integer math, so a width of 500 gives x 400.
        LinearGradient lg=new LinearGradient(getWidth()-getWidth()/5,0,getWidth(),getHeight(),c1,c2, Shader.TileMode.MIRROR);
        paint1.setShader(lg);
        //绘制颜色渐变的圆角矩形
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(getWidth()-getWidth()/5,0,getWidth(),getHeight(),4,4,paint1);
        } else {
            canvas.drawRoundRect(new RectF(getWidth()-getWidth()/5,0,getWidth(),getHeight()),4,4,paint1);
        }

        // A 3 px white dashed stroke marks the block's left edge, and radius-15 circles in the
        // notch color are then centered on both ends of it.
        Paint paint = new Paint();
        paint.setStyle( Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        Path path = new Path();
        path.moveTo(getWidth()-getWidth()/5, 0);
        path.lineTo(getWidth()-getWidth()/5, getHeight());
        paint.setStrokeWidth(3f);
        PathEffect effects = new DashPathEffect(new float[]{5, 5}, 0);//此处两个5,说明虚线的长度是5,空白位置间隔是5.
        paint.setPathEffect(effects);
        canvas.drawPath(path, paint);

        //画圆
        canvas.drawCircle(getWidth()-getWidth()/5, 0, radius, mPaint2);
        canvas.drawCircle(getWidth()-getWidth()/5, getHeight(), radius, mPaint2);

    }

    //设置状态
    public void setTAG(String tag) {
        // Invalidating makes onDraw run again with the new colors.
        this.tag = tag;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
    }
}
