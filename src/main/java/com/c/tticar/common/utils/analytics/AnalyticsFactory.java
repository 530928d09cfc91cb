/*
 * Hands out one shared UmengProxy as the Analytics interface, and declares the event ids and
 * logging methods used across the app. createUmengAnalytics is synchronized, so concurrent first
 * calls still create only one proxy, and every later call returns that same instance.
 */
package com.c.tticar.common.utils.analytics;

import android.content.Context;

public class AnalyticsFactory {

    /**
     * Created lazily on the first factory call and kept for the life of the process.
     */
    private static UmengProxy proxy = null;
    /**
     * Private, so instances come only through the static factory.
     */
    private AnalyticsFactory() {
    }

    public synchronized static Analytics createUmengAnalytics() {
        if (proxy == null) {
            proxy = new UmengProxy();
        }
        return proxy;
    }


    /**
     * The constants are the event ids passed to the analytics backend. Implementations map each
     * method onto one of them.
     */
    public interface Analytics {
        String HOME = "t1";
        String HOME_BACK_TOP = "t1_home_back_top";
        String HOME_BANNER = "t1_banner";
        String HOME_ICONS = "t1_icons";
        String HOME_GROOVY = "t1_groovy";
        String HOME_WEEKEND = "t1_weekend";
        String HOME_HOT_GOODS = "t1_hot_goods";
        String HOME_SPECIAL = "t1_special";
        String SEARCH_BAR = "search_bar_clicked";
        String CATEGORY = "t2";
        String SHOP_CART = "t3";
        String MINE = "t4";
        String SUBJECT = "subject";
        String WEEKEND_REFRESH = "t1_weekend_refresh";
        String ADD_TO_SHOP_CART = "add_to_shop_cart";
        String PRODUCT_BUY_NOW = "product_buy_now";
        String GOODS_ITEM = "goods_item";

        void log(Context context, String eventId);
        /**
         * ct is a count for the event.
         */
        void log(Context context, String eventId,int ct);
        void logHomeBannerClicked(Context context);
        void logProductClicked(Context context, String pName , String sName,int ct);
        void addToShopCart(Context context);
        void homeClicked(Context context);
        void homeIconClicked(Context context ,String name);
        void categoryClicked(Context context);
        void shopCartClicked(Context context);
        void mineClicked(Context context);
        void subjectClicked(Context context, String title);
        void activityClicked(Context context);
        void groovyClicked(Context context);
        void weekendClicked(Context context);
        void homeHotGoodsClicked(Context context);
        void homeWeekendListRefreshClicked(Context context);
        void searchBarClicked(Context context);
        void homeBackTopClicked(Context context);
        void productByNow(Context context);
    }
}
