package com.c.tticar;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as compile-time constants. Every field is static final with a
 * literal value, so javac copies the number into each class that reads it. Code using these IDs
 * must be rebuilt whenever a value here changes, or it keeps the old number.
 */
public final class R2 {

  /**
   * The lowercase name mirrors the drawable section of the resource table, so references read
   * R2.drawable.name. Fields are sorted by name, and each value is exactly one more than the one
   * before it, with no gaps.
   */
  public static final class drawable {
    /**
     * The annotation lets lint flag a field from this class passed where another resource type is
     * expected. It also flags a plain int passed where a drawable ID is expected. It does not
     * change the value at run time.
     */
    @DrawableRes
    public static final int frame_animation_loading_8 = 0x7f0701f3;
    @DrawableRes
    public static final int frame_animation_loading_9 = 0x7f0701f4;
    @DrawableRes
    public static final int frame_left = 0x7f0701f5;
    @DrawableRes
    public static final int frame_right = 0x7f0701f6;
    @DrawableRes
    public static final int gradient = 0x7f0701f7;
    @DrawableRes
    public static final int handlepackage = 0x7f0701f8;
    @DrawableRes
    public static final int home_icon_shadow = 0x7f0701f9;
    @DrawableRes
    public static final int ic_action_back_dark = 0x7f0701fa;
    @DrawableRes
    public static final int ic_action_favorite = 0x7f0701fb;
    @DrawableRes
    public static final int ic_action_menu_home = 0x7f0701fc;
    @DrawableRes
    public static final int ic_action_menu_message = 0x7f0701fd;
    @DrawableRes
    public static final int ic_action_menu_mine = 0x7f0701fe;
    @DrawableRes
    public static final int ic_action_menu_share = 0x7f0701ff;
    /**
     * The low half rolls over from 0x01ff to 0x0200 here. The step is still one, so the order
     * follows the names and not any grouping in the numbers.
     */
    @DrawableRes
    public static final int ic_action_menu_shop = 0x7f070200;
    @DrawableRes
    public static final int ic_action_more_dark = 0x7f070201;
    @DrawableRes
    public static final int ic_action_search = 0x7f070202;
    @DrawableRes
    public static final int ic_action_search_dark = 0x7f070203;
    @DrawableRes
    public static final int ic_close = 0x7f070204;
    @DrawableRes
    public static final int ic_delete = 0x7f070205;
    @DrawableRes
    public static final int ic_expand_less_black_12dp = 0x7f070206;
    @DrawableRes
    public static final int ic_expand_more_black_12dp = 0x7f070207;
    @DrawableRes
    public static final int ic_eye_close = 0x7f070208;
    @DrawableRes
    public static final int ic_eye_open = 0x7f070209;
    @DrawableRes
    public static final int ic_launcher = 0x7f07020a;
    @DrawableRes
    public static final int ic_load_image_holder = 0x7f07020b;
    @DrawableRes
    public static final int ic_more = 0x7f07020c;
    @DrawableRes
    public static final int ic_right_array = 0x7f07020d;
    @DrawableRes
    public static final int ic_search_shangpin = 0x7f07020e;
    @DrawableRes
    public static final int ic_status_view_empty_data = 0x7f07020f;
    @DrawableRes
    public static final int ic_status_view_not_network = 0x7f070210;
    /**
     * Names with numeric suffixes keep string order, not numeric order. Gaps in the suffixes do
     * not leave gaps in the IDs: icon_002 and icon_007 sit on consecutive values.
     */
    @DrawableRes
    public static final int icon_002 = 0x7f070211;
    @DrawableRes
    public static final int icon_007 = 0x7f070212;
    @DrawableRes
    public static final int icon_010 = 0x7f070213;
    @DrawableRes
    public static final int icon_012 = 0x7f070214;
    @DrawableRes
    public static final int icon_013 = 0x7f070215;
    @DrawableRes
    public static final int icon_018 = 0x7f070216;
    @DrawableRes
    public static final int icon_019 = 0x7f070217;
    @DrawableRes
    public static final int icon_020 = 0x7f070218;
    @DrawableRes
    public static final int icon_021 = 0x7f070219;
    @DrawableRes
    public static final int icon_022 = 0x7f07021a;
    @DrawableRes
    public static final int icon_024 = 0x7f07021b;
    @DrawableRes
    public static final int icon_027 = 0x7f07021c;
    @DrawableRes
    public static final int icon_029 = 0x7f07021d;
    @DrawableRes
    public static final int icon_030 = 0x7f07021e;
    @DrawableRes
    public static final int icon_035 = 0x7f07021f;
    @DrawableRes
    public static final int icon_040 = 0x7f070220;
    @DrawableRes
    public static final int icon_addpic_ic_negtive = 0x7f070221;
    @DrawableRes
    public static final int icon_addpic_ic_postive = 0x7f070222;
    @DrawableRes
    public static final int icon_addpic_unfocused = 0x7f070223;
    @DrawableRes
    public static final int icon_coupon = 0x7f070224;
    @DrawableRes
    public static final int icon_customer = 0x7f070225;
    @DrawableRes
    public static final int icon_marka = 0x7f070226;
    @DrawableRes
    public static final int icon_navigation_back = 0x7f070227;
    @DrawableRes
    public static final int icon_right_new = 0x7f070228;
    @DrawableRes
    public static final int icon_search = 0x7f070229;
    @DrawableRes
    public static final int icon_shop = 0x7f07022a;
    @DrawableRes
    public static final int iconshop_image_break = 0x7f07022b;
    @DrawableRes
    public static final int kefuphone = 0x7f07022c;
    /**
     * Digits in a name are part of the identifier only. light1 and light2 are adjacent because of
     * name order, not because of their suffixes.
     */
    @DrawableRes
    public static final int light1 = 0x7f07022d;
    @DrawableRes
    public static final int light2 = 0x7f07022e;
    @DrawableRes
    public static final int lintext = 0x7f07022f;
    @DrawableRes
    public static final int listview_of_shop_population = 0x7f070230;
    @DrawableRes
    public static final int lock = 0x7f070231;
    @DrawableRes
    public static final int margin_left_line = 0x7f070232;
    @DrawableRes
    public static final int navigation_empty_icon = 0x7f070233;
    @DrawableRes
    public static final int next_page = 0x7f070234;
    @DrawableRes
    public static final int ninja = 0x7f070235;
    @DrawableRes
    public static final int nopressed_bg = 0x7f070236;
    @DrawableRes
    public static final int notification_action_background = 0x7f070237;
    @DrawableRes
    public static final int notification_bg = 0x7f070238;
    @DrawableRes
    public static final int notification_bg_low = 0x7f070239;
    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f07023a;
    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f07023b;
    @DrawableRes
    public static final int notification_bg_normal = 0x7f07023c;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f07023d;
    @DrawableRes
    public static final int notification_icon_background = 0x7f07023e;
    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f07023f;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f070240;
    @DrawableRes
    public static final int notification_tile_bg = 0x7f070241;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f070242;
    @DrawableRes
    public static final int pay_background = 0x7f070243;
    @DrawableRes
    public static final int pay_btn_background = 0x7f070244;
    @DrawableRes
    public static final int pay_delete = 0x7f070245;
    @DrawableRes
    public static final int pay_select = 0x7f070246;
    @DrawableRes
    public static final int pay_unselect = 0x7f070247;
    @DrawableRes
    public static final int pay_way_checkbox_style = 0x7f070248;
    @DrawableRes
    public static final int pd_delete = 0x7f070249;
    @DrawableRes
    public static final int phone = 0x7f07024a;
    @DrawableRes
    public static final int phone_call = 0x7f07024b;
    @DrawableRes
    public static final int photo_camera_normal = 0x7f07024c;
    @DrawableRes
    public static final int photo_camera_pressed = 0x7f07024d;
    @DrawableRes
    public static final int photo_camera_selector = 0x7f07024e;
    @DrawableRes
    public static final int photo_cancel_normal = 0x7f07024f;
    @DrawableRes
    public static final int photo_cancel_pressed = 0x7f070250;
    @DrawableRes
    public static final int photo_cancel_selector = 0x7f070251;
    @DrawableRes
    public static final int photo_choose_bg = 0x7f070252;
    @DrawableRes
    public static final int photo_gallery_normal = 0x7f070253;
    @DrawableRes
    public static final int photo_gallery_pressed = 0x7f070254;
    @DrawableRes
    public static final int photo_gallery_selector = 0x7f070255;
    @DrawableRes
    public static final int plateidscope_inside200 = 0x7f070256;
    @DrawableRes
    public static final int play_mp4 = 0x7f070257;
    @DrawableRes
    public static final int popup_window_bg = 0x7f070258;
    @DrawableRes
    public static final int pressed_bg = 0x7f070259;
    @DrawableRes
    public static final int qrcode_scan_btn_flash_down = 0x7f07025a;
    @DrawableRes
    public static final int qrcode_scan_btn_flash_nor = 0x7f07025b;
    @DrawableRes
    public static final int reback = 0x7f07025c;
    @DrawableRes
    public static final int recall_message_bg = 0x7f07025d;
    @DrawableRes
    public static final int receipt_money = 0x7f07025e;
    @DrawableRes
    public static final int recognition = 0x7f07025f;
    @DrawableRes
    public static final int reduce_g = 0x7f070260;
    @DrawableRes
    public static final int reduce_w = 0x7f070261;
    @DrawableRes
    public static final int refund_order = 0x7f070262;
    @DrawableRes
    public static final int rephotograph = 0x7f070263;
    @DrawableRes
    public static final int retake = 0x7f070264;
    @DrawableRes
    public static final int right_bank = 0x7f070265;
    @DrawableRes
    public static final int rightbg = 0x7f070266;
    @DrawableRes
    public static final int rp_backcardpic = 0x7f070267;
    @DrawableRes
    public static final int rp_backward = 0x7f070268;
    @DrawableRes
    public static final int rp_frontcardpic = 0x7f070269;
    @DrawableRes
    public static final int rp_hkpassport_bg = 0x7f07026a;
    @DrawableRes
    public static final int rp_ic_switch_camera = 0x7f07026b;
    @DrawableRes
    public static final int rp_paizhao = 0x7f07026c;
    @DrawableRes
    public static final int rp_passport_bg = 0x7f07026d;
    @DrawableRes
    public static final int rp_upperbodypic = 0x7f07026e;
    @DrawableRes
    public static final int sample_footer_loading_progress = 0x7f07026f;
    @DrawableRes
    public static final int saoyisao = 0x7f070270;
    @DrawableRes
    public static final int scan_capture_open_down = 0x7f070271;
    @DrawableRes
    public static final int scan_capture_open_up = 0x7f070272;
    @DrawableRes
    public static final int scan_corner_bottom_left = 0x7f070273;
    @DrawableRes
    public static final int scan_corner_bottom_right = 0x7f070274;
    @DrawableRes
    public static final int scan_corner_top_left = 0x7f070275;
    @DrawableRes
    public static final int scan_corner_top_right = 0x7f070276;
    @DrawableRes
    public static final int scan_ic_back = 0x7f070277;
    @DrawableRes
    public static final int scan_laser = 0x7f070278;
    @DrawableRes
    public static final int scope = 0x7f070279;
    @DrawableRes
    public static final int select_change_color = 0x7f07027a;
    @DrawableRes
    public static final int select_dialog_item_bg_buttom = 0x7f07027b;
    @DrawableRes
    public static final int select_dialog_item_bg_center = 0x7f07027c;
    @DrawableRes
    public static final int select_dialog_item_bg_top = 0x7f07027d;
    @DrawableRes
    public static final int selector_back_press = 0x7f07027e;
    @DrawableRes
    public static final int selector_backgarden = 0x7f07027f;
    @DrawableRes
    public static final int selector_bg_press_speek = 0x7f070280;
    @DrawableRes
    public static final int selector_buttom = 0x7f070281;
    @DrawableRes
    public static final int selector_classify = 0x7f070282;
    @DrawableRes
    public static final int selector_draw_bot1 = 0x7f070283;
    @DrawableRes
    public static final int selector_favori_icon = 0x7f070284;
    @DrawableRes
    public static final int selector_foreground_image = 0x7f070285;
    @DrawableRes
    public static final int selector_grid_camera_bg = 0x7f070286;
    @DrawableRes
    public static final int selector_homepage = 0x7f070287;
    @DrawableRes
    public static final int selector_image_add = 0x7f070288;
    @DrawableRes
    public static final int selector_item_checked = 0x7f070289;
    @DrawableRes
    public static final int selector_login_btn_commit = 0x7f07028a;
    @DrawableRes
    public static final int selector_my = 0x7f07028b;
    @DrawableRes
    public static final int selector_pay_password_gride = 0x7f07028c;
    @DrawableRes
    public static final int selector_pay_password_key_del = 0x7f07028d;
    @DrawableRes
    public static final int selector_ripple_bg_text = 0x7f07028e;
    @DrawableRes
    public static final int selector_shopcart = 0x7f07028f;
    @DrawableRes
    public static final int selector_top_ok = 0x7f070290;
    @DrawableRes
    public static final int selector_tyre_filter_item = 0x7f070291;
    @DrawableRes
    public static final int selector_tyre_up_down_icon = 0x7f070292;
    @DrawableRes
    public static final int selector_up_down_icon = 0x7f070293;
    @DrawableRes
    public static final int send_picturetxt_url_bg = 0x7f070294;
    @DrawableRes
    public static final int set = 0x7f070295;
    @DrawableRes
    public static final int shanchujian = 0x7f070296;
    @DrawableRes
    public static final int shap_play = 0x7f070297;
    @DrawableRes
    public static final int shap_sign_rili = 0x7f070298;
    @DrawableRes
    public static final int shape_action_menu_line = 0x7f070299;
    @DrawableRes
    public static final int shape_black_line_white_stroke = 0x7f07029a;
    @DrawableRes
    public static final int shape_dialog = 0x7f07029b;
    @DrawableRes
    public static final int shape_goods_item_activity_bg = 0x7f07029c;
    @DrawableRes
    public static final int shape_image_sku = 0x7f07029d;
    @DrawableRes
    public static final int shape_image_skus = 0x7f07029e;
    @DrawableRes
    public static final int shape_pay_password_input_area = 0x7f07029f;
    @DrawableRes
    public static final int shape_red_normal2 = 0x7f0702a0;
    @DrawableRes
    public static final int shape_red_oval = 0x7f0702a1;
    @DrawableRes
    public static final int shape_ui_alert_view = 0x7f0702a2;
    @DrawableRes
    public static final int share_wing_icon = 0x7f0702a3;
    @DrawableRes
    public static final int shop_detil_goog_item = 0x7f0702a4;
    @DrawableRes
    public static final int shop_lin = 0x7f0702a5;
    @DrawableRes
    public static final int shop_lin_evaluate = 0x7f0702a6;
    @DrawableRes
    public static final int shop_operation = 0x7f0702a7;
    @DrawableRes
    public static final int shopimagedw = 0x7f0702a8;
    @DrawableRes
    public static final int shopsku_btn = 0x7f0702a9;
    @DrawableRes
    public static final int shopsku_btnf = 0x7f0702aa;
    @DrawableRes
    public static final int sidebar_background = 0x7f0702ab;
    @DrawableRes
    public static final int stat_sys_third_app_notify = 0x7f0702ac;
    @DrawableRes
    public static final int subscribe_car_icon = 0x7f0702ad;
    @DrawableRes
    public static final int subscribe_content_icon = 0x7f0702ae;
    @DrawableRes
    public static final int subscribe_item_text_background = 0x7f0702af;
    @DrawableRes
    public static final int tack_pic_btn = 0x7f0702b0;
    @DrawableRes
    public static final int take = 0x7f0702b1;
    @DrawableRes
    public static final int takepic = 0x7f0702b2;
    @DrawableRes
    public static final int tankuang1 = 0x7f0702b3;
    @DrawableRes
    public static final int tankuang2 = 0x7f0702b4;
    @DrawableRes
    public static final int text_coupon_btn = 0x7f0702b5;
    @DrawableRes
    public static final int text_coupon_btn_cl = 0x7f0702b6;
    @DrawableRes
    public static final int text_coupon_btn_tou = 0x7f0702b7;
    @DrawableRes
    public static final int text_coupon_btn_user = 0x7f0702b8;
    @DrawableRes
    public static final int text_coupon_btn_w = 0x7f0702b9;
    @DrawableRes
    public static final int textview_red_manage_scope = 0x7f0702ba;
    @DrawableRes
    public static final int textview_white_manage_scope = 0x7f0702bb;
    @DrawableRes
    public static final int tg_false = 0x7f0702bc;
    @DrawableRes
    public static final int tg_true = 0x7f0702bd;
    @DrawableRes
    public static final int tooltip_frame_dark = 0x7f0702be;
    @DrawableRes
    public static final int tooltip_frame_light = 0x7f0702bf;
    @DrawableRes
    public static final int top_back = 0x7f0702c0;
    @DrawableRes
    public static final int trade_cash_icon = 0x7f0702c1;
    @DrawableRes
    public static final int ttheadlins = 0x7f0702c2;
    @DrawableRes
    public static final int tticar_head_login = 0x7f0702c3;
    @DrawableRes
    public static final int turnover_icon = 0x7f0702c4;
    @DrawableRes
    public static final int turnover_icon1 = 0x7f0702c5;
    @DrawableRes
    public static final int turnover_icon2 = 0x7f0702c6;
    @DrawableRes
    public static final int turnover_icon3 = 0x7f0702c7;
    @DrawableRes
    public static final int turnover_icon5 = 0x7f0702c8;
    @DrawableRes
    public static final int unlock = 0x7f0702c9;
    @DrawableRes
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f0702ca;
    @DrawableRes
    public static final int upsdk_cancel_normal = 0x7f0702cb;
    @DrawableRes
    public static final int upsdk_cancel_pressed = 0x7f0702cc;
    @DrawableRes
    public static final int upsdk_third_download_bg = 0x7f0702cd;
    @DrawableRes
    public static final int upsdk_update_all_button = 0x7f0702ce;
    @DrawableRes
    public static final int user_coupon_no = 0x7f0702cf;
    @DrawableRes
    public static final int with_draw_icon = 0x7f0702d0;
    @DrawableRes
    public static final int x1 = 0x7f0702d1;
    @DrawableRes
    public static final int x2 = 0x7f0702d2;
    @DrawableRes
    public static final int x4 = 0x7f0702d3;
    @DrawableRes
    public static final int xianshihuodong = 0x7f0702d4;
    /**
     * Last field. 0x02d5 - 0x01f3 = 0xe2 = 226 steps after the first, so this class holds 227
     * drawable IDs.
     */
    @DrawableRes
    public static final int yw_1222_0670 = 0x7f0702d5;
  }

}
