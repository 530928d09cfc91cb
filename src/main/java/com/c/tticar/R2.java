package com.c.tticar;

import android.support.annotation.StringRes;

/**
 * Holds Android resource IDs as public static final int fields with constant initializers, so each
 * one is a compile-time constant. That lets it appear where Java demands a constant, such as
 * annotation element values and switch case labels. It also means javac copies the number into
 * every class that reads it, so a changed value only reaches a caller once that caller is
 * recompiled. The class is final and has only static members, so no instance is ever needed.
 */
public final class R2 {

    /**
     * 字符串资源
     */
    public static final class string {

        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: a package byte, a type
         * byte, then a 16-bit entry index. For example, 0x7f0e0000 splits into package 0x7f (the
         * app's own package), type 0x0e and entry 0x0000. The nested class is named "string" after
         * the resource type, so references read R2.string.name; Java is case-sensitive, so it does
         * not clash with java.lang.String.
         */
        @StringRes
        public static final int Add_a_button_was_clicked = 0x7f0e0000;
        @StringRes
        public static final int Add_a_friend = 0x7f0e0001;
        /**
         * Every field in this class shares the upper half 0x7f0e, so only the low 16 bits tell
         * them apart. No two fields share a value; two equal values would resolve to the same
         * text.
         */
        @StringRes
        public static final int Add_group_members_fail = 0x7f0e0002;

        /**
         * Entry indexes rise by exactly one per field, with no gaps, from 0x0000 up to 0x013e.
         * That makes 319 entries, so the last index is the count minus one.
         */
        @StringRes
        public static final int Agree_with_failure = 0x7f0e0003;
        /**
         * Fields are ordered by name, comparing char by char. "Agree_with_failure" follows
         * "Add_group_members_fail" because 'g' comes after 'd'. Every uppercase-initial name sorts
         * before every lowercase one, since 'A'–'Z' precede 'a'–'z'.
         */
        @StringRes
        public static final int Agreed_to_your_group_chat_application = 0x7f0e0004;
        @StringRes
        public static final int Application_and_notify = 0x7f0e0005;
        @StringRes
        public static final int Apply_to_the_group_of = 0x7f0e0006;
        @StringRes
        public static final int Are_agree_with = 0x7f0e0007;
        @StringRes
        public static final int Are_connected_to_each_other = 0x7f0e0008;
        @StringRes
        public static final int Are_logged_out = 0x7f0e0009;
        @StringRes
        public static final int Are_moving_to_blacklist = 0x7f0e000a;

        /**
         * An ID given to Resources.getString or Context.getString must exist in the app's compiled
         * resource table. A number that is not there makes the call throw
         * Resources.NotFoundException instead of returning text.
         */
        @StringRes
        public static final int Are_removed = 0x7f0e000b;
        @StringRes
        public static final int Cant_chat_with_yourself = 0x7f0e000c;
        @StringRes
        public static final int Change_the_group_name = 0x7f0e000d;
        @StringRes
        public static final int Confirm_password_cannot_be_empty = 0x7f0e000e;

        @StringRes
        public static final int Connection_failure = 0x7f0e000f;
        @StringRes
        public static final int Current_version = 0x7f0e0010;
        @StringRes
        public static final int Delete_failed = 0x7f0e0011;
        @StringRes
        public static final int Delete_the_contact = 0x7f0e0012;

        @StringRes
        public static final int Did_not_download = 0x7f0e0013;
        @StringRes
        public static final int Dissolve_group_chat_tofail = 0x7f0e0014;
        @StringRes
        public static final int Download_the_pictures = 0x7f0e0015;
        @StringRes
        public static final int Download_the_pictures_new = 0x7f0e0016;

        @StringRes
        public static final int Empty_the_chat_record = 0x7f0e0017;
        @StringRes
        public static final int Exit_the_group_chat = 0x7f0e0018;
        @StringRes
        public static final int Exit_the_group_chat_failure = 0x7f0e0019;


        @StringRes
        public static final int Failed_to_create_groups = 0x7f0e001a;
        @StringRes
        public static final int Failed_to_download_file = 0x7f0e001b;
        @StringRes
        public static final int Failed_to_get_group_chat_information = 0x7f0e001c;
        @StringRes
        public static final int Failed_to_join_the_group_chat = 0x7f0e001d;

        @StringRes
        public static final int File_does_not_exist = 0x7f0e001e;
        @StringRes
        public static final int Group_chat = 0x7f0e001f;
        @StringRes
        public static final int Group_chat_information = 0x7f0e0020;
        @StringRes
        public static final int Group_chat_profile = 0x7f0e0021;

        @StringRes
        public static final int Group_name_cannot_be_empty = 0x7f0e0022;
        @StringRes
        public static final int Group_of_Lord = 0x7f0e0023;
        @StringRes
        public static final int Hands_free = 0x7f0e0024;
        @StringRes
        public static final int Has_agreed_to = 0x7f0e0025;
        @StringRes
        public static final int Has_agreed_to_your_friend_request = 0x7f0e0026;
        @StringRes
        public static final int Has_been_cancelled = 0x7f0e0027;
        @StringRes
        public static final int Has_refused_to = 0x7f0e0028;


        @StringRes
        public static final int Have_downloaded = 0x7f0e0029;
        @StringRes
        public static final int In_the_call = 0x7f0e002a;
        @StringRes
        public static final int Into_the_blacklist = 0x7f0e002b;
        @StringRes
        public static final int Introduction = 0x7f0e002c;
        @StringRes
        public static final int Invite_you_to_join_a_group_chat = 0x7f0e002d;

        @StringRes
        public static final int Is_download_voice_click_later = 0x7f0e002e;
        @StringRes
        public static final int Is_landing = 0x7f0e002f;
        @StringRes
        public static final int Is_moved_into_blacklist = 0x7f0e0030;
        @StringRes
        public static final int Is_not_yet_connected_to_the_server = 0x7f0e0031;
        @StringRes
        public static final int Is_sending_a_request = 0x7f0e0032;
        @StringRes
        public static final int Is_the_registered = 0x7f0e0033;
        @StringRes
        public static final int Is_to_create_a_group_chat = 0x7f0e0034;
        @StringRes
        public static final int Is_unblock = 0x7f0e0035;
        @StringRes
        public static final int Join_the_group_chat = 0x7f0e0036;

        @StringRes
        public static final int Log_Upload_failed = 0x7f0e0037;
        @StringRes
        public static final int Log_uploaded_successfully = 0x7f0e0038;

        @StringRes
        public static final int Login_failed = 0x7f0e0039;

        @StringRes
        public static final int Logoff_notification = 0x7f0e003a;
        @StringRes
        public static final int Making_sure_your_location = 0x7f0e003b;
        @StringRes
        public static final int Modify_the_group_name_successful = 0x7f0e003c;

        @StringRes
        public static final int Move_into_blacklist_failure = 0x7f0e003d;
        @StringRes
        public static final int Move_into_blacklist_success = 0x7f0e003e;
        @StringRes
        public static final int Move_into_the_blacklist_new = 0x7f0e003f;
        @StringRes
        public static final int Network_error = 0x7f0e0040;

        @StringRes
        public static final int Not_Set = 0x7f0e0041;

        @StringRes
        public static final int Open_group_chat = 0x7f0e0042;
        @StringRes
        public static final int Open_group_members_invited = 0x7f0e0043;
        @StringRes
        public static final int Open_the_equipment_failure = 0x7f0e0044;
        @StringRes
        public static final int Password_cannot_be_empty = 0x7f0e0045;
        @StringRes
        public static final int Please_enter_a_username = 0x7f0e0046;
        /**
         * Names containing non-ASCII letters are legal Java identifiers and must be referenced
         * exactly as written. By its first char 'Q', this one still sorts after
         * "Please_enter_a_username" and before "Recording_without_permission".
         */
        @StringRes
        public static final int QQ好友 = 0x7f0e0047;
        @StringRes
        public static final int QQ空间 = 0x7f0e0048;
        @StringRes
        public static final int Recording_without_permission = 0x7f0e0049;
        @StringRes
        public static final int Refused = 0x7f0e004a;
        @StringRes
        public static final int Registered_successfully = 0x7f0e004b;
        @StringRes
        public static final int Remove_the_notification = 0x7f0e004c;
        @StringRes
        public static final int Removed_from_the_failure = 0x7f0e004d;
        @StringRes
        public static final int Request_add_buddy_failure = 0x7f0e004e;
        @StringRes
        public static final int Request_to_add_you_as_a_friend = 0x7f0e004f;
        @StringRes
        public static final int Request_to_join = 0x7f0e0050;


        @StringRes
        public static final int Select_the_contact = 0x7f0e0051;
        @StringRes
        public static final int Send_the_following_pictures = 0x7f0e0052;
        @StringRes
        public static final int Send_voice_need_sdcard_support = 0x7f0e0053;
        @StringRes
        public static final int Shielding_of_the_message = 0x7f0e0054;

        @StringRes
        public static final int Sync_Groups_From_Server = 0x7f0e0055;

        @StringRes
        public static final int The_delete_button_is_clicked = 0x7f0e0056;
        @StringRes
        public static final int The_file_is_not_greater_than_10_m = 0x7f0e0057;
        @StringRes
        public static final int The_new_group_chat = 0x7f0e0058;
        @StringRes
        public static final int The_other_is_hang_up = 0x7f0e0059;
        @StringRes
        public static final int The_other_is_not_online = 0x7f0e005a;
        @StringRes
        public static final int The_other_is_on_the_phone = 0x7f0e005b;
        @StringRes
        public static final int The_other_is_on_the_phone_please = 0x7f0e005c;
        @StringRes
        public static final int The_other_party_did_not_answer = 0x7f0e005d;
        @StringRes
        public static final int The_other_party_did_not_answer_new = 0x7f0e005e;
        @StringRes
        public static final int The_other_party_has_refused_to = 0x7f0e005f;
        @StringRes
        public static final int The_other_party_is_not_online = 0x7f0e0060;
        @StringRes
        public static final int The_other_party_refused_to_accept = 0x7f0e0061;
        @StringRes
        public static final int The_recording_time_is_too_short = 0x7f0e0062;
        @StringRes
        public static final int The_video_to_start = 0x7f0e0063;


        @StringRes
        public static final int This_user_is_already_your_friend = 0x7f0e0064;
        @StringRes
        public static final int To_join_the_chat = 0x7f0e0065;
        @StringRes
        public static final int Two_input_password = 0x7f0e0066;
        @StringRes
        public static final int Upload_the_log = 0x7f0e0067;
        @StringRes
        public static final int User_already_exists = 0x7f0e0068;
        @StringRes
        public static final int User_name_cannot_be_empty = 0x7f0e0069;
        @StringRes
        public static final int Version_number_is_wrong = 0x7f0e006a;


        @StringRes
        public static final int Video_footage = 0x7f0e006b;
        @StringRes
        public static final int Whether_the_public = 0x7f0e006c;
        @StringRes
        public static final int Whether_to_empty_all_chats = 0x7f0e006d;
        @StringRes
        public static final int Whether_to_send = 0x7f0e006e;
        /**
         * This is entry 0x6f, decimal 111, the first lowercase-initial name. It directly follows
         * "Whether_to_send" at 0x6e, the last uppercase-initial one.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f0e006f;

        /**
         * A name that is a prefix of another sorts first. "abc_action_bar_home_description"
         * therefore takes 0x6f and this longer name takes 0x70.
         */
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f0e0070;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f0e0071;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f0e0072;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f0e0073;
        @StringRes
        public static final int abc_action_mode_done = 0x7f0e0074;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f0e0075;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f0e0076;
        @StringRes
        public static final int abc_capital_off = 0x7f0e0077;
        @StringRes
        public static final int abc_capital_on = 0x7f0e0078;
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f0e0079;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f0e007a;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f0e007b;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f0e007c;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f0e007d;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f0e007e;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f0e007f;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f0e0080;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f0e0081;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f0e0082;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f0e0083;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f0e0084;
        @StringRes
        public static final int abc_search_hint = 0x7f0e0085;

        @StringRes
        public static final int abc_searchview_description_clear = 0x7f0e0086;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f0e0087;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f0e0088;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f0e0089;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f0e008a;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f0e008b;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f0e008c;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f0e008d;
        @StringRes
        public static final int activebutton = 0x7f0e008e;

        @StringRes
        public static final int add_friend = 0x7f0e008f;
        @StringRes
        public static final int add_public_chat_room = 0x7f0e0090;
        @StringRes
        public static final int add_public_group_chat = 0x7f0e0091;
        @StringRes
        public static final int address_book = 0x7f0e0092;

        @StringRes
        public static final int agree = 0x7f0e0093;
        @StringRes
        public static final int all_images = 0x7f0e0094;
        @StringRes
        public static final int all_members = 0x7f0e0095;
        @StringRes
        public static final int already_send_tip = 0x7f0e0096;
        @StringRes
        public static final int ams_accountId = 0x7f0e0097;
        @StringRes
        public static final int ams_appKey = 0x7f0e0098;
        @StringRes
        public static final int ams_appSecret = 0x7f0e0099;
        @StringRes
        public static final int ams_hotfix_idSecret = 0x7f0e009a;
        @StringRes
        public static final int ams_hotfix_rsaSecret = 0x7f0e009b;
        @StringRes
        public static final int ams_httpdns_secretKey = 0x7f0e009c;
        @StringRes
        public static final int ams_packageName = 0x7f0e009d;
        @StringRes
        public static final int answer = 0x7f0e009e;
        /**
         * Worked example: 0x7f0e009f gives package 0x7f, type 0x0e and entry 0x009f, which is
         * decimal 159.
         */
        @StringRes
        public static final int app_name = 0x7f0e009f;

        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f0e00a0;
        @StringRes
        public static final int are_empty_group_of_news = 0x7f0e00a1;
        @StringRes
        public static final int at_your_in_group = 0x7f0e00a2;
        @StringRes
        public static final int attach_file = 0x7f0e00a3;
        @StringRes
        public static final int attach_location = 0x7f0e00a4;
        @StringRes
        public static final int attach_picture = 0x7f0e00a5;
        @StringRes
        public static final int attach_smile = 0x7f0e00a6;
        @StringRes
        public static final int attach_take_pic = 0x7f0e00a7;
        @StringRes
        public static final int attach_video = 0x7f0e00a8;
        @StringRes
        public static final int attach_video_call = 0x7f0e00a9;
        @StringRes
        public static final int attach_voice_call = 0x7f0e00aa;
        @StringRes
        public static final int auth_check_service_bind_success = 0x7f0e00ab;
        @StringRes
        public static final int authbutton = 0x7f0e00ac;

        @StringRes
        public static final int back = 0x7f0e00ad;
        @StringRes
        public static final int backIndex = 0x7f0e00ae;
        @StringRes
        public static final int backbtn = 0x7f0e00af;
        @StringRes
        public static final int backbtn_string = 0x7f0e00b0;

        @StringRes
        public static final int be_removing = 0x7f0e00b1;
        @StringRes
        public static final int beginstring = 0x7f0e00b2;
        @StringRes
        public static final int being_added = 0x7f0e00b3;
        @StringRes
        public static final int black_item = 0x7f0e00b4;
        @StringRes
        public static final int blacklist = 0x7f0e00b5;
        @StringRes
        public static final int book_black = 0x7f0e00b6;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f0e00b7;
        @StringRes
        public static final int business_license_recognize = 0x7f0e00b8;
        @StringRes
        public static final int butclose = 0x7f0e00b9;
        @StringRes
        public static final int butexitlog = 0x7f0e00ba;
        @StringRes
        public static final int butset = 0x7f0e00bb;
        @StringRes
        public static final int button_add = 0x7f0e00bc;
        @StringRes
        public static final int button_cancel = 0x7f0e00bd;
        @StringRes
        public static final int button_logout = 0x7f0e00be;
        @StringRes
        public static final int button_pushtotalk = 0x7f0e00bf;
        @StringRes
        public static final int button_save = 0x7f0e00c0;

        @StringRes
        public static final int button_search = 0x7f0e00c1;
        @StringRes
        public static final int button_send = 0x7f0e00c2;
        @StringRes
        public static final int button_uploadlog = 0x7f0e00c3;
        @StringRes
        public static final int c_1_20 = 0x7f0e00c4;
        @StringRes
        public static final int call_duration = 0x7f0e00c5;
        @StringRes
        public static final int camera_againest = 0x7f0e00c6;
        @StringRes
        public static final int can_not_connect_chat_server_connection = 0x7f0e00c7;
        @StringRes
        public static final int cancel = 0x7f0e00c8;

        @StringRes
        public static final int cant_find_pictures = 0x7f0e00c9;
        @StringRes
        public static final int cash_with_draw_detail = 0x7f0e00ca;

        @StringRes
        public static final int category = 0x7f0e00cb;

        @StringRes
        public static final int change_the_group_name_failed_please = 0x7f0e00cc;
        @StringRes
        public static final int character_counter_pattern = 0x7f0e00cd;
        @StringRes
        public static final int chat_room = 0x7f0e00ce;
        @StringRes
        public static final int chatroom_allow_owner_leave = 0x7f0e00cf;
        @StringRes
        public static final int chatset = 0x7f0e00d0;
        @StringRes
        public static final int chatting_is_dissolution = 0x7f0e00d1;
        @StringRes
        public static final int clear = 0x7f0e00d2;
        @StringRes
        public static final int clear_all_records = 0x7f0e00d3;
        @StringRes
        public static final int clear_records = 0x7f0e00d4;
        @StringRes
        public static final int click_to_send_sms_tip = 0x7f0e00d5;
        @StringRes
        public static final int close_gesture = 0x7f0e00d6;

        @StringRes
        public static final int collapsed_string = 0x7f0e00d7;
        @StringRes
        public static final int company_name = 0x7f0e00d8;
        @StringRes
        public static final int complete = 0x7f0e00d9;
        @StringRes
        public static final int confirm = 0x7f0e00da;
        @StringRes
        public static final int confirm_btn_string = 0x7f0e00db;
        @StringRes
        public static final int confirm_forward_to = 0x7f0e00dc;
        @StringRes
        public static final int confirm_password_tip = 0x7f0e00dd;
        @StringRes
        public static final int confirm_resend = 0x7f0e00de;
        @StringRes
        public static final int confirm_the_members = 0x7f0e00df;
        @StringRes
        public static final int confirmpassword = 0x7f0e00e0;
        @StringRes
        public static final int connect_conflict = 0x7f0e00e1;
        @StringRes
        public static final int connect_failuer_toast = 0x7f0e00e2;
        @StringRes
        public static final int connect_server_fail_prompt_toast = 0x7f0e00e3;
        @StringRes
        public static final int copy = 0x7f0e00e4;

        @StringRes
        public static final int copy_message = 0x7f0e00e5;
        @StringRes
        public static final int count_goods = 0x7f0e00e6;
        @StringRes
        public static final int countinuebtn = 0x7f0e00e7;
        @StringRes
        public static final int customCameraButton = 0x7f0e00e8;
        @StringRes
        public static final int delete = 0x7f0e00e9;
        @StringRes
        public static final int delete_conversation = 0x7f0e00ea;
        @StringRes
        public static final int delete_conversation_messages = 0x7f0e00eb;
        @StringRes
        public static final int delete_message = 0x7f0e00ec;
        @StringRes
        public static final int delete_video = 0x7f0e00ed;
        @StringRes
        public static final int delete_voice = 0x7f0e00ee;
        @StringRes
        public static final int deleting = 0x7f0e00ef;
        @StringRes
        public static final int diagnose = 0x7f0e00f0;
        @StringRes
        public static final int dialog_alert = 0x7f0e00f1;
        @StringRes
        public static final int dialog_message_one = 0x7f0e00f2;
        @StringRes
        public static final int dialog_title = 0x7f0e00f3;
        @StringRes
        public static final int did_not_answer = 0x7f0e00f4;
        @StringRes
        public static final int direct_call = 0x7f0e00f5;
        @StringRes
        public static final int dismiss_group = 0x7f0e00f6;
        @StringRes
        public static final int dissolution_group_hint = 0x7f0e00f7;
        @StringRes
        public static final int dl_cancel = 0x7f0e00f8;
        @StringRes
        public static final int dl_msg_local_upload = 0x7f0e00f9;
        @StringRes
        public static final int dl_msg_take_photo = 0x7f0e00fa;
        @StringRes
        public static final int dl_ok = 0x7f0e00fb;
        @StringRes
        public static final int dl_title_upload_photo = 0x7f0e00fc;
        @StringRes
        public static final int dl_update_nick = 0x7f0e00fd;
        @StringRes
        public static final int dl_update_photo = 0x7f0e00fe;
        @StringRes
        public static final int dl_waiting = 0x7f0e00ff;
        /**
         * Entry 0x0100 is decimal 256, the first index that needs more than one byte. The entry
         * field is 16 bits wide, so it can reach 0xffff (65535) without touching the package and
         * type bytes.
         */
        @StringRes
        public static final int dollar_sign = 0x7f0e0100;
        @StringRes
        public static final int downwaiting = 0x7f0e0101;
        @StringRes
        public static final int dynamic_expression = 0x7f0e0102;
        @StringRes
        public static final int editbIsFieldImage = 0x7f0e0103;
        @StringRes
        public static final int editbIsNight = 0x7f0e0104;
        @StringRes
        public static final int editbMovingImage = 0x7f0e0105;
        @StringRes
        public static final int editbOutputSingleFrame = 0x7f0e0106;
        @StringRes
        public static final int editbVertCompress = 0x7f0e0107;
        @StringRes
        public static final int editnContrast = 0x7f0e0108;
        @StringRes
        public static final int editnErrorModelSN = 0x7f0e0109;
        @StringRes
        public static final int editnImageFormat = 0x7f0e010a;
        @StringRes
        public static final int editnLastError = 0x7f0e010b;
        @StringRes
        public static final int editnMaxPlateWidth = 0x7f0e010c;
        @StringRes
        public static final int editnMinPlateWidth = 0x7f0e010d;
        @StringRes
        public static final int editnOCR_Th = 0x7f0e010e;
        @StringRes
        public static final int editnPlateLocate_Th = 0x7f0e010f;
        @StringRes
        public static final int editnSlopeDetectRange = 0x7f0e0110;
        @StringRes
        public static final int editreserved = 0x7f0e0111;
        @StringRes
        public static final int editszProvince = 0x7f0e0112;
        @StringRes
        public static final int emojicon_test_name = 0x7f0e0113;
        @StringRes
        public static final int error_send_invalid_content = 0x7f0e0114;
        @StringRes
        public static final int error_send_not_in_the_group = 0x7f0e0115;
        @StringRes
        public static final int exit_app = 0x7f0e0116;
        @StringRes
        public static final int exit_group = 0x7f0e0117;
        @StringRes
        public static final int exit_group_hint = 0x7f0e0118;
        @StringRes
        public static final int exo_controls_fastforward_description = 0x7f0e0119;
        @StringRes
        public static final int exo_controls_next_description = 0x7f0e011a;
        @StringRes
        public static final int exo_controls_pause_description = 0x7f0e011b;
        @StringRes
        public static final int exo_controls_play_description = 0x7f0e011c;
        @StringRes
        public static final int exo_controls_previous_description = 0x7f0e011d;
        @StringRes
        public static final int exo_controls_rewind_description = 0x7f0e011e;
        @StringRes
        public static final int exo_controls_stop_description = 0x7f0e011f;
        @StringRes
        public static final int expand_string = 0x7f0e0120;
        @StringRes
        public static final int expression = 0x7f0e0121;
        @StringRes
        public static final int face_auth_announce = 0x7f0e0122;
        @StringRes
        public static final int face_detect_action_blink = 0x7f0e0123;
        @StringRes
        public static final int face_detect_action_face_in_screen = 0x7f0e0124;
        @StringRes
        public static final int face_detect_action_mirror = 0x7f0e0125;
        @StringRes
        public static final int face_detect_action_mounth = 0x7f0e0126;
        @StringRes
        public static final int face_detect_action_movein_circle = 0x7f0e0127;
        @StringRes
        public static final int face_detect_action_pitch_down_head = 0x7f0e0128;
        @StringRes
        public static final int face_detect_action_raise_head = 0x7f0e0129;
        @StringRes
        public static final int face_detect_action_turn_left = 0x7f0e012a;
        @StringRes
        public static final int face_detect_action_turn_right = 0x7f0e012b;
        @StringRes
        public static final int face_detect_action_turn_right_or_left = 0x7f0e012c;
        @StringRes
        public static final int face_detect_alert_dialog_msg_cancle_text = 0x7f0e012d;
        @StringRes
        public static final int face_detect_alert_dialog_msg_exit_text = 0x7f0e012e;
        @StringRes
        public static final int face_detect_alert_dialog_msg_light_enough = 0x7f0e012f;
        @StringRes
        public static final int face_detect_alert_dialog_msg_not_too_fast = 0x7f0e0130;
        @StringRes
        public static final int face_detect_alert_dialog_msg_ok_text = 0x7f0e0131;
        @StringRes
        public static final int face_detect_alert_dialog_msg_right_pose = 0x7f0e0132;
        @StringRes
        public static final int face_detect_alert_dialog_msg_timeout = 0x7f0e0133;
        @StringRes
        public static final int face_detect_auth_begin_cancel = 0x7f0e0134;
        @StringRes
        public static final int face_detect_auth_begin_ok = 0x7f0e0135;
        @StringRes
        public static final int face_detect_auth_begin_text = 0x7f0e0136;
        @StringRes
        public static final int face_detect_auth_begin_title = 0x7f0e0137;
        @StringRes
        public static final int face_detect_auth_pass = 0x7f0e0138;
        @StringRes
        public static final int face_detect_btn_text = 0x7f0e0139;
        @StringRes
        public static final int face_detect_camera_configuration_cpu_low_title = 0x7f0e013a;
        @StringRes
        public static final int face_detect_camera_configuration_nofront_text = 0x7f0e013b;
        @StringRes
        public static final int face_detect_camera_configuration_nofront_title = 0x7f0e013c;
        @StringRes
        public static final int face_detect_camera_no_permission_text = 0x7f0e013d;
        /**
         * Last field: entry 0x013e is decimal 318, the 319th entry. Because values follow name
         * order with no gaps, a name placed between two existing ones cannot get a value that
         * keeps both the order and the step of one unless every later value moves up by one.
         */
        @StringRes
        public static final int face_detect_camera_no_permission_title = 0x7f0e013e;
    }
}
