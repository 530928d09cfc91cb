/*
 * Draws a separator strip on the home page. For a non-null bean, setDate uses its background
 * colour when present and hides the image. Otherwise it loads the background image over a #ededed
 * layout, and with neither it shows only #ededed. The views exist only after init has inflated the
 * layout and bound them.
 */
package com.c.tticar.ui.firstscreen.model;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.utils.ImageUtil;

public class LineModel extends FrameLayout {
    @BindView(R.id.line_image_home)
    ImageView lineImageHome;
    @BindView(R.id.line_layout_home)
    RelativeLayout lineLayoutHome;

    public LineModel(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LineModel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineModel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setDate(HomePageBean homePageBean){
        // A null bean leaves the strip exactly as it was.
        if (homePageBean != null){
            // The colour must be a string Color.parseColor accepts, such as "#ededed"; otherwise
            // it throws IllegalArgumentException.
            if (homePageBean.getBgColor() != null & !TextUtils.isEmpty(homePageBean.getBgColor())){
                lineImageHome.setVisibility(GONE);
                lineLayoutHome.setBackgroundColor(Color.parseColor(homePageBean.getBgColor()));
            }else{
                if (homePageBean.getBgImage() != null & !TextUtils.isEmpty(homePageBean.getBgImage())){
                    lineImageHome.setVisibility(VISIBLE);
                    lineLayoutHome.setBackgroundColor(Color.parseColor("#ededed"));
                    ImageUtil.displayImageNoErrorNoWebp(homePageBean.getBgImage(),lineImageHome);
                }else{
                    lineImageHome.setVisibility(GONE);
                    lineLayoutHome.setBackgroundColor(Color.parseColor("#ededed"));
                }
            }
        }
    }

    public void init(Context context){
        View view = View.inflate(context, R.layout.item_line_home, this);
        ButterKnife.bind(view);
    }
}
