package com.c.tticar;
import android.support.annotation.IdRes;

/**
 * Every field here is a static final int with a constant initializer, so the Java compiler copies
 * the value into each class that reads it. A class compiled against an older value keeps that old
 * number until it is recompiled. Because these are compile-time constants, they are legal as
 * switch case labels and as annotation arguments.
 */
public final class R2 {
    /**
     * Holds 354 view ids numbered from 0x7f080628 through 0x7f080789 with no gaps. Each field is
     * exactly one higher than the field before it, and fields appear in plain character-code order
     * of their names. For example, 0x789 - 0x628 = 0x161 = 353 steps, which matches 354 fields. No
     * two values are equal. Any subset can therefore be used as case labels in one switch, where a
     * repeated value would not compile.
     */
    public static final class id {
        @IdRes
        public static final int shop_image = 0x7f080628;
        @IdRes
        public static final int shop_more = 0x7f080629;
        @IdRes
        public static final int shop_name = 0x7f08062a;
        @IdRes
        public static final int shop_name_text_view = 0x7f08062b;
        @IdRes
        public static final int shop_null = 0x7f08062c;
        @IdRes
        public static final int shop_parts = 0x7f08062d;
        @IdRes
        public static final int shop_parts_image = 0x7f08062e;
        @IdRes
        public static final int shop_product_image_ViewPager = 0x7f08062f;
        @IdRes
        public static final int shop_recommend = 0x7f080630;
        @IdRes
        public static final int shop_recommend_height = 0x7f080631;
        @IdRes
        public static final int shop_scroll = 0x7f080632;
        /**
         * Ordering is by character code, not case-insensitive. Uppercase 'I' (0x49) sorts before
         * lowercase 'b' (0x62), so shop_sku_Image (0x7f080633) comes before shop_sku_batch
         * (0x7f080634).
         */
        @IdRes
        public static final int shop_sku_Image = 0x7f080633;
        @IdRes
        public static final int shop_sku_batch = 0x7f080634;
        @IdRes
        public static final int shop_sku_suc = 0x7f080635;
        @IdRes
        public static final int shop_tag_lin = 0x7f080636;
        @IdRes
        public static final int shop_text = 0x7f080637;
        @IdRes
        public static final int shop_trade_time = 0x7f080638;
        @IdRes
        public static final int shop_trade_type = 0x7f080639;
        @IdRes
        public static final int shortcut = 0x7f08063a;
        @IdRes
        public static final int showCustom = 0x7f08063b;
        @IdRes
        public static final int showHome = 0x7f08063c;
        @IdRes
        public static final int showTitle = 0x7f08063d;
        @IdRes
        public static final int show_faren_view = 0x7f08063e;
        @IdRes
        public static final int show_personal_view = 0x7f08063f;
        @IdRes
        public static final int sidebar = 0x7f080640;
        @IdRes
        public static final int signature = 0x7f080641;
        @IdRes
        public static final int simple_close_area = 0x7f080642;
        @IdRes
        public static final int simple_mine = 0x7f080643;
        @IdRes
        public static final int simple_sound_switch_area = 0x7f080644;
        @IdRes
        public static final int simple_time = 0x7f080645;
        @IdRes
        public static final int size = 0x7f080646;
        @IdRes
        public static final int size_layout = 0x7f080647;
        @IdRes
        public static final int skuBuyMaxShop = 0x7f080648;
        @IdRes
        public static final int sku_name = 0x7f080649;
        @IdRes
        public static final int smallLabel = 0x7f08064a;
        @IdRes
        public static final int small_btn = 0x7f08064b;
        @IdRes
        public static final int smallicon = 0x7f08064c;
        @IdRes
        public static final int snackbar_action = 0x7f08064d;
        @IdRes
        public static final int snackbar_text = 0x7f08064e;
        @IdRes
        public static final int snap = 0x7f08064f;
        @IdRes
        public static final int sp_result = 0x7f080650;
        @IdRes
        public static final int spaca_lin_image = 0x7f080651;
        @IdRes
        public static final int spaca_rel_bg = 0x7f080652;
        @IdRes
        public static final int spacer = 0x7f080653;
        @IdRes
        public static final int spinner = 0x7f080654;
        @IdRes
        public static final int split_action_bar = 0x7f080655;
        @IdRes
        public static final int split_line_id = 0x7f080656;
        @IdRes
        public static final int spread = 0x7f080657;
        @IdRes
        public static final int spread_inside = 0x7f080658;
        @IdRes
        public static final int src_atop = 0x7f080659;
        @IdRes
        public static final int src_in = 0x7f08065a;
        @IdRes
        public static final int src_over = 0x7f08065b;
        @IdRes
        public static final int ss_noclass_result = 0x7f08065c;
        @IdRes
        public static final int ss_noresult = 0x7f08065d;
        @IdRes
        public static final int standard = 0x7f08065e;
        @IdRes
        public static final int start = 0x7f08065f;
        @IdRes
        public static final int statusDesc = 0x7f080660;
        @IdRes
        public static final int status_bar = 0x7f080661;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f080662;
        @IdRes
        public static final int status_show = 0x7f080663;
        @IdRes
        public static final int status_view = 0x7f080664;
        @IdRes
        public static final int store_address = 0x7f080665;
        @IdRes
        public static final int store_name = 0x7f080666;
        @IdRes
        public static final int sub_list_image = 0x7f080667;
        @IdRes
        public static final int sub_list_items = 0x7f080668;
        @IdRes
        public static final int sub_listview_psfs = 0x7f080669;
        @IdRes
        public static final int subject_header_banner_view = 0x7f08066a;
        @IdRes
        public static final int subject_header_view = 0x7f08066b;
        @IdRes
        public static final int subject_tool_bar = 0x7f08066c;
        @IdRes
        public static final int submenuarrow = 0x7f08066d;
        @IdRes
        public static final int submit_area = 0x7f08066e;
        @IdRes
        public static final int submit_btn_ok = 0x7f08066f;
        @IdRes
        public static final int submit_listView = 0x7f080670;
        @IdRes
        public static final int submit_product_listView = 0x7f080671;
        @IdRes
        public static final int submit_rel_address = 0x7f080672;
        @IdRes
        public static final int submit_rel_noaddress = 0x7f080673;
        @IdRes
        public static final int submit_scrollview = 0x7f080674;
        @IdRes
        public static final int sure = 0x7f080675;
        @IdRes
        public static final int sure_button = 0x7f080676;
        @IdRes
        public static final int surfaceViwe = 0x7f080677;
        @IdRes
        public static final int surfaceViwe_video = 0x7f080678;
        @IdRes
        public static final int surface_view = 0x7f080679;
        @IdRes
        public static final int swipe = 0x7f08067a;
        @IdRes
        public static final int swipeRecyclerViewWithStatusView = 0x7f08067b;
        @IdRes
        public static final int swipe_recycler_layout = 0x7f08067c;
        @IdRes
        public static final int swipe_recycler_view = 0x7f08067d;
        @IdRes
        public static final int swipe_recycler_view_coupon = 0x7f08067e;
        @IdRes
        public static final int swipe_refresh_status_view = 0x7f08067f;
        /**
         * Underscore (0x5f) sorts before 'a' (0x61). So t_btn (0x7f080680) and t_status_view
         * (0x7f080681) both come before tab1 (0x7f080682), even though "tab" reads earlier
         * alphabetically.
         */
        @IdRes
        public static final int t_btn = 0x7f080680;
        @IdRes
        public static final int t_status_view = 0x7f080681;
        /**
         * tab1 through tab6 are consecutive here, 0x7f080682 through 0x7f080687. Under the
         * name-order numbering above, any new id whose name sorts among them would shift every
         * later value by one. Arithmetic such as tab1 + n therefore only matches these exact
         * fields, not the naming pattern.
         */
        @IdRes
        public static final int tab1 = 0x7f080682;
        @IdRes
        public static final int tab2 = 0x7f080683;
        @IdRes
        public static final int tab3 = 0x7f080684;
        @IdRes
        public static final int tab4 = 0x7f080685;
        @IdRes
        public static final int tab5 = 0x7f080686;
        @IdRes
        public static final int tab6 = 0x7f080687;
        @IdRes
        public static final int tabMode = 0x7f080688;
        @IdRes
        public static final int tab_bar = 0x7f080689;
        @IdRes
        public static final int tab_container = 0x7f08068a;
        @IdRes
        public static final int tab_title = 0x7f08068b;
        @IdRes
        public static final int takePic = 0x7f08068c;
        @IdRes
        public static final int take_kaidan = 0x7f08068d;
        @IdRes
        public static final int take_light = 0x7f08068e;
        @IdRes
        public static final int take_modle_parent = 0x7f08068f;
        @IdRes
        public static final int take_photo = 0x7f080690;
        @IdRes
        public static final int take_photo_background_img = 0x7f080691;
        @IdRes
        public static final int take_pic_btn = 0x7f080692;
        @IdRes
        public static final int takeandrecogtext = 0x7f080693;
        @IdRes
        public static final int takeimage = 0x7f080694;
        @IdRes
        public static final int takepic_btn = 0x7f080695;
        @IdRes
        public static final int tb_4g = 0x7f080696;
        @IdRes
        public static final int tb_five = 0x7f080697;
        @IdRes
        public static final int tb_manager = 0x7f080698;
        @IdRes
        public static final int tb_manager_tt = 0x7f080699;
        @IdRes
        public static final int tb_receive_employ = 0x7f08069a;
        @IdRes
        public static final int tb_receive_employ_tt = 0x7f08069b;
        @IdRes
        public static final int tb_receive_message = 0x7f08069c;
        @IdRes
        public static final int tc_goods_name = 0x7f08069d;
        @IdRes
        public static final int test_shop_notice = 0x7f08069e;
        @IdRes
        public static final int text = 0x7f08069f;
        /**
         * text1 through text4 are adjacent, 0x7f0806a0 through 0x7f0806a3. They stay adjacent only
         * while no other name sorts between "text1" and "text4".
         */
        @IdRes
        public static final int text1 = 0x7f0806a0;
        @IdRes
        public static final int text2 = 0x7f0806a1;
        @IdRes
        public static final int text3 = 0x7f0806a2;
        @IdRes
        public static final int text4 = 0x7f0806a3;
        /**
         * textShop_lin (0x7f0806a4) sorts after text4 but before textSpacerNoButtons, because 'h'
         * (0x68) is lower than 'p' (0x70) at the fifth character. Both sort before textView
         * because 'S' comes before 'V'.
         */
        @IdRes
        public static final int textShop_lin = 0x7f0806a4;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f0806a5;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f0806a6;
        @IdRes
        public static final int textView = 0x7f0806a7;
        /**
         * Digits sort as characters, not as numbers. textView10, textView111 and textView11111 all
         * come before textView12. textView4 (0x7f0806c8) lands after textView374 (0x7f0806c7), and
         * textView8 and textView9 come last among the numbered ones.
         */
        @IdRes
        public static final int textView10 = 0x7f0806a8;
        @IdRes
        public static final int textView111 = 0x7f0806a9;
        @IdRes
        public static final int textView11111 = 0x7f0806aa;
        @IdRes
        public static final int textView12 = 0x7f0806ab;
        @IdRes
        public static final int textView13 = 0x7f0806ac;
        @IdRes
        public static final int textView131 = 0x7f0806ad;
        @IdRes
        public static final int textView1311 = 0x7f0806ae;
        @IdRes
        public static final int textView132 = 0x7f0806af;
        @IdRes
        public static final int textView133 = 0x7f0806b0;
        @IdRes
        public static final int textView14 = 0x7f0806b1;
        @IdRes
        public static final int textView15 = 0x7f0806b2;
        @IdRes
        public static final int textView20 = 0x7f0806b3;
        @IdRes
        public static final int textView21 = 0x7f0806b4;
        @IdRes
        public static final int textView24 = 0x7f0806b5;
        @IdRes
        public static final int textView26 = 0x7f0806b6;
        @IdRes
        public static final int textView27 = 0x7f0806b7;
        @IdRes
        public static final int textView29 = 0x7f0806b8;
        @IdRes
        public static final int textView30 = 0x7f0806b9;
        @IdRes
        public static final int textView32 = 0x7f0806ba;
        @IdRes
        public static final int textView33 = 0x7f0806bb;
        @IdRes
        public static final int textView331 = 0x7f0806bc;
        @IdRes
        public static final int textView34 = 0x7f0806bd;
        @IdRes
        public static final int textView341 = 0x7f0806be;
        @IdRes
        public static final int textView35 = 0x7f0806bf;
        @IdRes
        public static final int textView351 = 0x7f0806c0;
        @IdRes
        public static final int textView36 = 0x7f0806c1;
        @IdRes
        public static final int textView361 = 0x7f0806c2;
        @IdRes
        public static final int textView362 = 0x7f0806c3;
        @IdRes
        public static final int textView364 = 0x7f0806c4;
        @IdRes
        public static final int textView372 = 0x7f0806c5;
        @IdRes
        public static final int textView373 = 0x7f0806c6;
        @IdRes
        public static final int textView374 = 0x7f0806c7;
        @IdRes
        public static final int textView4 = 0x7f0806c8;
        @IdRes
        public static final int textView41 = 0x7f0806c9;
        @IdRes
        public static final int textView42 = 0x7f0806ca;
        @IdRes
        public static final int textView421 = 0x7f0806cb;
        @IdRes
        public static final int textView422 = 0x7f0806cc;
        @IdRes
        public static final int textView423 = 0x7f0806cd;
        @IdRes
        public static final int textView424 = 0x7f0806ce;
        @IdRes
        public static final int textView425 = 0x7f0806cf;
        @IdRes
        public static final int textView43 = 0x7f0806d0;
        @IdRes
        public static final int textView45 = 0x7f0806d1;
        @IdRes
        public static final int textView46 = 0x7f0806d2;
        @IdRes
        public static final int textView47 = 0x7f0806d3;
        @IdRes
        public static final int textView5 = 0x7f0806d4;
        @IdRes
        public static final int textView50 = 0x7f0806d5;
        @IdRes
        public static final int textView8 = 0x7f0806d6;
        @IdRes
        public static final int textView9 = 0x7f0806d7;
        /**
         * Among names that start with "textView", the next character decides the order: 'S'
         * (0x53), then '_' (0x5f), then 'f' (0x66). That gives textViewShow (0x7f0806d8), then
         * textView_store_name, textView_type_name and textView_type_name_v, and finally
         * textViewfzlj (0x7f0806dc).
         */
        @IdRes
        public static final int textViewShow = 0x7f0806d8;
        @IdRes
        public static final int textView_store_name = 0x7f0806d9;
        @IdRes
        public static final int textView_type_name = 0x7f0806da;
        @IdRes
        public static final int textView_type_name_v = 0x7f0806db;
        @IdRes
        public static final int textViewfzlj = 0x7f0806dc;
        @IdRes
        public static final int text_btn = 0x7f0806dd;
        @IdRes
        public static final int text_cartD = 0x7f0806de;
        @IdRes
        public static final int text_cartZ = 0x7f0806df;
        @IdRes
        public static final int text_cart_m = 0x7f0806e0;
        @IdRes
        public static final int text_color = 0x7f0806e1;
        @IdRes
        public static final int text_fang = 0x7f0806e2;
        @IdRes
        public static final int text_fang_view = 0x7f0806e3;
        @IdRes
        public static final int text_five = 0x7f0806e4;
        @IdRes
        public static final int text_head_lines_view = 0x7f0806e5;
        @IdRes
        public static final int text_head_lines_view2 = 0x7f0806e6;
        @IdRes
        public static final int text_id = 0x7f0806e7;
        @IdRes
        public static final int text_ijk_play = 0x7f0806e8;
        @IdRes
        public static final int text_ijk_play_rel = 0x7f0806e9;
        @IdRes
        public static final int text_input_password_toggle = 0x7f0806ea;
        @IdRes
        public static final int text_item_status = 0x7f0806eb;
        @IdRes
        public static final int text_item_status_eng = 0x7f0806ec;
        @IdRes
        public static final int text_money = 0x7f0806ed;
        @IdRes
        public static final int text_money_type = 0x7f0806ee;
        @IdRes
        public static final int text_name = 0x7f0806ef;
        @IdRes
        public static final int text_name_huoDong = 0x7f0806f0;
        @IdRes
        public static final int text_name_huoDong_Time = 0x7f0806f1;
        @IdRes
        public static final int text_name_id = 0x7f0806f2;
        @IdRes
        public static final int text_name_title = 0x7f0806f3;
        @IdRes
        public static final int text_name_title_v = 0x7f0806f4;
        @IdRes
        public static final int text_name_type = 0x7f0806f5;
        @IdRes
        public static final int text_number = 0x7f0806f6;
        @IdRes
        public static final int text_shop_browse = 0x7f0806f7;
        @IdRes
        public static final int text_shop_data = 0x7f0806f8;
        @IdRes
        public static final int text_shop_evaluate = 0x7f0806f9;
        @IdRes
        public static final int text_shop_freight = 0x7f0806fa;
        @IdRes
        public static final int text_shop_help = 0x7f0806fb;
        @IdRes
        public static final int text_shop_item = 0x7f0806fc;
        @IdRes
        public static final int text_shop_item_title = 0x7f0806fd;
        @IdRes
        public static final int text_shop_name = 0x7f0806fe;
        @IdRes
        public static final int text_shop_nameValue = 0x7f0806ff;
        @IdRes
        public static final int text_shop_price = 0x7f080700;
        @IdRes
        public static final int text_shop_product = 0x7f080701;
        @IdRes
        public static final int text_shop_recommend = 0x7f080702;
        @IdRes
        public static final int text_shop_skuPrice = 0x7f080703;
        @IdRes
        public static final int text_shop_sku_c = 0x7f080704;
        @IdRes
        public static final int text_shop_vip_trade_price = 0x7f080705;
        @IdRes
        public static final int text_timer = 0x7f080706;
        @IdRes
        public static final int text_type = 0x7f080707;
        @IdRes
        public static final int text_type_name = 0x7f080708;
        @IdRes
        public static final int text_v = 0x7f080709;
        @IdRes
        public static final int text_vip_btn = 0x7f08070a;
        @IdRes
        public static final int text_vip_name = 0x7f08070b;
        @IdRes
        public static final int text_visitor_count = 0x7f08070c;
        /**
         * The "textb" and "textn" names sort after every "text_" name, since lowercase 'b' and 'n'
         * are above '_' (0x5f). textinput_counter falls between them because 'i' lies between 'b'
         * and 'n'.
         */
        @IdRes
        public static final int textbIsNight = 0x7f08070d;
        @IdRes
        public static final int textbVertCompress = 0x7f08070e;
        @IdRes
        public static final int textinput_counter = 0x7f08070f;
        @IdRes
        public static final int textinput_error = 0x7f080710;
        @IdRes
        public static final int textnImageFormat = 0x7f080711;
        @IdRes
        public static final int textnMaxPlateWidth = 0x7f080712;
        @IdRes
        public static final int textnMinPlateWidth = 0x7f080713;
        @IdRes
        public static final int texture_view = 0x7f080714;
        @IdRes
        public static final int textview_expand_title = 0x7f080715;
        @IdRes
        public static final int third_app_dl_progress_text = 0x7f080716;
        @IdRes
        public static final int third_app_dl_progressbar = 0x7f080717;
        @IdRes
        public static final int third_app_warn_text = 0x7f080718;
        @IdRes
        public static final int time = 0x7f080719;
        @IdRes
        public static final int time_typw_text_view = 0x7f08071a;
        @IdRes
        public static final int timer = 0x7f08071b;
        @IdRes
        public static final int timer_tv = 0x7f08071c;
        @IdRes
        public static final int timers = 0x7f08071d;
        @IdRes
        public static final int timestamp = 0x7f08071e;
        @IdRes
        public static final int title = 0x7f08071f;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f080720;
        @IdRes
        public static final int title_bar = 0x7f080721;
        @IdRes
        public static final int title_name = 0x7f080722;
        @IdRes
        public static final int title_replace = 0x7f080723;
        @IdRes
        public static final int title_template = 0x7f080724;
        @IdRes
        public static final int title_timer = 0x7f080725;
        @IdRes
        public static final int title_tv = 0x7f080726;
        @IdRes
        public static final int tixian_icon_right = 0x7f080727;
        @IdRes
        public static final int tixian_sure_btn = 0x7f080728;
        @IdRes
        public static final int tixian_zhanghao = 0x7f080729;
        @IdRes
        public static final int toast_lin = 0x7f08072a;
        @IdRes
        public static final int tochatKefu = 0x7f08072b;
        @IdRes
        public static final int tool_bar = 0x7f08072c;
        /**
         * toolbar (0x7f08072d) and tool_bar (0x7f08072c) are separate ids with separate values.
         * Looking one up does not find the other. The same holds for topBar, top_bar and topbar
         * (0x7f080730, 0x7f080733, 0x7f080739).
         */
        @IdRes
        public static final int toolbar = 0x7f08072d;
        @IdRes
        public static final int toolbar_title = 0x7f08072e;
        @IdRes
        public static final int top = 0x7f08072f;
        @IdRes
        public static final int topBar = 0x7f080730;
        @IdRes
        public static final int topPanel = 0x7f080731;
        @IdRes
        public static final int top_back = 0x7f080732;
        @IdRes
        public static final int top_bar = 0x7f080733;
        @IdRes
        public static final int top_layout = 0x7f080734;
        @IdRes
        public static final int top_rel_right = 0x7f080735;
        @IdRes
        public static final int top_right = 0x7f080736;
        @IdRes
        public static final int top_right_image = 0x7f080737;
        @IdRes
        public static final int top_title = 0x7f080738;
        @IdRes
        public static final int topbar = 0x7f080739;
        @IdRes
        public static final int topbar_line = 0x7f08073a;
        @IdRes
        public static final int totoal_count = 0x7f08073b;
        @IdRes
        public static final int touch_auto_view = 0x7f08073c;
        @IdRes
        public static final int touch_outside = 0x7f08073d;
        @IdRes
        public static final int trade_account_time = 0x7f08073e;
        @IdRes
        public static final int trade_btn_Stroll = 0x7f08073f;
        @IdRes
        public static final int trade_button_comment = 0x7f080740;
        @IdRes
        public static final int trade_cash_num = 0x7f080741;
        @IdRes
        public static final int trade_cash_recyclerView = 0x7f080742;
        @IdRes
        public static final int trade_created_time = 0x7f080743;
        @IdRes
        public static final int trade_delivery_info = 0x7f080744;
        @IdRes
        public static final int trade_delivery_info_view = 0x7f080745;
        @IdRes
        public static final int trade_delivery_type = 0x7f080746;
        @IdRes
        public static final int trade_order_address = 0x7f080747;
        @IdRes
        public static final int trade_order_id = 0x7f080748;
        @IdRes
        public static final int trade_order_time = 0x7f080749;
        @IdRes
        public static final int trade_pay_in_fact = 0x7f08074a;
        @IdRes
        public static final int trade_pay_way = 0x7f08074b;
        @IdRes
        public static final int trade_product_list = 0x7f08074c;
        @IdRes
        public static final int trade_total_money = 0x7f08074d;
        @IdRes
        public static final int trade_total_products_num = 0x7f08074e;
        @IdRes
        public static final int transition_current_scene = 0x7f08074f;
        @IdRes
        public static final int transition_layout_save = 0x7f080750;
        @IdRes
        public static final int transition_position = 0x7f080751;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f080752;
        @IdRes
        public static final int transition_transform = 0x7f080753;
        @IdRes
        public static final int transport_fee_listView = 0x7f080754;
        @IdRes
        public static final int tstatus_view = 0x7f080755;
        @IdRes
        public static final int tt_message = 0x7f080756;
        @IdRes
        public static final int tt_news = 0x7f080757;
        /**
         * Uppercase letters sort before underscore, so every tvX name, from tvAllMoney
         * (0x7f080758) through tvTotalFee (0x7f08077c), comes before tv_accessinfo_phone
         * (0x7f08077d).
         */
        @IdRes
        public static final int tvAllMoney = 0x7f080758;
        @IdRes
        public static final int tvApplyInfo = 0x7f080759;
        @IdRes
        public static final int tvBeginOriginPrice = 0x7f08075a;
        @IdRes
        public static final int tvBeginSecondKillPrice = 0x7f08075b;
        @IdRes
        public static final int tvBtnLeft = 0x7f08075c;
        @IdRes
        public static final int tvBtnRight = 0x7f08075d;
        @IdRes
        public static final int tvConfig = 0x7f08075e;
        @IdRes
        public static final int tvContent = 0x7f08075f;
        @IdRes
        public static final int tvCount = 0x7f080760;
        @IdRes
        public static final int tvCountMoney = 0x7f080761;
        @IdRes
        public static final int tvEdit = 0x7f080762;
        @IdRes
        public static final int tvEditAll = 0x7f080763;
        @IdRes
        public static final int tvGoodsNum = 0x7f080764;
        @IdRes
        public static final int tvGoodsParam = 0x7f080765;
        @IdRes
        public static final int tvGoodsParam_edit = 0x7f080766;
        @IdRes
        public static final int tvGoodsPrice = 0x7f080767;
        @IdRes
        public static final int tvItemChild = 0x7f080768;
        @IdRes
        public static final int tvItemChild_edit = 0x7f080769;
        @IdRes
        public static final int tvItemIntroduction = 0x7f08076a;
        @IdRes
        public static final int tvItemOperate = 0x7f08076b;
        @IdRes
        public static final int tvMessage = 0x7f08076c;
        @IdRes
        public static final int tvNum = 0x7f08076d;
        @IdRes
        public static final int tvNum2 = 0x7f08076e;
        @IdRes
        public static final int tvNumNew = 0x7f08076f;
        @IdRes
        public static final int tvOriginPrice = 0x7f080770;
        @IdRes
        public static final int tvPriceNew = 0x7f080771;
        @IdRes
        public static final int tvPriceNew_edit = 0x7f080772;
        @IdRes
        public static final int tvPriceOld_edit = 0x7f080773;
        @IdRes
        public static final int tvReplyContent = 0x7f080774;
        @IdRes
        public static final int tvSearch = 0x7f080775;
        @IdRes
        public static final int tvSecondKillPrice = 0x7f080776;
        @IdRes
        public static final int tvShopNameGroup = 0x7f080777;
        @IdRes
        public static final int tvShowPass = 0x7f080778;
        @IdRes
        public static final int tvSku = 0x7f080779;
        @IdRes
        public static final int tvTime = 0x7f08077a;
        @IdRes
        public static final int tvTitle = 0x7f08077b;
        @IdRes
        public static final int tvTotalFee = 0x7f08077c;
        @IdRes
        public static final int tv_accessinfo_phone = 0x7f08077d;
        /**
         * tv_ack comes before tv_action because the fourth character 'k' (0x6b) is lower than 't'
         * (0x74). tv_action then precedes tv_action_price and tv_action_text because a shorter
         * prefix sorts first.
         */
        @IdRes
        public static final int tv_ack = 0x7f08077e;
        @IdRes
        public static final int tv_action = 0x7f08077f;
        @IdRes
        public static final int tv_action_price = 0x7f080780;
        @IdRes
        public static final int tv_action_text = 0x7f080781;
        @IdRes
        public static final int tv_add_1 = 0x7f080782;
        @IdRes
        public static final int tv_add_2 = 0x7f080783;
        @IdRes
        public static final int tv_additional_beizhu = 0x7f080784;
        @IdRes
        public static final int tv_additional_comment = 0x7f080785;
        @IdRes
        public static final int tv_additional_name = 0x7f080786;
        @IdRes
        public static final int tv_additional_number = 0x7f080787;
        @IdRes
        public static final int tv_address = 0x7f080788;
        /**
         * Last value in the range. Entry index 0x0789 is 0x161 (353) past shop_image's 0x0628, so
         * the block has no gaps and no repeats.
         */
        @IdRes
        public static final int tv_address_collect = 0x7f080789;
    }
}
