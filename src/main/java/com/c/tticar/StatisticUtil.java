package com.c.tticar;

import com.c.tticar.common.utils.DataStatisticsUtil;

/**
 * 页面间约定的请求码, 以及场景统计.
 */
public class StatisticUtil {

    /** 店铺资料: 选择店铺地址 */
    public static final int KEY_24 = 24;
    /** 店铺资料: 选择经营范围 */
    public static final int KEY_25 = 25;
    /** 店铺资料: 编辑店铺简介(简介页也以它作结果码) */
    public static final int KEY_26 = 26;
    /** 登录页: 登录后返回首页要显示的tab(结果里的index) */
    public static final int KEY_27 = 27;
    /** 收货地址: 选择所在地区 */
    public static final int KEY_28 = 28;

    private StatisticUtil() {
    }

    /**
     * 记录用户进入了某个场景(场景编号如"5010025"), 随页面统计一起上传.
     */
    public static void logScence(String sceneId) {
        DataStatisticsUtil.saveData("scene", sceneId);
    }
}
