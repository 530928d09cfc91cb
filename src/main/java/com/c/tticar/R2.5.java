package com.c.tticar;
import android.support.annotation.IdRes;

/**
 * Holds view ID numbers as static final int fields with constant values. Each is a compile-time
 * constant, so any class that reads one gets the number copied into its own compiled code. Such
 * callers must be recompiled whenever a value here changes, or they keep using the old number.
 */
public final class R2 {
    /**
     * View IDs, listed in name order. Each value is one more than the one before, so every name
     * maps to its own number. If two names shared a value, a view lookup by either name would find
     * the same view.
     */
    public static final class id {
        /**
         * IdRes lets lint flag places where one of these is passed but a layout, string or other
         * resource number is expected. The field is a plain int, so nothing stops that mix-up at
         * run time.
         */
        @IdRes
        public static final int iv_tuijian = 0x7f080379;
        @IdRes
        public static final int iv_unread_voice = 0x7f08037a;
        @IdRes
        public static final int iv_userhead = 0x7f08037b;
        @IdRes
        public static final int iv_vip = 0x7f08037c;
        @IdRes
        public static final int iv_voic_control = 0x7f08037d;
        @IdRes
        public static final int iv_voice = 0x7f08037e;
        @IdRes
        public static final int iv_wait_accept = 0x7f08037f;
        @IdRes
        public static final int iv_wait_evaluate = 0x7f080380;
        @IdRes
        public static final int iv_wait_money = 0x7f080381;
        @IdRes
        public static final int iv_wait_pay_order = 0x7f080382;
        @IdRes
        public static final int iv_wait_receive = 0x7f080383;
        @IdRes
        public static final int iv_wait_send = 0x7f080384;
        @IdRes
        public static final int iv_woman = 0x7f080385;
        @IdRes
        public static final int iv_xia = 0x7f080386;
        @IdRes
        public static final int iv_xiaoliang = 0x7f080387;
        @IdRes
        public static final int iv_yuyin = 0x7f080388;
        @IdRes
        public static final int iv_zhuanti = 0x7f080389;
        @IdRes
        public static final int kaidan_tv = 0x7f08038a;
        @IdRes
        public static final int keyboard_view = 0x7f08038b;
        @IdRes
        public static final int kucunTv = 0x7f08038c;
        @IdRes
        public static final int label_iamge_c = 0x7f08038d;
        @IdRes
        public static final int label_tv = 0x7f08038e;
        @IdRes
        public static final int label_tv_2 = 0x7f08038f;
        @IdRes
        public static final int largeLabel = 0x7f080390;
        @IdRes
        public static final int lastfinallyshowimage = 0x7f080391;
        @IdRes
        public static final int lay_down = 0x7f080392;
        @IdRes
        public static final int layout = 0x7f080393;
        @IdRes
        public static final int layout_line = 0x7f080394;
        @IdRes
        public static final int layout_seperator = 0x7f080395;
        @IdRes
        public static final int left = 0x7f080396;
        @IdRes
        public static final int left_image = 0x7f080397;
        @IdRes
        public static final int left_layout = 0x7f080398;
        @IdRes
        public static final int light1 = 0x7f080399;
        @IdRes
        public static final int light2 = 0x7f08039a;
        @IdRes
        public static final int lightimage1 = 0x7f08039b;
        @IdRes
        public static final int lightimage2 = 0x7f08039c;
        @IdRes
        public static final int lighttext = 0x7f08039d;
        @IdRes
        public static final int linEditText = 0x7f08039e;
        @IdRes
        public static final int linTextView = 0x7f08039f;
        @IdRes
        public static final int lin_accessoriesarea = 0x7f0803a0;
        @IdRes
        public static final int lin_accinfo = 0x7f0803a1;
        @IdRes
        public static final int lin_account = 0x7f0803a2;
        @IdRes
        public static final int lin_arrived_n = 0x7f0803a3;
        @IdRes
        public static final int lin_arrived_y = 0x7f0803a4;
        @IdRes
        public static final int lin_b_type = 0x7f0803a5;
        @IdRes
        public static final int lin_backgarden = 0x7f0803a6;
        @IdRes
        public static final int lin_btn = 0x7f0803a7;
        @IdRes
        public static final int lin_campaign = 0x7f0803a8;
        @IdRes
        public static final int lin_cancel = 0x7f0803a9;
        @IdRes
        public static final int lin_classify = 0x7f0803aa;
        @IdRes
        public static final int lin_click_title = 0x7f0803ab;
        @IdRes
        public static final int lin_evaluate_business = 0x7f0803ac;
        @IdRes
        public static final int lin_evaluate_see = 0x7f0803ad;
        @IdRes
        public static final int lin_evaluate_shop = 0x7f0803ae;
        @IdRes
        public static final int lin_fzlj = 0x7f0803af;
        @IdRes
        public static final int lin_go_view = 0x7f0803b0;
        @IdRes
        public static final int lin_good = 0x7f0803b1;
        @IdRes
        public static final int lin_head_lins = 0x7f0803b2;
        @IdRes
        public static final int lin_homepage = 0x7f0803b3;
        @IdRes
        public static final int lin_image_type = 0x7f0803b4;
        @IdRes
        public static final int lin_image_type_V = 0x7f0803b5;
        @IdRes
        public static final int lin_logistics = 0x7f0803b6;
        @IdRes
        public static final int lin_message_2 = 0x7f0803b7;
        @IdRes
        public static final int lin_my = 0x7f0803b8;
        @IdRes
        public static final int lin_pay_alipay = 0x7f0803b9;
        @IdRes
        public static final int lin_pay_balance_alipay = 0x7f0803ba;
        @IdRes
        public static final int lin_pay_balance_weixin = 0x7f0803bb;
        @IdRes
        public static final int lin_pay_weixin = 0x7f0803bc;
        @IdRes
        public static final int lin_product_begin_secondkill = 0x7f0803bd;
        @IdRes
        public static final int lin_product_secondkill = 0x7f0803be;
        @IdRes
        public static final int lin_qqhy = 0x7f0803bf;
        @IdRes
        public static final int lin_qqkj = 0x7f0803c0;
        @IdRes
        public static final int lin_red_yuan = 0x7f0803c1;
        @IdRes
        public static final int lin_search_focus = 0x7f0803c2;
        @IdRes
        public static final int lin_search_hot = 0x7f0803c3;
        @IdRes
        public static final int lin_search_nofocus = 0x7f0803c4;
        @IdRes
        public static final int lin_share = 0x7f0803c5;
        @IdRes
        public static final int lin_shop = 0x7f0803c6;
        @IdRes
        public static final int lin_shopHeight = 0x7f0803c7;
        @IdRes
        public static final int lin_shop_cart_buy = 0x7f0803c8;
        @IdRes
        public static final int lin_shopcart = 0x7f0803c9;
        @IdRes
        public static final int lin_sku_money_text = 0x7f0803ca;
        @IdRes
        public static final int lin_store_gone = 0x7f0803cb;
        @IdRes
        public static final int lin_storeaddress = 0x7f0803cc;
        @IdRes
        public static final int lin_storephoto = 0x7f0803cd;
        @IdRes
        public static final int lin_submit_address = 0x7f0803ce;
        @IdRes
        public static final int lin_submit_order = 0x7f0803cf;
        @IdRes
        public static final int lin_tag_coupon = 0x7f0803d0;
        @IdRes
        public static final int lin_text_type_title = 0x7f0803d1;
        @IdRes
        public static final int lin_timer_type = 0x7f0803d2;
        @IdRes
        public static final int lin_tv_tips = 0x7f0803d3;
        @IdRes
        public static final int lin_v = 0x7f0803d4;
        @IdRes
        public static final int lin_vip_save = 0x7f0803d5;
        @IdRes
        public static final int lin_vip_shop = 0x7f0803d6;
        @IdRes
        public static final int lin_vip_trade_Price = 0x7f0803d7;
        @IdRes
        public static final int lin_webview = 0x7f0803d8;
        @IdRes
        public static final int lin_witness_new = 0x7f0803d9;
        @IdRes
        public static final int lin_witness_top = 0x7f0803da;
        @IdRes
        public static final int lin_wxhy = 0x7f0803db;
        @IdRes
        public static final int lin_wxpyq = 0x7f0803dc;
        @IdRes
        public static final int line = 0x7f0803dd;
        @IdRes
        public static final int line1 = 0x7f0803de;
        @IdRes
        public static final int line2 = 0x7f0803df;
        @IdRes
        public static final int line3 = 0x7f0803e0;
        @IdRes
        public static final int line_address = 0x7f0803e1;
        @IdRes
        public static final int line_area = 0x7f0803e2;
        @IdRes
        public static final int line_face = 0x7f0803e3;
        @IdRes
        public static final int line_fingerprint = 0x7f0803e4;
        @IdRes
        public static final int line_image_home = 0x7f0803e5;
        @IdRes
        public static final int line_layout_home = 0x7f0803e6;
        @IdRes
        public static final int line_manage_scope = 0x7f0803e7;
        @IdRes
        public static final int line_one = 0x7f0803e8;
        @IdRes
        public static final int line_phone = 0x7f0803e9;
        @IdRes
        public static final int line_three = 0x7f0803ea;
        @IdRes
        public static final int line_two = 0x7f0803eb;
        @IdRes
        public static final int linearLayoout01 = 0x7f0803ec;
        @IdRes
        public static final int linearLayout02 = 0x7f0803ed;
        @IdRes
        public static final int linearLayout3 = 0x7f0803ee;
        @IdRes
        public static final int linearLayout6 = 0x7f0803ef;
        @IdRes
        public static final int linear_buttons = 0x7f0803f0;
        @IdRes
        public static final int linear_icons = 0x7f0803f1;
        @IdRes
        public static final int linear_pass = 0x7f0803f2;
        @IdRes
        public static final int list = 0x7f0803f3;
        @IdRes
        public static final int listMode = 0x7f0803f4;
        @IdRes
        public static final int listView = 0x7f0803f5;
        @IdRes
        public static final int list_itease_layout = 0x7f0803f6;
        @IdRes
        public static final int list_item = 0x7f0803f7;
        @IdRes
        public static final int list_search_data = 0x7f0803f8;
        @IdRes
        public static final int list_view = 0x7f0803f9;
        @IdRes
        public static final int liveness_action_prompt = 0x7f0803fa;
        @IdRes
        public static final int liveness_action_prompt_image = 0x7f0803fb;
        @IdRes
        public static final int liveness_action_prompt_image_bg = 0x7f0803fc;
        @IdRes
        public static final int llDot = 0x7f0803fd;
        @IdRes
        public static final int llGoodInfo = 0x7f0803fe;
        @IdRes
        public static final int llGoodLeft = 0x7f0803ff;
        @IdRes
        public static final int ll_about = 0x7f080400;
        @IdRes
        public static final int ll_account_safe_setting = 0x7f080401;
        @IdRes
        public static final int ll_action = 0x7f080402;
        @IdRes
        public static final int ll_add_address = 0x7f080403;
        @IdRes
        public static final int ll_add_reduce = 0x7f080404;
        @IdRes
        public static final int ll_address = 0x7f080405;
        @IdRes
        public static final int ll_all_good = 0x7f080406;
        @IdRes
        public static final int ll_all_good_v = 0x7f080407;
        @IdRes
        public static final int ll_all_order = 0x7f080408;
        @IdRes
        public static final int ll_already = 0x7f080409;
        @IdRes
        public static final int ll_already_cancel = 0x7f08040a;
        @IdRes
        public static final int ll_already_finish = 0x7f08040b;
        @IdRes
        public static final int ll_area_two = 0x7f08040c;
        @IdRes
        public static final int ll_back = 0x7f08040d;
        @IdRes
        public static final int ll_bankaccount_select = 0x7f08040e;
        @IdRes
        public static final int ll_baoxian_time = 0x7f08040f;
        @IdRes
        public static final int ll_begin_price = 0x7f080410;
        @IdRes
        public static final int ll_begin_second_kill = 0x7f080411;
        @IdRes
        public static final int ll_bianji = 0x7f080412;
        @IdRes
        public static final int ll_big_order = 0x7f080413;
        @IdRes
        public static final int ll_both_pay = 0x7f080414;
        @IdRes
        public static final int ll_bottom = 0x7f080415;
        @IdRes
        public static final int ll_bottom_layout = 0x7f080416;
        @IdRes
        public static final int ll_brand = 0x7f080417;
        @IdRes
        public static final int ll_bulu_message = 0x7f080418;
        @IdRes
        public static final int ll_call = 0x7f080419;
        @IdRes
        public static final int ll_car_brand = 0x7f08041a;
        @IdRes
        public static final int ll_car_color = 0x7f08041b;
        @IdRes
        public static final int ll_car_price = 0x7f08041c;
        @IdRes
        public static final int ll_car_type = 0x7f08041d;
        @IdRes
        public static final int ll_cash = 0x7f08041e;
        @IdRes
        public static final int ll_category_name_bar = 0x7f08041f;
        @IdRes
        public static final int ll_center = 0x7f080420;
        @IdRes
        public static final int ll_chanage = 0x7f080421;
        @IdRes
        public static final int ll_checkout_not_right = 0x7f080422;
        @IdRes
        public static final int ll_choose_address = 0x7f080423;
        @IdRes
        public static final int ll_choose_bank = 0x7f080424;
        @IdRes
        public static final int ll_company_IDCard = 0x7f080425;
        @IdRes
        public static final int ll_contact = 0x7f080426;
        @IdRes
        public static final int ll_contact_our = 0x7f080427;
        @IdRes
        public static final int ll_content = 0x7f080428;
        @IdRes
        public static final int ll_count = 0x7f080429;
        @IdRes
        public static final int ll_day = 0x7f08042a;
        @IdRes
        public static final int ll_delete = 0x7f08042b;
        @IdRes
        public static final int ll_delete_address = 0x7f08042c;
        @IdRes
        public static final int ll_delete_text = 0x7f08042d;
        @IdRes
        public static final int ll_details = 0x7f08042e;
        @IdRes
        public static final int ll_dpjj = 0x7f08042f;
        @IdRes
        public static final int ll_edit = 0x7f080430;
        @IdRes
        public static final int ll_edit_data = 0x7f080431;
        @IdRes
        public static final int ll_exchange_goods = 0x7f080432;
        @IdRes
        public static final int ll_expand_content_wrapper = 0x7f080433;
        @IdRes
        public static final int ll_face_container = 0x7f080434;
        @IdRes
        public static final int ll_face_verify = 0x7f080435;
        @IdRes
        public static final int ll_fahuocang = 0x7f080436;
        @IdRes
        public static final int ll_filter = 0x7f080437;
        @IdRes
        public static final int ll_filter_category = 0x7f080438;
        @IdRes
        public static final int ll_filter_sales = 0x7f080439;
        @IdRes
        public static final int ll_finish = 0x7f08043a;
        @IdRes
        public static final int ll_function_child_item = 0x7f08043b;
        @IdRes
        public static final int ll_go_check_logistics = 0x7f08043c;
        @IdRes
        public static final int ll_good_child_item_gridView = 0x7f08043d;
        @IdRes
        public static final int ll_good_class = 0x7f08043e;
        @IdRes
        public static final int ll_head = 0x7f08043f;
        @IdRes
        public static final int ll_head_title = 0x7f080440;
        @IdRes
        public static final int ll_header = 0x7f080441;
        @IdRes
        public static final int ll_image_child_item_gridView = 0x7f080442;
        @IdRes
        public static final int ll_introduction = 0x7f080443;
        @IdRes
        public static final int ll_item = 0x7f080444;
        @IdRes
        public static final int ll_item_all = 0x7f080445;
        @IdRes
        public static final int ll_item_one = 0x7f080446;
        @IdRes
        public static final int ll_item_two = 0x7f080447;
        @IdRes
        public static final int ll_jiage = 0x7f080448;
        @IdRes
        public static final int ll_less_more = 0x7f080449;
        @IdRes
        public static final int ll_loading = 0x7f08044a;
        @IdRes
        public static final int ll_man = 0x7f08044b;
        @IdRes
        public static final int ll_manage_scope = 0x7f08044c;
        @IdRes
        public static final int ll_manage_scope_two = 0x7f08044d;
        @IdRes
        public static final int ll_menu = 0x7f08044e;
        @IdRes
        public static final int ll_menu_zd = 0x7f08044f;
        @IdRes
        public static final int ll_message_setting = 0x7f080450;
        @IdRes
        public static final int ll_message_update = 0x7f080451;
        @IdRes
        public static final int ll_money = 0x7f080452;
        @IdRes
        public static final int ll_more = 0x7f080453;
        @IdRes
        public static final int ll_moren = 0x7f080454;
        @IdRes
        public static final int ll_my_apply = 0x7f080455;
        @IdRes
        public static final int ll_my_integral = 0x7f080456;
        @IdRes
        public static final int ll_new_good = 0x7f080457;
        @IdRes
        public static final int ll_new_order_shop = 0x7f080458;
        @IdRes
        public static final int ll_no = 0x7f080459;
        @IdRes
        public static final int ll_no_address = 0x7f08045a;
        @IdRes
        public static final int ll_no_order = 0x7f08045b;
        @IdRes
        public static final int ll_one = 0x7f08045c;
        @IdRes
        public static final int ll_order_address = 0x7f08045d;
        @IdRes
        public static final int ll_order_info = 0x7f08045e;
        @IdRes
        public static final int ll_order_top_separator = 0x7f08045f;
        @IdRes
        public static final int ll_out_expand = 0x7f080460;
        @IdRes
        public static final int ll_parent = 0x7f080461;
        @IdRes
        public static final int ll_password = 0x7f080462;
        @IdRes
        public static final int ll_pay_layout = 0x7f080463;
        @IdRes
        public static final int ll_pay_way = 0x7f080464;
        @IdRes
        public static final int ll_permission = 0x7f080465;
        @IdRes
        public static final int ll_person_IDCard = 0x7f080466;
        @IdRes
        public static final int ll_personal_account = 0x7f080467;
        @IdRes
        public static final int ll_phone_two = 0x7f080468;
        @IdRes
        public static final int ll_phone_verify = 0x7f080469;
        @IdRes
        public static final int ll_points = 0x7f08046a;
        @IdRes
        public static final int ll_price = 0x7f08046b;
        @IdRes
        public static final int ll_product_info = 0x7f08046c;
        @IdRes
        public static final int ll_refund = 0x7f08046d;
        @IdRes
        public static final int ll_refund_account = 0x7f08046e;
        @IdRes
        public static final int ll_repair = 0x7f08046f;
        @IdRes
        public static final int ll_reset_mobile = 0x7f080470;
        @IdRes
        public static final int ll_search = 0x7f080471;
        @IdRes
        public static final int ll_second = 0x7f080472;
        @IdRes
        public static final int ll_second_kill = 0x7f080473;
        @IdRes
        public static final int ll_second_kill_time = 0x7f080474;
        @IdRes
        public static final int ll_set_withdrawal_password = 0x7f080475;
        @IdRes
        public static final int ll_shangpai_time = 0x7f080476;
        @IdRes
        public static final int ll_share = 0x7f080477;
        @IdRes
        public static final int ll_shop_address = 0x7f080478;
        @IdRes
        public static final int ll_shop_describe = 0x7f080479;
        @IdRes
        public static final int ll_shop_intro = 0x7f08047a;
        @IdRes
        public static final int ll_shop_license = 0x7f08047b;
        @IdRes
        public static final int ll_shop_manage_scope = 0x7f08047c;
        @IdRes
        public static final int ll_shop_photo = 0x7f08047d;
        @IdRes
        public static final int ll_shopdetail = 0x7f08047e;
        @IdRes
        public static final int ll_sku = 0x7f08047f;
        @IdRes
        public static final int ll_store_name = 0x7f080480;
        @IdRes
        public static final int ll_tabs = 0x7f080481;
        @IdRes
        public static final int ll_tip_address = 0x7f080482;
        @IdRes
        public static final int ll_title = 0x7f080483;
        @IdRes
        public static final int ll_tixian_bank = 0x7f080484;
        @IdRes
        public static final int ll_tixian_zhanghao = 0x7f080485;
        @IdRes
        public static final int ll_top = 0x7f080486;
        @IdRes
        public static final int ll_top_view1 = 0x7f080487;
        @IdRes
        public static final int ll_top_view2 = 0x7f080488;
        @IdRes
        public static final int ll_top_view3 = 0x7f080489;
        @IdRes
        public static final int ll_top_view4 = 0x7f08048a;
        @IdRes
        public static final int ll_top_view5 = 0x7f08048b;
        @IdRes
        public static final int ll_trade_way_info = 0x7f08048c;
        @IdRes
        public static final int ll_tuijian = 0x7f08048d;
        @IdRes
        public static final int ll_two = 0x7f08048e;
        @IdRes
        public static final int ll_tyre_category = 0x7f08048f;
        @IdRes
        public static final int ll_update_4g = 0x7f080490;
        @IdRes
        public static final int ll_update_tt = 0x7f080491;
        @IdRes
        public static final int ll_view_all = 0x7f080492;
        @IdRes
        public static final int ll_vip_shop = 0x7f080493;
        @IdRes
        public static final int ll_voice_control = 0x7f080494;
        @IdRes
        public static final int ll_wait_accept_order = 0x7f080495;
        @IdRes
        public static final int ll_wait_evaluate = 0x7f080496;
        @IdRes
        public static final int ll_wait_money = 0x7f080497;
        @IdRes
        public static final int ll_wait_pay = 0x7f080498;
        @IdRes
        public static final int ll_wait_pay_order = 0x7f080499;
        @IdRes
        public static final int ll_wait_receive = 0x7f08049a;
        @IdRes
        public static final int ll_wait_send = 0x7f08049b;
        @IdRes
        public static final int ll_web = 0x7f08049c;
        @IdRes
        public static final int ll_whole_permission = 0x7f08049d;
        @IdRes
        public static final int ll_with_draw_detail = 0x7f08049e;
        @IdRes
        public static final int ll_xiala = 0x7f08049f;
        @IdRes
        public static final int ll_xiaoliang = 0x7f0804a0;
        @IdRes
        public static final int ll_yes = 0x7f0804a1;
        @IdRes
        public static final int llayout = 0x7f0804a2;
        @IdRes
        public static final int loading_layout = 0x7f0804a3;
        @IdRes
        public static final int loading_progress = 0x7f0804a4;
        @IdRes
        public static final int loading_text = 0x7f0804a5;
        @IdRes
        public static final int loading_view = 0x7f0804a6;
        @IdRes
        public static final int loading_viewstub = 0x7f0804a7;
        @IdRes
        public static final int locktextview = 0x7f0804a8;
        @IdRes
        public static final int login_lin_phone = 0x7f0804a9;
        @IdRes
        public static final int login_lin_pwd = 0x7f0804aa;
        @IdRes
        public static final int login_lin_wj = 0x7f0804ab;
        @IdRes
        public static final int login_remember_pwd = 0x7f0804ac;
        @IdRes
        public static final int login_text_shop = 0x7f0804ad;
        @IdRes
        public static final int logisticListView = 0x7f0804ae;
        @IdRes
        public static final int logistic_list_layout = 0x7f0804af;
        @IdRes
        public static final int logistics_id = 0x7f0804b0;
        @IdRes
        public static final int logistics_name = 0x7f0804b1;
        @IdRes
        public static final int logistics_timer = 0x7f0804b2;
        @IdRes
        public static final int lv = 0x7f0804b3;
        @IdRes
        public static final int lvGroup = 0x7f0804b4;
        @IdRes
        public static final int lv_address_province = 0x7f0804b5;
        @IdRes
        public static final int lv_choose_address = 0x7f0804b6;
        @IdRes
        public static final int lv_good_class = 0x7f0804b7;
        @IdRes
        public static final int lv_list_view = 0x7f0804b8;
        @IdRes
        public static final int lv_logistics = 0x7f0804b9;
        @IdRes
        public static final int lv_manage_address = 0x7f0804ba;
        @IdRes
        public static final int lv_population = 0x7f0804bb;
        @IdRes
        public static final int mBtn_Cancel = 0x7f0804bc;
        @IdRes
        public static final int mTv_Title = 0x7f0804bd;
        @IdRes
        public static final int main_bottom = 0x7f0804be;
        @IdRes
        public static final int main_search = 0x7f0804bf;
        @IdRes
        public static final int mainlayout = 0x7f0804c0;
        @IdRes
        public static final int margin = 0x7f0804c1;
        @IdRes
        public static final int markorder_tv = 0x7f0804c2;
        @IdRes
        public static final int mask = 0x7f0804c3;
        @IdRes
        public static final int masked = 0x7f0804c4;
        @IdRes
        public static final int masker = 0x7f0804c5;
        @IdRes
        public static final int media_actions = 0x7f0804c6;
        @IdRes
        public static final int memory = 0x7f0804c7;
        @IdRes
        public static final int mentioned = 0x7f0804c8;
        @IdRes
        public static final int message = 0x7f0804c9;
        @IdRes
        public static final int message_list = 0x7f0804ca;
        @IdRes
        public static final int mic_image = 0x7f0804cb;
        @IdRes
        public static final int middle = 0x7f0804cc;
        @IdRes
        public static final int mini = 0x7f0804cd;
        @IdRes
        public static final int modify_pay_account_btn = 0x7f0804ce;
        @IdRes
        public static final int money_Image = 0x7f0804cf;
        @IdRes
        public static final int msg_state = 0x7f0804d0;
        @IdRes
        public static final int msg_status = 0x7f0804d1;
        @IdRes
        public static final int multiply = 0x7f0804d2;
        /**
         * Entries run from 0x7f080379 to 0x7f0804d3, which is 0x4d3 - 0x379 + 1 = 347 consecutive
         * IDs, one per field in this class. A value that leaves this range or repeats an earlier
         * one breaks that one-to-one mapping.
         */
        @IdRes
        public static final int myListView = 0x7f0804d3;
    }

}
