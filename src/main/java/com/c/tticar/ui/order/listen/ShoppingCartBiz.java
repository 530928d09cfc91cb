package com.c.tticar.ui.order.listen;

import android.widget.ImageView;

import com.c.tticar.R;

/**
* 购物车商品选中状态切换
*/
public class ShoppingCartBiz {
    /**
     * Swaps the check icon and returns isSelect unchanged, so the call can be used inline.
     */
    public static boolean checkItem(boolean isSelect, ImageView ivCheck) {
        if (isSelect) {
            ivCheck.setImageResource(R.mipmap.ic_check);
        } else {
            ivCheck.setImageResource(R.mipmap.ic_uncheck);
        }
        return isSelect;
    }
}
