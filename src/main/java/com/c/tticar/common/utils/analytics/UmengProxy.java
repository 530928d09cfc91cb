/*
 * Implements Analytics by forwarding each event method to MobclickAgent.onEvent with a fixed event
 * id from the interface. Product, home-icon and subject events also attach a map of string
 * attributes. Apart from its TAG, the class keeps no state, so the single shared instance from
 * AnalyticsFactory can serve every caller.
 */
package com.c.tticar.common.utils.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengProxy implements AnalyticsFactory.Analytics {
    private static final String TAG = "UmengProxy";
    @Override
    public void log(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    @Override
    public void log(Context context, String eventId, int ct) {

    }

    /**
     * Private overload used by the events that carry attributes.
     */
    private void log(Context context, String eventId, Map<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }

    @Override
    public void logProductClicked(Context context, String pName, String sName, int ct) {
       try {
           Map<String, String> p = new HashMap<>();
           p.put("productName", pName);
           p.put("storeName", sName);
           if (ct > 0) {
               p.put("__ct__", String.valueOf(ct));
           }
           log(context, GOODS_ITEM, p);
       }catch (Exception e){
           Log.e(TAG,"error", e);
       }
    }

    @Override
    public void logHomeBannerClicked(Context context) {
        log(context, HOME_BANNER);
    }


    @Override
    public void homeClicked(Context context) {
        log(context, HOME);
    }

    @Override
    public void homeIconClicked(Context context , String name) {
        // Always sets "__ct__" to "1". Unlike logProductClicked, this is not wrapped in try/catch.
        Map<String, String> p = new HashMap<>();
        p.put("name", name);
        p.put("__ct__", "1");
        log(context, HOME_ICONS, p);
    }

    @Override
    public void categoryClicked(Context context) {
        log(context, CATEGORY);
    }

    @Override
    public void shopCartClicked(Context context) {
        log(context, SHOP_CART);
    }

    @Override
    public void mineClicked(Context context) {
        log(context, MINE);
    }

    @Override
    public void subjectClicked(Context context, String title) {
        // Same shape as homeIconClicked, with the subject title sent as "name" under SUBJECT.
        Map<String, String> p = new HashMap<>();
        p.put("name", title);
        p.put("__ct__", "1");
        log(context, SUBJECT, p);
    }

    @Override
    public void activityClicked(Context context) {
        // The activity click is recorded under the HOME_SPECIAL id.
        log(context, HOME_SPECIAL);
    }

    @Override
    public void groovyClicked(Context context) {
        log(context, HOME_GROOVY);
    }

    @Override
    public void weekendClicked(Context context) {
        log(context, HOME_WEEKEND);
    }

    @Override
    public void homeHotGoodsClicked(Context context) {
        log(context, HOME_HOT_GOODS);
    }


    @Override
    public void homeWeekendListRefreshClicked(Context context) {
        log(context, WEEKEND_REFRESH);
    }

    @Override
    public void searchBarClicked(Context context){
        log(context, SEARCH_BAR);
    }

    @Override
    public void homeBackTopClicked(Context context) {
        log(context, HOME_BACK_TOP);
    }

    @Override
    public void addToShopCart(Context context) {
        log(context, ADD_TO_SHOP_CART);
    }

    @Override
    public void productByNow(Context context) {
        log(context, PRODUCT_BUY_NOW);
    }

}
