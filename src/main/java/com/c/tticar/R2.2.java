package com.c.tticar;

/**
 * Holds string resource ids as compile-time constants. Every field is static final with a literal
 * value, so javac copies the number into each class that reads it instead of loading the field at
 * run time. A changed value only reaches callers after they are recompiled. Because they are
 * constants, the fields are also valid in annotation arguments and switch case labels, where a
 * non-constant int is rejected.
 */
public final class R2 {
    /**
     * The lower-case class name mirrors the resource type, so references read R2.string.name.
     * Entries are in ascending name order, and their ids run consecutively with no gaps from
     * 0x7f0e013f to 0x7f0e0282. That makes 0x282 - 0x13f + 1 = 324 fields. An id cannot be added
     * by hand between two neighbours without colliding with one of them. Each value must equal the
     * id that the packaged resource table gives the same name. Otherwise a lookup returns a
     * different string, or Resources.getString throws Resources.NotFoundException for an id that
     * has no entry.
     */
    public static final class string {
        @android.support.annotation.StringRes
        public static final int face_detect_camera_open_permission_text = 0x7f0e013f;
        @android.support.annotation.StringRes
        public static final int face_detect_camera_unconnect_cancle_text = 0x7f0e0140;
        @android.support.annotation.StringRes
        public static final int face_detect_camera_unconnect_ok_text = 0x7f0e0141;
        @android.support.annotation.StringRes
        public static final int face_detect_camera_unconnect_text = 0x7f0e0142;
        @android.support.annotation.StringRes
        public static final int face_detect_camera_unconnect_title = 0x7f0e0143;
        @android.support.annotation.StringRes
        public static final int face_detect_circle_process_dialog_success = 0x7f0e0144;
        @android.support.annotation.StringRes
        public static final int face_detect_circle_process_dialog_upload = 0x7f0e0145;
        @android.support.annotation.StringRes
        public static final int face_detect_dialog_algorithm_init_error = 0x7f0e0146;
        @android.support.annotation.StringRes
        public static final int face_detect_dialog_btn_cancel = 0x7f0e0147;
        @android.support.annotation.StringRes
        public static final int face_detect_dialog_btn_ok = 0x7f0e0148;
        @android.support.annotation.StringRes
        public static final int face_detect_dialog_btn_retry = 0x7f0e0149;
        @android.support.annotation.StringRes
        public static final int face_detect_dialog_btn_reupload = 0x7f0e014a;
        @android.support.annotation.StringRes
        public static final int face_detect_dialog_btn_sure = 0x7f0e014b;
        @android.support.annotation.StringRes
        public static final int face_detect_dialog_interrupt_error = 0x7f0e014c;
        @android.support.annotation.StringRes
        public static final int face_detect_dialog_network_error = 0x7f0e014d;
        @android.support.annotation.StringRes
        public static final int face_detect_dialog_quality_not_enough_error = 0x7f0e014e;
        @android.support.annotation.StringRes
        public static final int face_detect_dialog_timeout_error = 0x7f0e014f;
        @android.support.annotation.StringRes
        public static final int face_detect_dialog_too_much_error = 0x7f0e0150;
        @android.support.annotation.StringRes
        public static final int face_detect_error_upload_retry_text = 0x7f0e0151;
        @android.support.annotation.StringRes
        public static final int face_detect_identify = 0x7f0e0152;
        @android.support.annotation.StringRes
        public static final int face_detect_mine = 0x7f0e0153;
        @android.support.annotation.StringRes
        public static final int face_detect_sample = 0x7f0e0154;
        @android.support.annotation.StringRes
        public static final int face_detect_toast_action_too_small = 0x7f0e0155;
        @android.support.annotation.StringRes
        public static final int face_detect_toast_face_light = 0x7f0e0156;
        @android.support.annotation.StringRes
        public static final int face_detect_toast_no_dectect_action = 0x7f0e0157;
        @android.support.annotation.StringRes
        public static final int face_detect_toast_not_in_region = 0x7f0e0158;
        @android.support.annotation.StringRes
        public static final int face_detect_toast_pitch_angle_not_suitable = 0x7f0e0159;
        @android.support.annotation.StringRes
        public static final int face_detect_toast_raise_phone = 0x7f0e015a;
        @android.support.annotation.StringRes
        public static final int face_detect_toast_too_close = 0x7f0e015b;
        @android.support.annotation.StringRes
        public static final int face_detect_toast_too_dark = 0x7f0e015c;
        @android.support.annotation.StringRes
        public static final int face_detect_toast_too_far = 0x7f0e015d;
        @android.support.annotation.StringRes
        public static final int face_detect_toast_too_shake = 0x7f0e015e;
        @android.support.annotation.StringRes
        public static final int face_detect_top_back_text = 0x7f0e015f;
        @android.support.annotation.StringRes
        public static final int face_detect_upload_process_text = 0x7f0e0160;
        @android.support.annotation.StringRes
        public static final int face_detect_windows_close = 0x7f0e0161;
        @android.support.annotation.StringRes
        public static final int face_liveness_action_fail = 0x7f0e0162;
        @android.support.annotation.StringRes
        public static final int face_liveness_action_fail_msg = 0x7f0e0163;
        @android.support.annotation.StringRes
        public static final int face_liveness_adjust_fail = 0x7f0e0164;
        @android.support.annotation.StringRes
        public static final int face_liveness_adjust_fail_msg = 0x7f0e0165;
        /**
         * Names sort by character code, so _1 and _2 come before _first. The ids follow that
         * order: 0x7f0e0166, 0x7f0e0167, 0x7f0e0168. Code should not infer any retry sequence from
         * the numeric suffixes or from id arithmetic.
         */
        @android.support.annotation.StringRes
        public static final int face_liveness_business_reach_retry_threshold_1 = 0x7f0e0166;
        @android.support.annotation.StringRes
        public static final int face_liveness_business_reach_retry_threshold_2 = 0x7f0e0167;
        @android.support.annotation.StringRes
        public static final int face_liveness_business_reach_retry_threshold_first = 0x7f0e0168;
        @android.support.annotation.StringRes
        public static final int face_liveness_nav_button_text = 0x7f0e0169;
        @android.support.annotation.StringRes
        public static final int face_liveness_nav_hint_text = 0x7f0e016a;
        @android.support.annotation.StringRes
        public static final int face_liveness_nav_tip_text = 0x7f0e016b;
        @android.support.annotation.StringRes
        public static final int face_liveness_nav_title = 0x7f0e016c;
        @android.support.annotation.StringRes
        public static final int face_liveness_ok = 0x7f0e016d;
        @android.support.annotation.StringRes
        public static final int face_liveness_reach_retry_threshold = 0x7f0e016e;
        @android.support.annotation.StringRes
        public static final int face_liveness_recognize_fail = 0x7f0e016f;
        @android.support.annotation.StringRes
        public static final int face_liveness_recognize_fail_msg = 0x7f0e0170;
        @android.support.annotation.StringRes
        public static final int face_liveness_upload_fail = 0x7f0e0171;
        @android.support.annotation.StringRes
        public static final int face_liveness_upload_fail_msg = 0x7f0e0172;
        @android.support.annotation.StringRes
        public static final int face_nav_btn_video = 0x7f0e0173;
        @android.support.annotation.StringRes
        public static final int failed_check_activation_code = 0x7f0e0174;
        @android.support.annotation.StringRes
        public static final int failed_check_failure = 0x7f0e0175;
        @android.support.annotation.StringRes
        public static final int failed_disconnected_server = 0x7f0e0176;
        @android.support.annotation.StringRes
        public static final int failed_noInit_function = 0x7f0e0177;
        @android.support.annotation.StringRes
        public static final int failed_noexist_serial_number = 0x7f0e0178;
        @android.support.annotation.StringRes
        public static final int failed_not_active = 0x7f0e0179;
        @android.support.annotation.StringRes
        public static final int failed_obtain_activation_code = 0x7f0e017a;
        @android.support.annotation.StringRes
        public static final int failed_other_errors = 0x7f0e017b;
        @android.support.annotation.StringRes
        public static final int failed_readJPG_error = 0x7f0e017c;
        @android.support.annotation.StringRes
        public static final int failed_serial_number_null = 0x7f0e017d;
        @android.support.annotation.StringRes
        public static final int failed_serial_number_used = 0x7f0e017e;
        @android.support.annotation.StringRes
        public static final int failed_to_load_data = 0x7f0e017f;
        @android.support.annotation.StringRes
        public static final int failed_to_move_into = 0x7f0e0180;
        @android.support.annotation.StringRes
        public static final int failed_unable_create_authfile = 0x7f0e0181;
        @android.support.annotation.StringRes
        public static final int failed_validation_faile = 0x7f0e0182;
        @android.support.annotation.StringRes
        public static final int file = 0x7f0e0183;
        @android.support.annotation.StringRes
        public static final int filter_vcode = 0x7f0e0184;
        @android.support.annotation.StringRes
        public static final int fingerprint_recognition_authenticating = 0x7f0e0185;
        @android.support.annotation.StringRes
        public static final int fingerprint_recognition_error = 0x7f0e0186;
        @android.support.annotation.StringRes
        public static final int fingerprint_recognition_failed = 0x7f0e0187;
        @android.support.annotation.StringRes
        public static final int fingerprint_recognition_not_enrolled = 0x7f0e0188;
        @android.support.annotation.StringRes
        public static final int fingerprint_recognition_not_support = 0x7f0e0189;
        @android.support.annotation.StringRes
        public static final int fingerprint_recognition_success = 0x7f0e018a;
        @android.support.annotation.StringRes
        public static final int fingerprint_recognition_tip = 0x7f0e018b;
        @android.support.annotation.StringRes
        public static final int focus_out = 0x7f0e018c;
        @android.support.annotation.StringRes
        public static final int folder_image_count = 0x7f0e018d;
        @android.support.annotation.StringRes
        public static final int forward = 0x7f0e018e;
        @android.support.annotation.StringRes
        public static final int gesture_tips_hint = 0x7f0e018f;
        @android.support.annotation.StringRes
        public static final int gesture_tips_title = 0x7f0e0190;
        @android.support.annotation.StringRes
        public static final int get_failed_please_check = 0x7f0e0191;
        @android.support.annotation.StringRes
        public static final int get_verify_number_tip = 0x7f0e0192;
        @android.support.annotation.StringRes
        public static final int getting_message_fail_prompt_toast = 0x7f0e0193;
        /**
         * Position and id follow the name exactly as spelled, so this entry sits between get...
         * and goto_set. Renaming a field here without renaming the resource breaks the match with
         * the packaged table.
         */
        @android.support.annotation.StringRes
        public static final int gorup_not_found = 0x7f0e0194;
        @android.support.annotation.StringRes
        public static final int goto_set = 0x7f0e0195;
        @android.support.annotation.StringRes
        public static final int group_ack_read_count = 0x7f0e0196;
        @android.support.annotation.StringRes
        public static final int group_chat = 0x7f0e0197;
        @android.support.annotation.StringRes
        public static final int group_id = 0x7f0e0198;
        @android.support.annotation.StringRes
        public static final int group_is_blocked = 0x7f0e0199;
        @android.support.annotation.StringRes
        public static final int group_name = 0x7f0e019a;
        @android.support.annotation.StringRes
        public static final int group_not_existed = 0x7f0e019b;
        @android.support.annotation.StringRes
        public static final int group_of_shielding = 0x7f0e019c;
        @android.support.annotation.StringRes
        public static final int group_search_failed = 0x7f0e019d;
        @android.support.annotation.StringRes
        public static final int hang_up = 0x7f0e019e;
        @android.support.annotation.StringRes
        public static final int hanging_up = 0x7f0e019f;
        @android.support.annotation.StringRes
        public static final int have_you_removed = 0x7f0e01a0;
        @android.support.annotation.StringRes
        public static final int hello = 0x7f0e01a1;
        @android.support.annotation.StringRes
        public static final int hello_blank_fragment = 0x7f0e01a2;
        @android.support.annotation.StringRes
        public static final int hk_id_tips_hint = 0x7f0e01a3;
        @android.support.annotation.StringRes
        public static final int hk_id_tips_title = 0x7f0e01a4;
        @android.support.annotation.StringRes
        public static final int hms_abort = 0x7f0e01a5;
        @android.support.annotation.StringRes
        public static final int hms_abort_message = 0x7f0e01a6;
        @android.support.annotation.StringRes
        public static final int hms_bindfaildlg_message = 0x7f0e01a7;
        @android.support.annotation.StringRes
        public static final int hms_bindfaildlg_title = 0x7f0e01a8;
        @android.support.annotation.StringRes
        public static final int hms_cancel = 0x7f0e01a9;
        @android.support.annotation.StringRes
        public static final int hms_check_failure = 0x7f0e01aa;
        @android.support.annotation.StringRes
        public static final int hms_check_no_update = 0x7f0e01ab;
        @android.support.annotation.StringRes
        public static final int hms_checking = 0x7f0e01ac;
        @android.support.annotation.StringRes
        public static final int hms_confirm = 0x7f0e01ad;
        @android.support.annotation.StringRes
        public static final int hms_download_failure = 0x7f0e01ae;
        @android.support.annotation.StringRes
        public static final int hms_download_no_space = 0x7f0e01af;
        @android.support.annotation.StringRes
        public static final int hms_download_retry = 0x7f0e01b0;
        @android.support.annotation.StringRes
        public static final int hms_downloading = 0x7f0e01b1;
        @android.support.annotation.StringRes
        public static final int hms_downloading_loading = 0x7f0e01b2;
        @android.support.annotation.StringRes
        public static final int hms_downloading_new = 0x7f0e01b3;
        @android.support.annotation.StringRes
        public static final int hms_gamebox_name = 0x7f0e01b4;
        @android.support.annotation.StringRes
        public static final int hms_install = 0x7f0e01b5;
        @android.support.annotation.StringRes
        public static final int hms_install_message = 0x7f0e01b6;
        @android.support.annotation.StringRes
        public static final int hms_push_channel = 0x7f0e01b7;
        @android.support.annotation.StringRes
        public static final int hms_retry = 0x7f0e01b8;
        @android.support.annotation.StringRes
        public static final int hms_update = 0x7f0e01b9;
        @android.support.annotation.StringRes
        public static final int hms_update_message = 0x7f0e01ba;
        @android.support.annotation.StringRes
        public static final int hms_update_message_new = 0x7f0e01bb;
        @android.support.annotation.StringRes
        public static final int hms_update_title = 0x7f0e01bc;
        @android.support.annotation.StringRes
        public static final int homebtn = 0x7f0e01bd;
        @android.support.annotation.StringRes
        public static final int identity_back_title = 0x7f0e01be;
        @android.support.annotation.StringRes
        public static final int identity_front_title = 0x7f0e01bf;
        @android.support.annotation.StringRes
        public static final int identity_hint = 0x7f0e01c0;
        @android.support.annotation.StringRes
        public static final int illegal_user_name = 0x7f0e01c1;
        @android.support.annotation.StringRes
        public static final int input_new_nick_hint = 0x7f0e01c2;
        @android.support.annotation.StringRes
        public static final int input_new_password_tip = 0x7f0e01c3;
        @android.support.annotation.StringRes
        public static final int input_right_eleven_phone_number_tip = 0x7f0e01c4;
        @android.support.annotation.StringRes
        public static final int input_right_phone_number_tip = 0x7f0e01c5;
        @android.support.annotation.StringRes
        public static final int input_verify_number_tip = 0x7f0e01c6;
        @android.support.annotation.StringRes
        public static final int is_down_please_wait = 0x7f0e01c7;
        @android.support.annotation.StringRes
        public static final int is_modify_the_group_name = 0x7f0e01c8;
        @android.support.annotation.StringRes
        public static final int is_quit_the_group_chat = 0x7f0e01c9;
        @android.support.annotation.StringRes
        public static final int license_verification = 0x7f0e01ca;
        @android.support.annotation.StringRes
        public static final int license_verification_failed = 0x7f0e01cb;
        @android.support.annotation.StringRes
        public static final int license_verification_success = 0x7f0e01cc;
        @android.support.annotation.StringRes
        public static final int light1_string = 0x7f0e01cd;
        @android.support.annotation.StringRes
        public static final int light2_string = 0x7f0e01ce;
        @android.support.annotation.StringRes
        public static final int list_footer_end = 0x7f0e01cf;
        @android.support.annotation.StringRes
        public static final int list_footer_loading = 0x7f0e01d0;
        @android.support.annotation.StringRes
        public static final int list_footer_network_error = 0x7f0e01d1;
        @android.support.annotation.StringRes
        public static final int list_is_for = 0x7f0e01d2;
        @android.support.annotation.StringRes
        public static final int load_gesture_img_faild = 0x7f0e01d3;
        @android.support.annotation.StringRes
        public static final int location_message = 0x7f0e01d4;
        @android.support.annotation.StringRes
        public static final int location_prefix = 0x7f0e01d5;
        @android.support.annotation.StringRes
        public static final int location_recv = 0x7f0e01d6;
        @android.support.annotation.StringRes
        public static final int lock = 0x7f0e01d7;
        @android.support.annotation.StringRes
        public static final int login = 0x7f0e01d8;
        @android.support.annotation.StringRes
        public static final int login_failure_failed = 0x7f0e01d9;
        @android.support.annotation.StringRes
        public static final int logistic_accept_receive = 0x7f0e01da;
        @android.support.annotation.StringRes
        public static final int logistic_error = 0x7f0e01db;
        @android.support.annotation.StringRes
        public static final int logistic_list = 0x7f0e01dc;
        @android.support.annotation.StringRes
        public static final int logistic_not_receive = 0x7f0e01dd;
        @android.support.annotation.StringRes
        public static final int logistic_tip = 0x7f0e01de;
        @android.support.annotation.StringRes
        public static final int logout = 0x7f0e01df;
        @android.support.annotation.StringRes
        public static final int logout_hint = 0x7f0e01e0;
        @android.support.annotation.StringRes
        public static final int modify_password = 0x7f0e01e1;
        @android.support.annotation.StringRes
        public static final int modify_pay_password = 0x7f0e01e2;
        @android.support.annotation.StringRes
        public static final int move_out_backlist = 0x7f0e01e3;
        @android.support.annotation.StringRes
        public static final int move_up_to_cancel = 0x7f0e01e4;
        @android.support.annotation.StringRes
        public static final int mute = 0x7f0e01e5;
        @android.support.annotation.StringRes
        public static final int network_anomalies = 0x7f0e01e6;
        @android.support.annotation.StringRes
        public static final int network_isnot_available = 0x7f0e01e7;
        @android.support.annotation.StringRes
        public static final int network_unavailable = 0x7f0e01e8;
        @android.support.annotation.StringRes
        public static final int new_password_same_to_old_error = 0x7f0e01e9;
        @android.support.annotation.StringRes
        public static final int newchat = 0x7f0e01ea;
        @android.support.annotation.StringRes
        public static final int newnotify = 0x7f0e01eb;
        @android.support.annotation.StringRes
        public static final int nickname = 0x7f0e01ec;
        @android.support.annotation.StringRes
        public static final int nickname_description = 0x7f0e01ed;
        @android.support.annotation.StringRes
        public static final int no_available_network_prompt_toast = 0x7f0e01ee;
        @android.support.annotation.StringRes
        public static final int no_flash = 0x7f0e01ef;
        @android.support.annotation.StringRes
        public static final int no_more_messages = 0x7f0e01f0;
        @android.support.annotation.StringRes
        public static final int not_add_myself = 0x7f0e01f1;
        @android.support.annotation.StringRes
        public static final int not_connect_to_server = 0x7f0e01f2;
        @android.support.annotation.StringRes
        public static final int not_delete_myself = 0x7f0e01f3;
        @android.support.annotation.StringRes
        public static final int not_download = 0x7f0e01f4;
        @android.support.annotation.StringRes
        public static final int not_set_pay_password = 0x7f0e01f5;
        @android.support.annotation.StringRes
        public static final int notify = 0x7f0e01f6;
        @android.support.annotation.StringRes
        public static final int now_refresh_list = 0x7f0e01f7;
        @android.support.annotation.StringRes
        public static final int offline_activation = 0x7f0e01f8;
        @android.support.annotation.StringRes
        public static final int ok = 0x7f0e01f9;
        @android.support.annotation.StringRes
        public static final int open_gesture = 0x7f0e01fa;
        @android.support.annotation.StringRes
        public static final int origin = 0x7f0e01fb;
        @android.support.annotation.StringRes
        public static final int origin_size = 0x7f0e01fc;
        @android.support.annotation.StringRes
        public static final int passport_tips_hint = 0x7f0e01fd;
        @android.support.annotation.StringRes
        public static final int passport_tips_title = 0x7f0e01fe;
        @android.support.annotation.StringRes
        public static final int password = 0x7f0e01ff;
        @android.support.annotation.StringRes
        public static final int password_character_digit_tip = 0x7f0e0200;
        @android.support.annotation.StringRes
        public static final int password_format_error = 0x7f0e0201;
        @android.support.annotation.StringRes
        public static final int password_length_tip = 0x7f0e0202;
        @android.support.annotation.StringRes
        public static final int password_not_same_tip = 0x7f0e0203;
        @android.support.annotation.StringRes
        public static final int password_toggle_content_description = 0x7f0e0204;
        @android.support.annotation.StringRes
        public static final int path_password_eye = 0x7f0e0205;
        @android.support.annotation.StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f0e0206;
        @android.support.annotation.StringRes
        public static final int path_password_eye_mask_visible = 0x7f0e0207;
        @android.support.annotation.StringRes
        public static final int path_password_strike_through = 0x7f0e0208;
        @android.support.annotation.StringRes
        public static final int pay_password = 0x7f0e0209;
        @android.support.annotation.StringRes
        public static final int pay_password_digit_tip = 0x7f0e020a;
        @android.support.annotation.StringRes
        public static final int pay_password_length_tip = 0x7f0e020b;
        @android.support.annotation.StringRes
        public static final int pay_trade_money = 0x7f0e020c;
        @android.support.annotation.StringRes
        public static final int people = 0x7f0e020d;
        @android.support.annotation.StringRes
        public static final int permission_request = 0x7f0e020e;
        @android.support.annotation.StringRes
        public static final int photo_crop = 0x7f0e020f;
        @android.support.annotation.StringRes
        public static final int picture = 0x7f0e0210;
        @android.support.annotation.StringRes
        public static final int plate_brightness_reviews = 0x7f0e0211;
        @android.support.annotation.StringRes
        public static final int plate_car_color = 0x7f0e0212;
        @android.support.annotation.StringRes
        public static final int plate_color = 0x7f0e0213;
        @android.support.annotation.StringRes
        public static final int plate_color_code = 0x7f0e0214;
        @android.support.annotation.StringRes
        public static final int plate_elapsed_time = 0x7f0e0215;
        @android.support.annotation.StringRes
        public static final int plate_leftupper_pointX = 0x7f0e0216;
        @android.support.annotation.StringRes
        public static final int plate_leftupper_pointY = 0x7f0e0217;
        @android.support.annotation.StringRes
        public static final int plate_light = 0x7f0e0218;
        @android.support.annotation.StringRes
        public static final int plate_move_orientation = 0x7f0e0219;
        @android.support.annotation.StringRes
        public static final int plate_number = 0x7f0e021a;
        @android.support.annotation.StringRes
        public static final int plate_reliability = 0x7f0e021b;
        @android.support.annotation.StringRes
        public static final int plate_rightdown_pointX = 0x7f0e021c;
        @android.support.annotation.StringRes
        public static final int plate_rightdown_pointY = 0x7f0e021d;
        @android.support.annotation.StringRes
        public static final int plate_type_code = 0x7f0e021e;
        @android.support.annotation.StringRes
        public static final int plateid_result = 0x7f0e021f;
        @android.support.annotation.StringRes
        public static final int please_check = 0x7f0e0220;
        @android.support.annotation.StringRes
        public static final int please_set_the_current = 0x7f0e0221;
        @android.support.annotation.StringRes
        public static final int preview_count = 0x7f0e0222;
        @android.support.annotation.StringRes
        public static final int preview_image_count = 0x7f0e0223;
        @android.support.annotation.StringRes
        public static final int prompt = 0x7f0e0224;
        @android.support.annotation.StringRes
        public static final int push_nick = 0x7f0e0225;
        @android.support.annotation.StringRes
        public static final int quiting_the_chat_room = 0x7f0e0226;
        /**
         * Each no/yes pair sits on adjacent ids with the no entry first, for example 0x7f0e0227
         * and 0x7f0e0228. This holds only because of name order. Refer to both fields by name
         * rather than computing one id from the other. radiobutarmpolice2no sorts before
         * radiobutarmpoliceno because the digit '2' (0x32) precedes the letter 'n' (0x6e).
         */
        @android.support.annotation.StringRes
        public static final int radiobutarmpolice2no = 0x7f0e0227;
        @android.support.annotation.StringRes
        public static final int radiobutarmpolice2yes = 0x7f0e0228;
        @android.support.annotation.StringRes
        public static final int radiobutarmpoliceno = 0x7f0e0229;
        @android.support.annotation.StringRes
        public static final int radiobutarmpoliceyes = 0x7f0e022a;
        @android.support.annotation.StringRes
        public static final int radiobutbIsAutoSlopeno = 0x7f0e022b;
        @android.support.annotation.StringRes
        public static final int radiobutbIsAutoSlopeyes = 0x7f0e022c;
        @android.support.annotation.StringRes
        public static final int radiobutbIsFieldImageno = 0x7f0e022d;
        @android.support.annotation.StringRes
        public static final int radiobutbIsFieldImageyes = 0x7f0e022e;
        @android.support.annotation.StringRes
        public static final int radiobutbIsNightno = 0x7f0e022f;
        @android.support.annotation.StringRes
        public static final int radiobutbIsNightyes = 0x7f0e0230;
        @android.support.annotation.StringRes
        public static final int radiobutbMovingImageno = 0x7f0e0231;
        @android.support.annotation.StringRes
        public static final int radiobutbMovingImageyes = 0x7f0e0232;
        @android.support.annotation.StringRes
        public static final int radiobutbOutputSingleFrameno = 0x7f0e0233;
        @android.support.annotation.StringRes
        public static final int radiobutbOutputSingleFrameyes = 0x7f0e0234;
        @android.support.annotation.StringRes
        public static final int radiobutbVertCompressno = 0x7f0e0235;
        @android.support.annotation.StringRes
        public static final int radiobutbVertCompressyes = 0x7f0e0236;
        @android.support.annotation.StringRes
        public static final int radiobutdFormatno = 0x7f0e0237;
        @android.support.annotation.StringRes
        public static final int radiobutdFormatyes = 0x7f0e0238;
        @android.support.annotation.StringRes
        public static final int radiobutembassyno = 0x7f0e0239;
        @android.support.annotation.StringRes
        public static final int radiobutembassyyes = 0x7f0e023a;
        @android.support.annotation.StringRes
        public static final int radiobutonlylocationno = 0x7f0e023b;
        @android.support.annotation.StringRes
        public static final int radiobutonlylocationyes = 0x7f0e023c;
        @android.support.annotation.StringRes
        public static final int radiobutonlytworowyellowno = 0x7f0e023d;
        @android.support.annotation.StringRes
        public static final int radiobutonlytworowyellowyes = 0x7f0e023e;
        @android.support.annotation.StringRes
        public static final int radiobuttractorno = 0x7f0e023f;
        @android.support.annotation.StringRes
        public static final int radiobuttractoryes = 0x7f0e0240;
        @android.support.annotation.StringRes
        public static final int radiobuttworowarmyno = 0x7f0e0241;
        @android.support.annotation.StringRes
        public static final int radiobuttworowarmyyes = 0x7f0e0242;
        @android.support.annotation.StringRes
        public static final int radiobuttworowyellowno = 0x7f0e0243;
        @android.support.annotation.StringRes
        public static final int radiobuttworowyellowyes = 0x7f0e0244;
        @android.support.annotation.StringRes
        public static final int realtime = 0x7f0e0245;
        @android.support.annotation.StringRes
        public static final int receive_the_passthrough = 0x7f0e0246;
        @android.support.annotation.StringRes
        public static final int recoding_fail = 0x7f0e0247;
        @android.support.annotation.StringRes
        public static final int recogbutton = 0x7f0e0248;
        @android.support.annotation.StringRes
        public static final int recognize_failure = 0x7f0e0249;
        @android.support.annotation.StringRes
        public static final int recognize_result = 0x7f0e024a;
        @android.support.annotation.StringRes
        public static final int recognize_time = 0x7f0e024b;
        @android.support.annotation.StringRes
        public static final int record_video = 0x7f0e024c;
        @android.support.annotation.StringRes
        public static final int recording_video = 0x7f0e024d;
        @android.support.annotation.StringRes
        public static final int refreshing_group_list = 0x7f0e024e;
        @android.support.annotation.StringRes
        public static final int register = 0x7f0e024f;
        @android.support.annotation.StringRes
        public static final int relay_call = 0x7f0e0250;
        @android.support.annotation.StringRes
        public static final int release_to_cancel = 0x7f0e0251;
        @android.support.annotation.StringRes
        public static final int remove_group_of = 0x7f0e0252;
        @android.support.annotation.StringRes
        public static final int resend = 0x7f0e0253;
        @android.support.annotation.StringRes
        public static final int reset_btn_string = 0x7f0e0254;
        @android.support.annotation.StringRes
        public static final int reset_password = 0x7f0e0255;
        @android.support.annotation.StringRes
        public static final int reset_pay_password = 0x7f0e0256;
        @android.support.annotation.StringRes
        public static final int returnbutlog = 0x7f0e0257;
        @android.support.annotation.StringRes
        public static final int rmb_symbol = 0x7f0e0258;
        @android.support.annotation.StringRes
        public static final int robot_chat = 0x7f0e0259;
        @android.support.annotation.StringRes
        public static final int save = 0x7f0e025a;
        @android.support.annotation.StringRes
        public static final int save_new_nickname = 0x7f0e025b;
        @android.support.annotation.StringRes
        public static final int scan_dialog_ok = 0x7f0e025c;
        @android.support.annotation.StringRes
        public static final int scan_msg_camera_framework_bug = 0x7f0e025d;
        @android.support.annotation.StringRes
        public static final int scan_title = 0x7f0e025e;
        @android.support.annotation.StringRes
        public static final int sd_card_does_not_exist = 0x7f0e025f;
        @android.support.annotation.StringRes
        public static final int search = 0x7f0e0260;
        @android.support.annotation.StringRes
        public static final int search_header = 0x7f0e0261;
        @android.support.annotation.StringRes
        public static final int search_menu_title = 0x7f0e0262;
        @android.support.annotation.StringRes
        public static final int search_new = 0x7f0e0263;
        @android.support.annotation.StringRes
        public static final int search_pubic_group = 0x7f0e0264;
        @android.support.annotation.StringRes
        public static final int searching = 0x7f0e0265;
        @android.support.annotation.StringRes
        public static final int second = 0x7f0e0266;
        /**
         * The ordering is case-sensitive by character code. 'R' (0x52) comes before '_' (0x5f), so
         * selectRecgnoize (0x7f0e0267) precedes select_complete (0x7f0e0268). It does not follow
         * the order a case-insensitive sort would give.
         */
        @android.support.annotation.StringRes
        public static final int selectRecgnoize = 0x7f0e0267;
        @android.support.annotation.StringRes
        public static final int select_complete = 0x7f0e0268;
        @android.support.annotation.StringRes
        public static final int select_contacts = 0x7f0e0269;
        @android.support.annotation.StringRes
        public static final int select_limit = 0x7f0e026a;
        @android.support.annotation.StringRes
        public static final int send_fail = 0x7f0e026b;
        @android.support.annotation.StringRes
        public static final int send_failure_please = 0x7f0e026c;
        @android.support.annotation.StringRes
        public static final int send_successful = 0x7f0e026d;
        @android.support.annotation.StringRes
        public static final int send_the_request_is = 0x7f0e026e;
        @android.support.annotation.StringRes
        public static final int session = 0x7f0e026f;
        @android.support.annotation.StringRes
        public static final int set = 0x7f0e0270;
        @android.support.annotation.StringRes
        public static final int setbutton = 0x7f0e0271;
        @android.support.annotation.StringRes
        public static final int setting = 0x7f0e0272;
        @android.support.annotation.StringRes
        public static final int setting_nickname = 0x7f0e0273;
        @android.support.annotation.StringRes
        public static final int shake = 0x7f0e0274;
        @android.support.annotation.StringRes
        public static final int shop_title = 0x7f0e0275;
        @android.support.annotation.StringRes
        public static final int show = 0x7f0e0276;
        @android.support.annotation.StringRes
        public static final int sms_send_tip = 0x7f0e0277;
        @android.support.annotation.StringRes
        public static final int space = 0x7f0e0278;
        @android.support.annotation.StringRes
        public static final int status_bar_notification_info_overflow = 0x7f0e0279;
        /**
         * 'a' (0x61) precedes 'r' (0x72), so status_bar_notification_info_overflow (0x7f0e0279)
         * comes before this run of str-prefixed names. The camel-case names from here to the end
         * keep the same id sequence as the snake-case names above them.
         */
        @android.support.annotation.StringRes
        public static final int strNetworkTipsCancelBtn = 0x7f0e027a;
        @android.support.annotation.StringRes
        public static final int strNetworkTipsConfirmBtn = 0x7f0e027b;
        @android.support.annotation.StringRes
        public static final int strNetworkTipsMessage = 0x7f0e027c;
        @android.support.annotation.StringRes
        public static final int strNetworkTipsTitle = 0x7f0e027d;
        @android.support.annotation.StringRes
        public static final int strNotificationClickToContinue = 0x7f0e027e;
        @android.support.annotation.StringRes
        public static final int strNotificationClickToInstall = 0x7f0e027f;
        @android.support.annotation.StringRes
        public static final int strNotificationClickToRetry = 0x7f0e0280;
        @android.support.annotation.StringRes
        public static final int strNotificationClickToView = 0x7f0e0281;
        /**
         * Last entry and highest id in this class, 0x7f0e0282 (decimal 642). Nothing in the class
         * marks the end of the range. Code must not treat this value as an upper bound for string
         * ids in general, since it is only the last one declared here.
         */
        @android.support.annotation.StringRes
        public static final int strNotificationDownloadError = 0x7f0e0282;
    }

}
