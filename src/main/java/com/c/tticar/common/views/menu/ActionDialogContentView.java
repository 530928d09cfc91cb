package com.c.tticar.common.views.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.c.tticar.R;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.homepage.message.activity.NewActivity;
import com.c.tticar.ui.mine.coupon.activity.MyCouponActivity;
import com.c.tticar.ui.mine.coupon.events.CouponVEvents;
import com.c.tticar.ui.registerlogin.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Collection;

/**
 * The items of the "more" menu. Shown on every screen unless the screen names them:
 * 消息 ("message", opens the message centre), 首页 ("home") and 购物车 ("shop_cart"), which bring
 * MainActivity to the front on that tab, and 分享 ("share", runs the screen's share action; not
 * shown without one). The coupon screens' own items are shown only where the screen names them:
 * 删除优惠券 ("coupon_del", posts CouponVEvents, on which MyCouponActivity puts its shown list into
 * delete mode) and 我的优惠券 ("coupon_sel", opens the user's coupons, or login first). A tap on any
 * item also runs the dismiss action.
 */
public class ActionDialogContentView extends LinearLayout {

    public static final String MENU_MESSAGE = "message";
    public static final String MENU_HOME = "home";
    public static final String MENU_SHOP_CART = "shop_cart";
    public static final String MENU_SHARE = "share";
    public static final String MENU_COUPON_DEL = "coupon_del";
    public static final String MENU_COUPON_SEL = "coupon_sel";

    /** Tab indexes of MainActivity (lin_homepage, lin_classify, lin_backgarden, lin_shopcart, lin_my). */
    private static final int TAB_HOME = 0;
    private static final int TAB_SHOP_CART = 3;

    private View itemMessage;
    private View itemHome;
    private View itemShopCart;
    private View itemShare;
    private View itemCouponDel;
    private View itemCouponSel;
    private OnClickListener shareAction;
    private Runnable dismissAction;

    public ActionDialogContentView(Context context) {
        super(context);
        init(context);
    }

    public ActionDialogContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActionDialogContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.view_action_dialog_content, this);
        itemMessage = findViewById(R.id.action_menu_message);
        itemHome = findViewById(R.id.action_menu_home);
        itemShopCart = findViewById(R.id.action_menu_shop_cart);
        itemShare = findViewById(R.id.action_menu_share);
        itemCouponDel = findViewById(R.id.action_menu_coupon_del);
        itemCouponSel = findViewById(R.id.action_menu_coupon_sel);

        itemMessage.setOnClickListener(v -> {
            dismissMenu();
            NewActivity.open(getContext());
        });
        itemHome.setOnClickListener(v -> {
            dismissMenu();
            changeTab(TAB_HOME);
        });
        itemShopCart.setOnClickListener(v -> {
            dismissMenu();
            changeTab(TAB_SHOP_CART);
        });
        itemShare.setOnClickListener(v -> {
            dismissMenu();
            if (shareAction != null) {
                shareAction.onClick(v);
            }
        });
        itemCouponDel.setOnClickListener(v -> {
            dismissMenu();
            EventBus.getDefault().post(new CouponVEvents());
        });
        itemCouponSel.setOnClickListener(v -> {
            dismissMenu();
            if (FastData.isLogin()) {
                MyCouponActivity.open(getContext());
            } else {
                LoginActivity.open(getContext());
            }
        });
        itemShare.setVisibility(GONE);
    }

    private void changeTab(int index) {
        EventBus.getDefault().post(new HomePageChangeTabEvent(index));
        MainActivity.openSingleTop(getContext());
    }

    private void dismissMenu() {
        if (dismissAction != null) {
            dismissAction.run();
        }
    }

    /**
     * Shows the items for the keys the screen named (see the class comment): a named general item
     * is left out, a named coupon item is shown.
     */
    public void showMenus(Collection<String> namedMenus) {
        itemMessage.setVisibility(namedMenus.contains(MENU_MESSAGE) ? GONE : VISIBLE);
        itemHome.setVisibility(namedMenus.contains(MENU_HOME) ? GONE : VISIBLE);
        itemShopCart.setVisibility(namedMenus.contains(MENU_SHOP_CART) ? GONE : VISIBLE);
        itemShare.setVisibility(namedMenus.contains(MENU_SHARE) || shareAction == null ? GONE : VISIBLE);
        itemCouponDel.setVisibility(namedMenus.contains(MENU_COUPON_DEL) ? VISIBLE : GONE);
        itemCouponSel.setVisibility(namedMenus.contains(MENU_COUPON_SEL) ? VISIBLE : GONE);
    }

    public void setShareAction(OnClickListener shareAction) {
        this.shareAction = shareAction;
    }

    public void setDismissAction(Runnable dismissAction) {
        this.dismissAction = dismissAction;
    }

    /**
     * Asks MainActivity (which subscribes to it) to show one of its tabs; checkedIndex is the tab's
     * index: 0 home page, 1 categories, 2 the third tab, 3 shopping cart, 4 "my".
     */
    public static class HomePageChangeTabEvent {
        private final int checkedIndex;

        public HomePageChangeTabEvent(int checkedIndex) {
            this.checkedIndex = checkedIndex;
        }

        public int getCheckedIndex() {
            return checkedIndex;
        }
    }
}
