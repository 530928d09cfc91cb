package com.c.tticar.ui.order.listen;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.c.tticar.R;
import com.c.tticar.common.okhttp.formvp.presenter.ShopCartPresenter;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.ui.shopcart.interfaces.ShopCartEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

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

    /**
     * Removes the cart goods whose ids ("a,b,") the map holds under "ids" and tells the cart page
     * to recount (ShopCartEvent). The server's message is shown either way.
     */
    public static void shoppingCartManage(ShopCartPresenter presenter, Context context, Map<String, Object> params) {
        String ids = String.valueOf(params.get("ids"));
        presenter.getShopCartDelete(ids, response -> {
            ToastUtil.show(context, response.getMsg());
            if (response.isSuccess()) {
                EventBus.getDefault().post(new ShopCartEvent());
            }
        }, throwable -> Log.e("ShoppingCartBiz", "error", throwable));
    }
}
