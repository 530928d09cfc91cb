package com.c.tticar;

/**
 * Holds int constants only; the class is final and declares no methods, so nothing can subclass it
 * or add behaviour. Every field is a compile-time constant, so changing a value here has no effect
 * on classes already compiled against it until those are rebuilt.
 */
public final class R2 {

    public static final class drawable {

        /**
         * Values rise by exactly one per field in declaration order, with no gaps or repeats in
         * this block. Each value belongs to one name only. The first is 2131165395 and the last,
         * frame_animation_loading_7, is 2131165682, which makes 288 entries.
         */
        @android.support.annotation.DrawableRes
        public static final int coupon_back_whilet = 2131165395;

        @android.support.annotation.DrawableRes
        public static final int coupon_btn_bg = 2131165396;

        @android.support.annotation.DrawableRes
        public static final int coupon_layout = 2131165397;

        @android.support.annotation.DrawableRes
        public static final int coupon_my_icon = 2131165398;

        @android.support.annotation.DrawableRes
        public static final int coupon_qg = 2131165399;

        @android.support.annotation.DrawableRes
        public static final int coupon_qlp_b = 2131165400;

        @android.support.annotation.DrawableRes
        public static final int coupon_qlp_r = 2131165401;

        @android.support.annotation.DrawableRes
        public static final int coupon_text_b = 2131165402;

        @android.support.annotation.DrawableRes
        public static final int coupon_text_f = 2131165403;

        @android.support.annotation.DrawableRes
        public static final int coupon_ylq = 2131165404;

        @android.support.annotation.DrawableRes
        public static final int default_store_icon = 2131165405;

        @android.support.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 2131165406;

        @android.support.annotation.DrawableRes
        public static final int design_fab_background = 2131165407;

        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility = 2131165408;

        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility_off = 2131165409;

        @android.support.annotation.DrawableRes
        public static final int design_password_eye = 2131165410;

        @android.support.annotation.DrawableRes
        public static final int design_snackbar_background = 2131165411;

        @android.support.annotation.DrawableRes
        public static final int dialog_item_bg_only = 2131165412;

        @android.support.annotation.DrawableRes
        public static final int discern = 2131165413;

        @android.support.annotation.DrawableRes
        public static final int divider = 2131165414;

        /**
         * The numbered series from donghua_0000 to donghua_0011 has twelve consecutive values,
         * 2131165415 through 2131165426. The zero-padded suffix makes name order and numeric order
         * agree, so a loop from the first ID can add 0 to 11 to reach every frame.
         */
        @android.support.annotation.DrawableRes
        public static final int donghua_0000 = 2131165415;

        @android.support.annotation.DrawableRes
        public static final int donghua_0001 = 2131165416;

        @android.support.annotation.DrawableRes
        public static final int donghua_0002 = 2131165417;

        @android.support.annotation.DrawableRes
        public static final int donghua_0003 = 2131165418;

        @android.support.annotation.DrawableRes
        public static final int donghua_0004 = 2131165419;

        @android.support.annotation.DrawableRes
        public static final int donghua_0005 = 2131165420;

        @android.support.annotation.DrawableRes
        public static final int donghua_0006 = 2131165421;

        @android.support.annotation.DrawableRes
        public static final int donghua_0007 = 2131165422;

        @android.support.annotation.DrawableRes
        public static final int donghua_0008 = 2131165423;

        @android.support.annotation.DrawableRes
        public static final int donghua_0009 = 2131165424;

        @android.support.annotation.DrawableRes
        public static final int donghua_0010 = 2131165425;

        @android.support.annotation.DrawableRes
        public static final int donghua_0011 = 2131165426;

        /**
         * This entry follows donghua_0011 directly (2131165426 then 2131165427). Adding a name
         * that sorts between them would shift every later value, so no code should store or
         * compare these numbers as literals.
         */
        @android.support.annotation.DrawableRes
        public static final int down_icon = 2131165427;

        @android.support.annotation.DrawableRes
        public static final int ease_app_panel_video_icon = 2131165428;

        @android.support.annotation.DrawableRes
        public static final int ease_appitem_del_btn_normal = 2131165429;

        @android.support.annotation.DrawableRes
        public static final int ease_appitem_del_btn_pressed = 2131165430;

        @android.support.annotation.DrawableRes
        public static final int ease_blue_add = 2131165431;

        @android.support.annotation.DrawableRes
        public static final int ease_btn_blue_normal_shape = 2131165432;

        @android.support.annotation.DrawableRes
        public static final int ease_btn_blue_pressed_shape = 2131165433;

        @android.support.annotation.DrawableRes
        public static final int ease_btn_blue_selector = 2131165434;

        @android.support.annotation.DrawableRes
        public static final int ease_btn_cancel_bj = 2131165435;

        @android.support.annotation.DrawableRes
        public static final int ease_btn_cancel_normal_shape = 2131165436;

        @android.support.annotation.DrawableRes
        public static final int ease_btn_cancel_pressed_shape = 2131165437;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_edit_normal = 2131165438;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_face_normal = 2131165439;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_face_pressed = 2131165440;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_image_normal = 2131165441;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_image_pressed = 2131165442;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_image_selector = 2131165443;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_item_file = 2131165444;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_location_normal = 2131165445;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_location_pressed = 2131165446;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_location_selector = 2131165447;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_press_speak_btn = 2131165448;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_press_speak_btn_normal = 2131165449;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_press_speak_btn_pressed = 2131165450;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_send_btn_normal = 2131165451;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_send_btn_pressed = 2131165452;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_send_btn_selector = 2131165453;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_takepic_normal = 2131165454;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_takepic_pressed = 2131165455;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_takepic_selector = 2131165456;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_video_call_receive = 2131165457;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_video_call_self = 2131165458;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_video_mask_to = 2131165459;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_voice_call_receive = 2131165460;

        @android.support.annotation.DrawableRes
        public static final int ease_chat_voice_call_self = 2131165461;

        @android.support.annotation.DrawableRes
        public static final int ease_chatfrom_bg = 2131165462;

        @android.support.annotation.DrawableRes
        public static final int ease_chatfrom_bg_focused = 2131165463;

        @android.support.annotation.DrawableRes
        public static final int ease_chatfrom_bg_normal = 2131165464;

        @android.support.annotation.DrawableRes
        public static final int ease_chatfrom_voice_playing = 2131165465;

        @android.support.annotation.DrawableRes
        public static final int ease_chatfrom_voice_playing_f1 = 2131165466;

        @android.support.annotation.DrawableRes
        public static final int ease_chatfrom_voice_playing_f2 = 2131165467;

        @android.support.annotation.DrawableRes
        public static final int ease_chatfrom_voice_playing_f3 = 2131165468;

        @android.support.annotation.DrawableRes
        public static final int ease_chatting_biaoqing_btn_enable = 2131165469;

        @android.support.annotation.DrawableRes
        public static final int ease_chatting_biaoqing_btn_normal = 2131165470;

        @android.support.annotation.DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn = 2131165471;

        @android.support.annotation.DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn_normal = 2131165472;

        @android.support.annotation.DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn_pressed = 2131165473;

        @android.support.annotation.DrawableRes
        public static final int ease_chatting_setmode_voice_btn = 2131165474;

        @android.support.annotation.DrawableRes
        public static final int ease_chatting_setmode_voice_btn_normal = 2131165475;

        @android.support.annotation.DrawableRes
        public static final int ease_chatting_setmode_voice_btn_pressed = 2131165476;

        @android.support.annotation.DrawableRes
        public static final int ease_chatto_bg = 2131165477;

        @android.support.annotation.DrawableRes
        public static final int ease_chatto_bg_focused = 2131165478;

        @android.support.annotation.DrawableRes
        public static final int ease_chatto_bg_normal = 2131165479;

        @android.support.annotation.DrawableRes
        public static final int ease_chatto_voice_playing = 2131165480;

        @android.support.annotation.DrawableRes
        public static final int ease_chatto_voice_playing_f1 = 2131165481;

        @android.support.annotation.DrawableRes
        public static final int ease_chatto_voice_playing_f2 = 2131165482;

        @android.support.annotation.DrawableRes
        public static final int ease_chatto_voice_playing_f3 = 2131165483;

        @android.support.annotation.DrawableRes
        public static final int ease_close_icon = 2131165484;

        @android.support.annotation.DrawableRes
        public static final int ease_common_tab_bg = 2131165485;

        @android.support.annotation.DrawableRes
        public static final int ease_contact_list_normal = 2131165486;

        @android.support.annotation.DrawableRes
        public static final int ease_contact_list_selected = 2131165487;

        @android.support.annotation.DrawableRes
        public static final int ease_conversation_normal = 2131165488;

        @android.support.annotation.DrawableRes
        public static final int ease_conversation_selected = 2131165489;

        @android.support.annotation.DrawableRes
        public static final int ease_default_avatar = 2131165490;

        @android.support.annotation.DrawableRes
        public static final int ease_default_expression = 2131165491;

        @android.support.annotation.DrawableRes
        public static final int ease_default_image = 2131165492;

        @android.support.annotation.DrawableRes
        public static final int ease_delete_expression = 2131165493;

        @android.support.annotation.DrawableRes
        public static final int ease_dot_emojicon_selected = 2131165494;

        @android.support.annotation.DrawableRes
        public static final int ease_dot_emojicon_unselected = 2131165495;

        @android.support.annotation.DrawableRes
        public static final int ease_dx_checkbox_gray_on = 2131165496;

        @android.support.annotation.DrawableRes
        public static final int ease_dx_checkbox_off = 2131165497;

        @android.support.annotation.DrawableRes
        public static final int ease_dx_checkbox_on = 2131165498;

        @android.support.annotation.DrawableRes
        public static final int ease_edit_text_bg = 2131165499;

        @android.support.annotation.DrawableRes
        public static final int ease_group_icon = 2131165500;

        @android.support.annotation.DrawableRes
        public static final int ease_groups_icon = 2131165501;

        @android.support.annotation.DrawableRes
        public static final int ease_ic_launcher = 2131165502;

        @android.support.annotation.DrawableRes
        public static final int ease_icon_marka = 2131165503;

        @android.support.annotation.DrawableRes
        public static final int ease_input_bar_bg_active = 2131165504;

        @android.support.annotation.DrawableRes
        public static final int ease_input_bar_bg_normal = 2131165505;

        @android.support.annotation.DrawableRes
        public static final int ease_location_msg = 2131165506;

        @android.support.annotation.DrawableRes
        public static final int ease_login_error_icon = 2131165507;

        @android.support.annotation.DrawableRes
        public static final int ease_mm_listitem = 2131165508;

        @android.support.annotation.DrawableRes
        public static final int ease_mm_listitem_disable = 2131165509;

        @android.support.annotation.DrawableRes
        public static final int ease_mm_listitem_grey = 2131165510;

        @android.support.annotation.DrawableRes
        public static final int ease_mm_listitem_grey_normal = 2131165511;

        @android.support.annotation.DrawableRes
        public static final int ease_mm_listitem_pressed = 2131165512;

        @android.support.annotation.DrawableRes
        public static final int ease_mm_listitem_simple = 2131165513;

        @android.support.annotation.DrawableRes
        public static final int ease_mm_title_back = 2131165514;

        @android.support.annotation.DrawableRes
        public static final int ease_mm_title_remove = 2131165515;

        @android.support.annotation.DrawableRes
        public static final int ease_msg_state_fail_resend = 2131165516;

        @android.support.annotation.DrawableRes
        public static final int ease_msg_state_fail_resend_pressed = 2131165517;

        @android.support.annotation.DrawableRes
        public static final int ease_msg_state_failed_resend = 2131165518;

        @android.support.annotation.DrawableRes
        public static final int ease_new_friends_icon = 2131165519;

        @android.support.annotation.DrawableRes
        public static final int ease_open_icon = 2131165520;

        /**
         * ease_record_animate_01 through ease_record_animate_14 are zero-padded, so they run in
         * steps of one from 2131165521 to 2131165534 in both name order and numeric order.
         */
        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_01 = 2131165521;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_02 = 2131165522;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_03 = 2131165523;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_04 = 2131165524;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_05 = 2131165525;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_06 = 2131165526;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_07 = 2131165527;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_08 = 2131165528;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_09 = 2131165529;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_10 = 2131165530;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_11 = 2131165531;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_12 = 2131165532;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_13 = 2131165533;

        @android.support.annotation.DrawableRes
        public static final int ease_record_animate_14 = 2131165534;

        @android.support.annotation.DrawableRes
        public static final int ease_recording_hint_bg = 2131165535;

        @android.support.annotation.DrawableRes
        public static final int ease_recording_text_hint_bg = 2131165536;

        @android.support.annotation.DrawableRes
        public static final int ease_seabar_input = 2131165537;

        @android.support.annotation.DrawableRes
        public static final int ease_search_bar_icon_normal = 2131165538;

        @android.support.annotation.DrawableRes
        public static final int ease_search_clear = 2131165539;

        @android.support.annotation.DrawableRes
        public static final int ease_search_clear_normal = 2131165540;

        @android.support.annotation.DrawableRes
        public static final int ease_search_clear_pressed = 2131165541;

        @android.support.annotation.DrawableRes
        public static final int ease_settings_normal = 2131165542;

        @android.support.annotation.DrawableRes
        public static final int ease_settings_selected = 2131165543;

        @android.support.annotation.DrawableRes
        public static final int ease_show_head_toast_bg = 2131165544;

        @android.support.annotation.DrawableRes
        public static final int ease_sidebar_background_pressed = 2131165545;

        @android.support.annotation.DrawableRes
        public static final int ease_slidetab_bg_press = 2131165546;

        @android.support.annotation.DrawableRes
        public static final int ease_timestampe_bg = 2131165547;

        @android.support.annotation.DrawableRes
        public static final int ease_to_group_details_normal = 2131165548;

        @android.support.annotation.DrawableRes
        public static final int ease_type_select_btn = 2131165549;

        @android.support.annotation.DrawableRes
        public static final int ease_type_select_btn_nor = 2131165550;

        @android.support.annotation.DrawableRes
        public static final int ease_type_select_btn_pressed = 2131165551;

        @android.support.annotation.DrawableRes
        public static final int ease_unread_count_bg = 2131165552;

        @android.support.annotation.DrawableRes
        public static final int ease_unread_dot = 2131165553;

        @android.support.annotation.DrawableRes
        public static final int ease_video_download_btn_nor = 2131165554;

        @android.support.annotation.DrawableRes
        public static final int ease_video_play_btn_small_nor = 2131165555;

        @android.support.annotation.DrawableRes
        public static final int ease_video_recorder_start_btn = 2131165556;

        @android.support.annotation.DrawableRes
        public static final int ease_video_recorder_stop_btn = 2131165557;

        @android.support.annotation.DrawableRes
        public static final int ease_voice_unread = 2131165558;

        @android.support.annotation.DrawableRes
        public static final int edittext_focused = 2131165559;

        @android.support.annotation.DrawableRes
        public static final int edittext_normal = 2131165560;

        /**
         * The ee_ suffixes are not zero-padded, so fields sort as text rather than as numbers. For
         * example, ee_1 = 2131165561, ee_10 = 2131165562, ..., ee_19 = 2131165571, ee_2 =
         * 2131165572. Computing ee_N as ee_1 + (N - 1) is therefore wrong for most N. Use the
         * named field instead.
         */
        @android.support.annotation.DrawableRes
        public static final int ee_1 = 2131165561;

        @android.support.annotation.DrawableRes
        public static final int ee_10 = 2131165562;

        @android.support.annotation.DrawableRes
        public static final int ee_11 = 2131165563;

        @android.support.annotation.DrawableRes
        public static final int ee_12 = 2131165564;

        @android.support.annotation.DrawableRes
        public static final int ee_13 = 2131165565;

        @android.support.annotation.DrawableRes
        public static final int ee_14 = 2131165566;

        @android.support.annotation.DrawableRes
        public static final int ee_15 = 2131165567;

        @android.support.annotation.DrawableRes
        public static final int ee_16 = 2131165568;

        @android.support.annotation.DrawableRes
        public static final int ee_17 = 2131165569;

        @android.support.annotation.DrawableRes
        public static final int ee_18 = 2131165570;

        @android.support.annotation.DrawableRes
        public static final int ee_19 = 2131165571;

        /**
         * ee_2 comes after ee_19, so its value is 2131165572, which is eleven above ee_1 rather
         * than one.
         */
        @android.support.annotation.DrawableRes
        public static final int ee_2 = 2131165572;

        @android.support.annotation.DrawableRes
        public static final int ee_20 = 2131165573;

        @android.support.annotation.DrawableRes
        public static final int ee_21 = 2131165574;

        @android.support.annotation.DrawableRes
        public static final int ee_22 = 2131165575;

        @android.support.annotation.DrawableRes
        public static final int ee_23 = 2131165576;

        @android.support.annotation.DrawableRes
        public static final int ee_24 = 2131165577;

        @android.support.annotation.DrawableRes
        public static final int ee_25 = 2131165578;

        @android.support.annotation.DrawableRes
        public static final int ee_26 = 2131165579;

        @android.support.annotation.DrawableRes
        public static final int ee_27 = 2131165580;

        @android.support.annotation.DrawableRes
        public static final int ee_28 = 2131165581;

        @android.support.annotation.DrawableRes
        public static final int ee_29 = 2131165582;

        /**
         * ee_3 = 2131165583 follows ee_29. For the same reason, ee_4 through ee_9 are the last six
         * entries of the series.
         */
        @android.support.annotation.DrawableRes
        public static final int ee_3 = 2131165583;

        @android.support.annotation.DrawableRes
        public static final int ee_30 = 2131165584;

        @android.support.annotation.DrawableRes
        public static final int ee_31 = 2131165585;

        @android.support.annotation.DrawableRes
        public static final int ee_32 = 2131165586;

        @android.support.annotation.DrawableRes
        public static final int ee_33 = 2131165587;

        @android.support.annotation.DrawableRes
        public static final int ee_34 = 2131165588;

        @android.support.annotation.DrawableRes
        public static final int ee_35 = 2131165589;

        @android.support.annotation.DrawableRes
        public static final int ee_4 = 2131165590;

        @android.support.annotation.DrawableRes
        public static final int ee_5 = 2131165591;

        @android.support.annotation.DrawableRes
        public static final int ee_6 = 2131165592;

        @android.support.annotation.DrawableRes
        public static final int ee_7 = 2131165593;

        @android.support.annotation.DrawableRes
        public static final int ee_8 = 2131165594;

        /**
         * ee_9 = 2131165595 is the highest value in the ee_ series even though ee_35 is the
         * largest suffix. The series spans 35 values, 2131165561 through 2131165595.
         */
        @android.support.annotation.DrawableRes
        public static final int ee_9 = 2131165595;

        /**
         * Entries with the exo_, design_ and ease_ prefixes are in the same single ascending
         * sequence as the others. The prefix does not create a separate value range.
         */
        @android.support.annotation.DrawableRes
        public static final int exo_controls_fastforward = 2131165596;

        @android.support.annotation.DrawableRes
        public static final int exo_controls_next = 2131165597;

        @android.support.annotation.DrawableRes
        public static final int exo_controls_pause = 2131165598;

        @android.support.annotation.DrawableRes
        public static final int exo_controls_play = 2131165599;

        @android.support.annotation.DrawableRes
        public static final int exo_controls_previous = 2131165600;

        @android.support.annotation.DrawableRes
        public static final int exo_controls_rewind = 2131165601;

        @android.support.annotation.DrawableRes
        public static final int exo_edit_mode_logo = 2131165602;

        @android.support.annotation.DrawableRes
        public static final int face_action_mask = 2131165603;

        @android.support.annotation.DrawableRes
        public static final int face_border_white = 2131165604;

        @android.support.annotation.DrawableRes
        public static final int face_button_corner = 2131165605;

        @android.support.annotation.DrawableRes
        public static final int face_circle_inner_bg = 2131165606;

        @android.support.annotation.DrawableRes
        public static final int face_circle_inner_detected = 2131165607;

        @android.support.annotation.DrawableRes
        public static final int face_circle_inner_fail = 2131165608;

        @android.support.annotation.DrawableRes
        public static final int face_circle_inner_ok = 2131165609;

        @android.support.annotation.DrawableRes
        public static final int face_circle_inner_processing = 2131165610;

        @android.support.annotation.DrawableRes
        public static final int face_circle_outer_bg = 2131165611;

        @android.support.annotation.DrawableRes
        public static final int face_circle_outer_detected = 2131165612;

        @android.support.annotation.DrawableRes
        public static final int face_confirm_shape_corner = 2131165613;

        @android.support.annotation.DrawableRes
        public static final int face_guide_bg = 2131165614;

        /**
         * face_guide_blink1 to face_guide_blink4 run 2131165615 to 2131165618, and
         * face_guide_blink_anim = 2131165619 comes right after them, because "_" sorts after the
         * digits.
         */
        @android.support.annotation.DrawableRes
        public static final int face_guide_blink1 = 2131165615;

        @android.support.annotation.DrawableRes
        public static final int face_guide_blink2 = 2131165616;

        @android.support.annotation.DrawableRes
        public static final int face_guide_blink3 = 2131165617;

        @android.support.annotation.DrawableRes
        public static final int face_guide_blink4 = 2131165618;

        @android.support.annotation.DrawableRes
        public static final int face_guide_blink_anim = 2131165619;

        @android.support.annotation.DrawableRes
        public static final int face_guide_mouth1 = 2131165620;

        @android.support.annotation.DrawableRes
        public static final int face_guide_mouth2 = 2131165621;

        @android.support.annotation.DrawableRes
        public static final int face_guide_mouth3 = 2131165622;

        @android.support.annotation.DrawableRes
        public static final int face_guide_mouth4 = 2131165623;

        @android.support.annotation.DrawableRes
        public static final int face_guide_mouth5 = 2131165624;

        @android.support.annotation.DrawableRes
        public static final int face_guide_mouth6 = 2131165625;

        @android.support.annotation.DrawableRes
        public static final int face_guide_mouth_anim = 2131165626;

        /**
         * The face_guide_pitch suffixes are unpadded, so pitch10 to pitch13 (2131165628 to
         * 2131165631) come between pitch1 (2131165627) and pitch2 (2131165632). Arithmetic from
         * pitch1 gives the right ID only for pitch1 itself.
         */
        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch1 = 2131165627;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch10 = 2131165628;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch11 = 2131165629;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch12 = 2131165630;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch13 = 2131165631;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch2 = 2131165632;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch3 = 2131165633;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch4 = 2131165634;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch5 = 2131165635;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch6 = 2131165636;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch7 = 2131165637;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch8 = 2131165638;

        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch9 = 2131165639;

        /**
         * face_guide_pitch_anim follows pitch9 directly and is not part of the numbered run.
         */
        @android.support.annotation.DrawableRes
        public static final int face_guide_pitch_anim = 2131165640;

        /**
         * face_guide_yaw follows the same text ordering: yaw1 = 2131165641, then yaw10 and yaw11,
         * then yaw2 = 2131165644 through yaw9 = 2131165651, then yaw_anim = 2131165652.
         */
        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw1 = 2131165641;

        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw10 = 2131165642;

        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw11 = 2131165643;

        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw2 = 2131165644;

        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw3 = 2131165645;

        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw4 = 2131165646;

        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw5 = 2131165647;

        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw6 = 2131165648;

        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw7 = 2131165649;

        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw8 = 2131165650;

        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw9 = 2131165651;

        @android.support.annotation.DrawableRes
        public static final int face_guide_yaw_anim = 2131165652;

        @android.support.annotation.DrawableRes
        public static final int face_nav_button = 2131165653;

        @android.support.annotation.DrawableRes
        public static final int face_nav_dialog_button_shape = 2131165654;

        @android.support.annotation.DrawableRes
        public static final int face_nav_dialog_shape = 2131165655;

        @android.support.annotation.DrawableRes
        public static final int face_result_icon_fail = 2131165656;

        @android.support.annotation.DrawableRes
        public static final int face_result_icon_fail_bg = 2131165657;

        @android.support.annotation.DrawableRes
        public static final int face_result_icon_ok = 2131165658;

        @android.support.annotation.DrawableRes
        public static final int face_result_icon_ok_bg = 2131165659;

        @android.support.annotation.DrawableRes
        public static final int face_title_bar_text_back_color = 2131165660;

        @android.support.annotation.DrawableRes
        public static final int face_top_back = 2131165661;

        @android.support.annotation.DrawableRes
        public static final int face_top_sound_off = 2131165662;

        @android.support.annotation.DrawableRes
        public static final int face_top_sound_on = 2131165663;

        @android.support.annotation.DrawableRes
        public static final int face_warning_exclamatory = 2131165664;

        @android.support.annotation.DrawableRes
        public static final int filter_normal = 2131165665;

        @android.support.annotation.DrawableRes
        public static final int filter_pressed = 2131165666;

        @android.support.annotation.DrawableRes
        public static final int flash_camera_btn = 2131165667;

        @android.support.annotation.DrawableRes
        public static final int flash_close = 2131165668;

        @android.support.annotation.DrawableRes
        public static final int flash_open = 2131165669;

        /**
         * The unnumbered frame_animation_loading = 2131165670 sorts before its numbered entries
         * because it is a prefix of them.
         */
        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading = 2131165670;

        /**
         * These suffixes are also unpadded. frame_animation_loading_1 = 2131165671 is followed by
         * _10 to _14 (2131165672 to 2131165676), then _2 = 2131165677 to _7 = 2131165682. Frames
         * _8 and _9 do not appear in this block.
         */
        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_1 = 2131165671;

        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_10 = 2131165672;

        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_11 = 2131165673;

        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_12 = 2131165674;

        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_13 = 2131165675;

        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_14 = 2131165676;

        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_2 = 2131165677;

        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_3 = 2131165678;

        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_4 = 2131165679;

        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_5 = 2131165680;

        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_6 = 2131165681;

        @android.support.annotation.DrawableRes
        public static final int frame_animation_loading_7 = 2131165682;
    }
}
