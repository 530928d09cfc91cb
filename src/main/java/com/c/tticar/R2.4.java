package com.c.tticar;

import android.support.annotation.IdRes;

/**
 * Holds the nested id resource constants, which map view identifiers to their numeric values.
 */
public final class R2 {
      /**
       * Every field is a static final int set from a literal, so each one is a compile-time
       * constant. javac copies the number into every class that reads it, and it can serve as a
       * switch case label or an annotation argument. If a value here changes, code compiled
       * against the old value keeps the old number until it is recompiled too.
       */
      public static final class id {
        @IdRes
        public static final int butactivation=0x7f0800c8;
        @IdRes
        public static final int butclose=0x7f0800c9;
        /**
         * A name that is a prefix of another sorts first, so butclose (0x7f0800c9) comes right
         * before butclose1 (0x7f0800ca).
         */
        @IdRes
        public static final int butclose1=0x7f0800ca;
        @IdRes
        public static final int butselectpic=0x7f0800cb;
        @IdRes
        public static final int butset=0x7f0800cc;
        @IdRes
        public static final int button5=0x7f0800cd;
        /**
         * Names are ordered by character code, not ignoring case. Uppercase letters come before
         * lowercase, so buttonPanel (0x7f0800ce) precedes buttoncamera (0x7f0800cf).
         */
        @IdRes
        public static final int buttonPanel=0x7f0800ce;
        @IdRes
        public static final int buttoncamera=0x7f0800cf;
        @IdRes
        public static final int buying=0x7f0800d0;
        /**
         * The underscore sorts after uppercase letters and before lowercase ones. That is why
         * c_ll_top_back (0x7f0800d1) follows buying (0x7f0800d0), and camera comes only after the
         * c_ group.
         */
        @IdRes
        public static final int c_ll_top_back=0x7f0800d1;
        @IdRes
        public static final int c_search_rl=0x7f0800d2;
        @IdRes
        public static final int c_tv_right=0x7f0800d3;
        @IdRes
        public static final int c_tv_title=0x7f0800d4;
        @IdRes
        public static final int camera=0x7f0800d5;
        @IdRes
        public static final int cameraframeleft=0x7f0800d6;
        @IdRes
        public static final int cameraframeright=0x7f0800d7;
        @IdRes
        public static final int cameraresulttext=0x7f0800d8;
        @IdRes
        public static final int camerasurfaceview=0x7f0800d9;
        @IdRes
        public static final int cancel=0x7f0800da;
        @IdRes
        public static final int cancel_action=0x7f0800db;
        @IdRes
        public static final int cancel_imageview=0x7f0800dc;
        @IdRes
        public static final int cancel_rb=0x7f0800dd;
        @IdRes
        public static final int cancel_text=0x7f0800de;
        @IdRes
        public static final int capture_frame=0x7f0800df;
        @IdRes
        public static final int capture_preview_view=0x7f0800e0;
        @IdRes
        public static final int capture_viewfinder_view=0x7f0800e1;
        /**
         * This shows the same ordering rule inside one prefix. carOwnerSource (0x7f0800e2) comes
         * before car_owner_notify_btn (0x7f0800e3), and carcheck_rl (0x7f0800ec) comes after the
         * whole car_owner_ group.
         */
        @IdRes
        public static final int carOwnerSource=0x7f0800e2;
        @IdRes
        public static final int car_owner_notify_btn=0x7f0800e3;
        @IdRes
        public static final int car_owner_operate_btn=0x7f0800e4;
        @IdRes
        public static final int car_owner_order_layout=0x7f0800e5;
        @IdRes
        public static final int car_owner_order_time=0x7f0800e6;
        @IdRes
        public static final int car_owner_order_total_count=0x7f0800e7;
        @IdRes
        public static final int car_owner_order_total_fee=0x7f0800e8;
        @IdRes
        public static final int car_owner_receiver_name=0x7f0800e9;
        @IdRes
        public static final int car_owner_state=0x7f0800ea;
        @IdRes
        public static final int car_owner_telephone=0x7f0800eb;
        @IdRes
        public static final int carcheck_rl=0x7f0800ec;
        @IdRes
        public static final int card_box=0x7f0800ed;
        @IdRes
        public static final int cash_huming_hit=0x7f0800ee;
        @IdRes
        public static final int cash_number=0x7f0800ef;
        @IdRes
        public static final int cash_password_edit_text=0x7f0800f0;
        @IdRes
        public static final int cash_type=0x7f0800f1;
        @IdRes
        public static final int catalog=0x7f0800f2;
        @IdRes
        public static final int category_header_view=0x7f0800f3;
        @IdRes
        public static final int cb_check=0x7f0800f4;
        @IdRes
        public static final int cb_isdefault=0x7f0800f5;
        @IdRes
        public static final int cb_origin=0x7f0800f6;
        @IdRes
        public static final int cb_receive_message=0x7f0800f7;
        /**
         * Every value in this class is distinct. Two names holding the same number could not be
         * told apart by any code that compares view ids.
         */
        @IdRes
        public static final int center=0x7f0800f8;
        @IdRes
        public static final int center_horizontal=0x7f0800f9;
        @IdRes
        public static final int center_layout=0x7f0800fa;
        @IdRes
        public static final int center_vertical=0x7f0800fb;
        @IdRes
        public static final int chains=0x7f0800fc;
        @IdRes
        public static final int chat_avatar=0x7f0800fd;
        @IdRes
        public static final int chat_back=0x7f0800fe;
        @IdRes
        public static final int chat_menu_container=0x7f0800ff;
        @IdRes
        public static final int chat_name=0x7f080100;
        @IdRes
        public static final int chat_swipe_layout=0x7f080101;
        @IdRes
        public static final int chat_time=0x7f080102;
        @IdRes
        public static final int chat_unread_msg_number=0x7f080103;
        @IdRes
        public static final int chatting_content_iv=0x7f080104;
        @IdRes
        public static final int chatting_length_iv=0x7f080105;
        @IdRes
        public static final int chatting_size_iv=0x7f080106;
        @IdRes
        public static final int chatting_status_btn=0x7f080107;
        @IdRes
        public static final int chatting_video_data_area=0x7f080108;
        @IdRes
        public static final int checkbox=0x7f080109;
        @IdRes
        public static final int chock_image=0x7f08010a;
        @IdRes
        public static final int chock_rel=0x7f08010b;
        @IdRes
        public static final int choose_bank_edittext=0x7f08010c;
        @IdRes
        public static final int choose_bank_list=0x7f08010d;
        @IdRes
        public static final int choose_bank_name=0x7f08010e;
        @IdRes
        public static final int chronometer=0x7f08010f;
        @IdRes
        public static final int cir_image=0x7f080110;
        @IdRes
        public static final int circle=0x7f080111;
        @IdRes
        public static final int cl_rel=0x7f080112;
        @IdRes
        public static final int classics_footer=0x7f080113;
        @IdRes
        public static final int classify_line=0x7f080114;
        @IdRes
        public static final int classify_rel_nodata=0x7f080115;
        @IdRes
        public static final int clip_horizontal=0x7f080116;
        @IdRes
        public static final int clip_vertical=0x7f080117;
        @IdRes
        public static final int close=0x7f080118;
        @IdRes
        public static final int collapseActionView=0x7f080119;
        @IdRes
        public static final int collapsing_toolbar=0x7f08011a;
        @IdRes
        public static final int collapsingbar=0x7f08011b;
        @IdRes
        public static final int comment_rating_bar=0x7f08011c;
        @IdRes
        public static final int comment_tag_1=0x7f08011d;
        @IdRes
        public static final int company_IDCard_img=0x7f08011e;
        @IdRes
        public static final int confirm=0x7f08011f;
        @IdRes
        public static final int confirm_btn=0x7f080120;
        @IdRes
        public static final int consult=0x7f080121;
        @IdRes
        public static final int contact=0x7f080122;
        @IdRes
        public static final int contact_list=0x7f080123;
        @IdRes
        public static final int container=0x7f080124;
        @IdRes
        public static final int content=0x7f080125;
        @IdRes
        public static final int contentPanel=0x7f080126;
        @IdRes
        public static final int content_container=0x7f080127;
        @IdRes
        public static final int content_layout=0x7f080128;
        @IdRes
        public static final int content_textview=0x7f080129;
        @IdRes
        public static final int coordinator=0x7f08012a;
        @IdRes
        public static final int count=0x7f08012b;
        /**
         * countDownTextView (0x7f08012c) and countDownTextView2 (0x7f08012d) are separate ids even
         * though they share a prefix. Code that reads one does not reach the view behind the
         * other.
         */
        @IdRes
        public static final int countDownTextView=0x7f08012c;
        @IdRes
        public static final int countDownTextView2=0x7f08012d;
        @IdRes
        public static final int count_clock=0x7f08012e;
        @IdRes
        public static final int count_money=0x7f08012f;
        @IdRes
        public static final int couponDown=0x7f080130;
        @IdRes
        public static final int coupon_btn_del=0x7f080131;
        @IdRes
        public static final int coupon_btn_hide=0x7f080132;
        @IdRes
        public static final int coupon_btn_user=0x7f080133;
        @IdRes
        public static final int coupon_new_image=0x7f080134;
        @IdRes
        public static final int coupon_new_text=0x7f080135;
        @IdRes
        public static final int coupon_new_title=0x7f080136;
        @IdRes
        public static final int coupon_text=0x7f080137;
        @IdRes
        public static final int crash_add_attorney_image=0x7f080138;
        @IdRes
        public static final int crash_add_attorney_recyclerview=0x7f080139;
        @IdRes
        public static final int crash_add_id_image_back=0x7f08013a;
        @IdRes
        public static final int crash_add_id_image_front=0x7f08013b;
        @IdRes
        public static final int custom=0x7f08013c;
        @IdRes
        public static final int customPanel=0x7f08013d;
        @IdRes
        public static final int customcamerabutton=0x7f08013e;
        @IdRes
        public static final int customerDetails=0x7f08013f;
        @IdRes
        public static final int cv_crop_image=0x7f080140;
        @IdRes
        public static final int dayPay_rb=0x7f080141;
        @IdRes
        public static final int dayReceive_rb=0x7f080142;
        @IdRes
        public static final int daySale_tv=0x7f080143;
        @IdRes
        public static final int dayYuyue_tv=0x7f080144;
        @IdRes
        public static final int dayorder_tv=0x7f080145;
        @IdRes
        public static final int daysale_ll=0x7f080146;
        @IdRes
        public static final int dayyuyue_ll=0x7f080147;
        @IdRes
        public static final int decor_content_parent=0x7f080148;
        @IdRes
        public static final int default_activity_button=0x7f080149;
        @IdRes
        public static final int del_crash_add_attorney_image=0x7f08014a;
        @IdRes
        public static final int del_crash_add_id_image_back=0x7f08014b;
        @IdRes
        public static final int del_crash_add_id_image_front=0x7f08014c;
        @IdRes
        public static final int delete=0x7f08014d;
        @IdRes
        public static final int delete_conversation=0x7f08014e;
        @IdRes
        public static final int delete_message=0x7f08014f;
        @IdRes
        public static final int deliver_header=0x7f080150;
        @IdRes
        public static final int deliver_image=0x7f080151;
        @IdRes
        public static final int deliver_name=0x7f080152;
        @IdRes
        public static final int deliver_type=0x7f080153;
        @IdRes
        public static final int deliver_typeName=0x7f080154;
        @IdRes
        public static final int design_bottom_sheet=0x7f080155;
        @IdRes
        public static final int design_menu_item_action_area=0x7f080156;
        @IdRes
        public static final int design_menu_item_action_area_stub=0x7f080157;
        @IdRes
        public static final int design_menu_item_text=0x7f080158;
        @IdRes
        public static final int design_navigation_view=0x7f080159;
        @IdRes
        public static final int detile_parent=0x7f08015a;
        @IdRes
        public static final int dialog_cash_num=0x7f08015b;
        @IdRes
        public static final int dialog_dismiss=0x7f08015c;
        @IdRes
        public static final int dialog_item_bt=0x7f08015d;
        @IdRes
        public static final int dialog_list=0x7f08015e;
        @IdRes
        public static final int dialog_ll=0x7f08015f;
        @IdRes
        public static final int dialog_ll_machine_head=0x7f080160;
        @IdRes
        public static final int dimensions=0x7f080161;
        @IdRes
        public static final int direct=0x7f080162;
        @IdRes
        public static final int disableHome=0x7f080163;
        @IdRes
        public static final int discount_listView=0x7f080164;
        @IdRes
        public static final int divider=0x7f080165;
        @IdRes
        public static final int dotViewPager=0x7f080166;
        @IdRes
        public static final int download_info_progress=0x7f080167;
        @IdRes
        public static final int drawer_layout=0x7f080168;
        /**
         * edit_1 to edit_6 hold consecutive values, 0x7f080169 to 0x7f08016e. That follows only
         * from the sort order of their names.
         */
        @IdRes
        public static final int edit_1=0x7f080169;
        @IdRes
        public static final int edit_2=0x7f08016a;
        @IdRes
        public static final int edit_3=0x7f08016b;
        @IdRes
        public static final int edit_4=0x7f08016c;
        @IdRes
        public static final int edit_5=0x7f08016d;
        @IdRes
        public static final int edit_6=0x7f08016e;
        @IdRes
        public static final int edit_file=0x7f08016f;
        @IdRes
        public static final int edit_input=0x7f080170;
        @IdRes
        public static final int edit_province=0x7f080171;
        @IdRes
        public static final int edit_query=0x7f080172;
        @IdRes
        public static final int edit_text_fee=0x7f080173;
        @IdRes
        public static final int editnContrast=0x7f080174;
        @IdRes
        public static final int editnImageFormat=0x7f080175;
        @IdRes
        public static final int editnMaxPlateWidth=0x7f080176;
        @IdRes
        public static final int editnMinPlateWidth=0x7f080177;
        @IdRes
        public static final int editnOCR_Th=0x7f080178;
        @IdRes
        public static final int editnPlateLocate_Th=0x7f080179;
        @IdRes
        public static final int editnSlopeDetectRange=0x7f08017a;
        @IdRes
        public static final int editszProvince=0x7f08017b;
        @IdRes
        public static final int edittext_layout=0x7f08017c;
        @IdRes
        public static final int elastic_progress_bar=0x7f08017d;
        @IdRes
        public static final int emojicon=0x7f08017e;
        @IdRes
        public static final int emojicon_menu_container=0x7f08017f;
        @IdRes
        public static final int empty_stub=0x7f080180;
        /**
         * end (0x7f080181) is followed by end_padder (0x7f080182) and end_viewstub (0x7f080183),
         * again because a prefix sorts ahead of its extensions.
         */
        @IdRes
        public static final int end=0x7f080181;
        @IdRes
        public static final int end_padder=0x7f080182;
        @IdRes
        public static final int end_viewstub=0x7f080183;
        @IdRes
        public static final int enterAlways=0x7f080184;
        @IdRes
        public static final int enterAlwaysCollapsed=0x7f080185;
        @IdRes
        public static final int epoxy_model_group_child_container=0x7f080186;
        @IdRes
        public static final int epoxy_recycler_view_child_initial_size_id=0x7f080187;
        @IdRes
        public static final int epoxy_saved_view_style=0x7f080188;
        @IdRes
        public static final int epoxy_touch_helper_selection_status=0x7f080189;
        @IdRes
        public static final int error_tip=0x7f08018a;
        @IdRes
        public static final int etAmount=0x7f08018b;
        @IdRes
        public static final int etAmount_shop=0x7f08018c;
        @IdRes
        public static final int et_accessories_search=0x7f08018d;
        @IdRes
        public static final int et_address_name=0x7f08018e;
        @IdRes
        public static final int et_address_phone=0x7f08018f;
        @IdRes
        public static final int et_address_two=0x7f080190;
        @IdRes
        public static final int et_auth_code=0x7f080191;
        @IdRes
        public static final int et_carMileage=0x7f080192;
        @IdRes
        public static final int et_code=0x7f080193;
        @IdRes
        public static final int et_engine=0x7f080194;
        @IdRes
        public static final int et_faren_ic_id=0x7f080195;
        @IdRes
        public static final int et_faren_name=0x7f080196;
        @IdRes
        public static final int et_fill_banknumber=0x7f080197;
        @IdRes
        public static final int et_fill_companyname=0x7f080198;
        @IdRes
        public static final int et_frame=0x7f080199;
        @IdRes
        public static final int et_high_price=0x7f08019a;
        @IdRes
        public static final int et_login_phone2=0x7f08019b;
        @IdRes
        public static final int et_login_phone3=0x7f08019c;
        @IdRes
        public static final int et_login_phone4=0x7f08019d;
        @IdRes
        public static final int et_login_phone5=0x7f08019e;
        @IdRes
        public static final int et_login_phone6=0x7f08019f;
        @IdRes
        public static final int et_login_phone_phone=0x7f0801a0;
        @IdRes
        public static final int et_login_phone_pwd=0x7f0801a1;
        @IdRes
        public static final int et_low_price=0x7f0801a2;
        @IdRes
        public static final int et_message=0x7f0801a3;
        @IdRes
        public static final int et_mobile=0x7f0801a4;
        @IdRes
        public static final int et_name=0x7f0801a5;
        @IdRes
        public static final int et_password=0x7f0801a6;
        @IdRes
        public static final int et_phone_pwd_phone=0x7f0801a7;
        @IdRes
        public static final int et_phone_pwd_pwd=0x7f0801a8;
        @IdRes
        public static final int et_pwd_old=0x7f0801a9;
        @IdRes
        public static final int et_pwd_one=0x7f0801aa;
        @IdRes
        public static final int et_pwd_two=0x7f0801ab;
        @IdRes
        public static final int et_register_phone=0x7f0801ac;
        @IdRes
        public static final int et_search=0x7f0801ad;
        @IdRes
        public static final int et_search_product=0x7f0801ae;
        @IdRes
        public static final int et_search_store=0x7f0801af;
        @IdRes
        public static final int et_sendmessage=0x7f0801b0;
        @IdRes
        public static final int et_shop_description=0x7f0801b1;
        @IdRes
        public static final int et_shop_name=0x7f0801b2;
        @IdRes
        public static final int et_shop_user_name=0x7f0801b3;
        @IdRes
        public static final int et_subbranch_name=0x7f0801b4;
        @IdRes
        public static final int et_submit_bz=0x7f0801b5;
        @IdRes
        public static final int et_tel=0x7f0801b6;
        @IdRes
        public static final int evaluate_content=0x7f0801b7;
        @IdRes
        public static final int evaluate_head=0x7f0801b8;
        @IdRes
        public static final int evaluate_image=0x7f0801b9;
        @IdRes
        public static final int evaluate_sku=0x7f0801ba;
        @IdRes
        public static final int evaluate_timer=0x7f0801bb;
        @IdRes
        public static final int exitUntilCollapsed=0x7f0801bc;
        @IdRes
        public static final int exo_artwork=0x7f0801bd;
        @IdRes
        public static final int exo_content_frame=0x7f0801be;
        @IdRes
        public static final int exo_controller_placeholder=0x7f0801bf;
        @IdRes
        public static final int exo_duration=0x7f0801c0;
        @IdRes
        public static final int exo_ffwd=0x7f0801c1;
        @IdRes
        public static final int exo_next=0x7f0801c2;
        @IdRes
        public static final int exo_overlay=0x7f0801c3;
        @IdRes
        public static final int exo_pause=0x7f0801c4;
        @IdRes
        public static final int exo_play=0x7f0801c5;
        @IdRes
        public static final int exo_position=0x7f0801c6;
        @IdRes
        public static final int exo_prev=0x7f0801c7;
        @IdRes
        public static final int exo_progress=0x7f0801c8;
        @IdRes
        public static final int exo_rew=0x7f0801c9;
        @IdRes
        public static final int exo_shutter=0x7f0801ca;
        @IdRes
        public static final int exo_subtitles=0x7f0801cb;
        @IdRes
        public static final int expand_activities_button=0x7f0801cc;
        @IdRes
        public static final int expand_collapse=0x7f0801cd;
        @IdRes
        public static final int expandableListView=0x7f0801ce;
        @IdRes
        public static final int expandable_text=0x7f0801cf;
        @IdRes
        public static final int expanded_menu=0x7f0801d0;
        @IdRes
        public static final int extend_menu=0x7f0801d1;
        @IdRes
        public static final int extend_menu_container=0x7f0801d2;
        @IdRes
        public static final int face_action_close=0x7f0801d3;
        @IdRes
        public static final int face_action_mask=0x7f0801d4;
        @IdRes
        public static final int face_action_mask_bottom=0x7f0801d5;
        @IdRes
        public static final int face_action_mask_top=0x7f0801d6;
        @IdRes
        public static final int face_action_sound_switch=0x7f0801d7;
        @IdRes
        public static final int face_action_tips_imageview=0x7f0801d8;
        @IdRes
        public static final int face_action_tips_layout=0x7f0801d9;
        @IdRes
        public static final int face_action_tips_textview=0x7f0801da;
        @IdRes
        public static final int face_auth_announce_text=0x7f0801db;
        @IdRes
        public static final int face_circle_inner_background=0x7f0801dc;
        @IdRes
        public static final int face_circle_inner_foreground=0x7f0801dd;
        @IdRes
        public static final int face_circle_outer_background=0x7f0801de;
        @IdRes
        public static final int face_circle_outer_foreground=0x7f0801df;
        @IdRes
        public static final int face_detect_action=0x7f0801e0;
        @IdRes
        public static final int face_error_prompt=0x7f0801e1;
        @IdRes
        public static final int face_error_prompt_button=0x7f0801e2;
        @IdRes
        public static final int face_error_prompt_button_back=0x7f0801e3;
        @IdRes
        public static final int face_error_prompt_content_text=0x7f0801e4;
        @IdRes
        public static final int face_error_prompt_title_text=0x7f0801e5;
        @IdRes
        public static final int face_frameinfo_textview=0x7f0801e6;
        @IdRes
        public static final int face_liveness_title_bar=0x7f0801e7;
        @IdRes
        public static final int face_nav_button=0x7f0801e8;
        @IdRes
        public static final int face_nav_button_back=0x7f0801e9;
        @IdRes
        public static final int face_nav_dialog=0x7f0801ea;
        @IdRes
        public static final int face_nav_dialog_layout=0x7f0801eb;
        @IdRes
        public static final int face_nav_dialog_text=0x7f0801ec;
        @IdRes
        public static final int face_nav_title_bar_back_button=0x7f0801ed;
        @IdRes
        public static final int face_nav_title_bar_sound_button=0x7f0801ee;
        @IdRes
        public static final int face_result_icon_backgroud=0x7f0801ef;
        @IdRes
        public static final int face_result_icon_fail=0x7f0801f0;
        @IdRes
        public static final int face_result_icon_ok=0x7f0801f1;
        @IdRes
        public static final int fill=0x7f0801f2;
        @IdRes
        public static final int fill_horizontal=0x7f0801f3;
        @IdRes
        public static final int fill_vertical=0x7f0801f4;
        @IdRes
        public static final int filter_content_list=0x7f0801f5;
        @IdRes
        public static final int finish_im=0x7f0801f6;
        @IdRes
        public static final int finsh_rb=0x7f0801f7;
        @IdRes
        public static final int finsh_rl=0x7f0801f8;
        @IdRes
        public static final int finsh_tv=0x7f0801f9;
        @IdRes
        public static final int fit=0x7f0801fa;
        @IdRes
        public static final int fixed=0x7f0801fb;
        @IdRes
        public static final int fixed_height=0x7f0801fc;
        @IdRes
        public static final int fixed_width=0x7f0801fd;
        @IdRes
        public static final int flGoods=0x7f0801fe;
        @IdRes
        public static final int fl_begin_price=0x7f0801ff;
        @IdRes
        public static final int fl_error_item=0x7f080200;
        @IdRes
        public static final int fl_fail_pass=0x7f080201;
        @IdRes
        public static final int fl_good=0x7f080202;
        @IdRes
        public static final int fl_goods=0x7f080203;
        @IdRes
        public static final int fl_left=0x7f080204;
        @IdRes
        public static final int fl_order_top_separator=0x7f080205;
        @IdRes
        public static final int fl_price=0x7f080206;
        @IdRes
        public static final int fl_whole=0x7f080207;
        @IdRes
        public static final int flash_camera=0x7f080208;
        @IdRes
        public static final int floating_header=0x7f080209;
        @IdRes
        public static final int footer_bar=0x7f08020a;
        @IdRes
        public static final int forever=0x7f08020b;
        @IdRes
        public static final int fragment_container=0x7f08020c;
        @IdRes
        public static final int fragment_container_lins=0x7f08020d;
        @IdRes
        public static final int fragment_coupon=0x7f08020e;
        @IdRes
        public static final int fragment_coupon_sheet_dialog=0x7f08020f;
        @IdRes
        public static final int fragment_my_coupon=0x7f080210;
        @IdRes
        public static final int fragment_my_rel=0x7f080211;
        @IdRes
        public static final int fragment_search=0x7f080212;
        @IdRes
        public static final int fragment_shop_cart_rel=0x7f080213;
        @IdRes
        public static final int frame_with_status_view=0x7f080214;
        @IdRes
        public static final int getui_big_bigtext_defaultView=0x7f080215;
        @IdRes
        public static final int getui_big_bigview_defaultView=0x7f080216;
        @IdRes
        public static final int getui_big_defaultView=0x7f080217;
        @IdRes
        public static final int getui_big_default_Content=0x7f080218;
        @IdRes
        public static final int getui_big_imageView_headsup=0x7f080219;
        @IdRes
        public static final int getui_big_imageView_headsup2=0x7f08021a;
        @IdRes
        public static final int getui_big_notification=0x7f08021b;
        @IdRes
        public static final int getui_big_notification_content=0x7f08021c;
        @IdRes
        public static final int getui_big_notification_date=0x7f08021d;
        /**
         * This is the highest value in the class. A name that sorts after
         * getui_big_notification_icon would continue the one-step sequence at 0x7f08021f.
         */
        @IdRes
        public static final int getui_big_notification_icon=0x7f08021e;
	}
}
