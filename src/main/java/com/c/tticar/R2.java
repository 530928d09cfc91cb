package com.c.tticar;

import android.support.annotation.StringRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.ColorRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;

/**
 * Holds Android resource IDs as public static final int fields with constant initializers, so each
 * one is a compile-time constant. That lets it appear where Java demands a constant, such as
 * annotation element values and switch case labels. It also means javac copies the number into
 * every class that reads it, so a changed value only reaches a caller once that caller is
 * recompiled. The class is final and has only static members, so no instance is ever needed.
 */
/**
 * Holds string resource ids as compile-time constants. Every field is static final with a literal
 * value, so javac copies the number into each class that reads it instead of loading the field at
 * run time. A changed value only reaches callers after they are recompiled. Because they are
 * constants, the fields are also valid in annotation arguments and switch case labels, where a
 * non-constant int is rejected.
 */
/**
 * Every field below is a static final int initialised with a literal, so it is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels, where a
 * non-constant field would not compile. Callers copy the number into their own class files, so
 * changing a value here has no effect on them until they are recompiled.
 */
/**
 * Holds the nested id resource constants, which map view identifiers to their numeric values.
 */
/**
 * Holds view ID numbers as static final int fields with constant values. Each is a compile-time
 * constant, so any class that reads one gets the number copied into its own compiled code. Such
 * callers must be recompiled whenever a value here changes, or they keep using the old number.
 */
/**
 * Every field here is a static final int with a constant initializer, so the Java compiler copies
 * the value into each class that reads it. A class compiled against an older value keeps that old
 * number until it is recompiled. Because these are compile-time constants, they are legal as
 * switch case labels and as annotation arguments.
 */
/**
 * Holds int constants only; the class is final and declares no methods, so nothing can subclass it
 * or add behaviour. Every field is a compile-time constant, so changing a value here has no effect
 * on classes already compiled against it until those are rebuilt.
 */
/**
 * Holds drawable resource IDs as compile-time constants. Every field is static final with a
 * literal value, so javac copies the number into each class that reads it. Code using these IDs
 * must be rebuilt whenever a value here changes, or it keeps the old number.
 */
/**
 * Holds copies of the application's color resource IDs as static final ints. Each value is a
 * compile-time constant, so it can appear where Java requires one, such as annotation arguments
 * and switch case labels. Javac inlines these numbers into every class that reads them. A class
 * compiled against an older copy keeps the old number until it is compiled again.
 */
/**
 * Holds resource IDs as compile-time constants. A static final int with a literal initializer can
 * be used in annotation arguments and switch case labels, where a plain non-final int field
 * cannot. Each value must equal the ID the resource build gives the same name, so regenerate this
 * class after resources change rather than edit numbers by hand.
 */
/**
 * All fields here are static final int constants, so Java copies their values into every class
 * that reads them when that class is compiled. If the resource table is rebuilt and an ID moves,
 * code compiled against the old values keeps the old numbers until it is recompiled. Regenerate
 * this file and rebuild the code that uses it together. Because they are constants, these names
 * can also appear in annotation arguments and switch case labels, which non-final fields cannot.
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
    /**
     * The lower-case class name mirrors the resource type, so references read R2.string.name.
     * Entries are in ascending name order, and their ids run consecutively with no gaps from
     * 0x7f0e013f to 0x7f0e0282. That makes 0x282 - 0x13f + 1 = 324 fields. An id cannot be added
     * by hand between two neighbours without colliding with one of them. Each value must equal the
     * id that the packaged resource table gives the same name. Otherwise a lookup returns a
     * different string, or Resources.getString throws Resources.NotFoundException for an id that
     * has no entry.
     */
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
    /**
     * String ids share the prefix 0x7F0E. The entries start at 0x283, which is 643, rather than at
     * 0. Their order is the alphabetical order of the names, with the Latin names coming before
     * the CJK names.
     */
        /**
         * Worked example: 2131624579 minus 0x7F000000 (2130706432) is 918147, which is 0x000E0283.
         * That gives type 0x0E and entry 643. Each following field is exactly one greater than the
         * one before it.
         */
        @StringRes
        public static final int strNotificationDownloadSucc = 2131624579;
        @StringRes
        public static final int strNotificationDownloading = 2131624580;
        @StringRes
        public static final int strNotificationHaveNewVersion = 2131624581;
        @StringRes
        public static final int strToastCheckUpgradeError = 2131624582;
        @StringRes
        public static final int strToastCheckingUpgrade = 2131624583;
        @StringRes
        public static final int strToastYourAreTheLatestVersion = 2131624584;
        @StringRes
        public static final int strUpgradeDialogCancelBtn = 2131624585;
        @StringRes
        public static final int strUpgradeDialogContinueBtn = 2131624586;
        @StringRes
        public static final int strUpgradeDialogFeatureLabel = 2131624587;
        @StringRes
        public static final int strUpgradeDialogFileSizeLabel = 2131624588;
        @StringRes
        public static final int strUpgradeDialogInstallBtn = 2131624589;
        @StringRes
        public static final int strUpgradeDialogRetryBtn = 2131624590;
        @StringRes
        public static final int strUpgradeDialogUpdateTimeLabel = 2131624591;
        @StringRes
        public static final int strUpgradeDialogUpgradeBtn = 2131624592;
        @StringRes
        public static final int strUpgradeDialogVersionLabel = 2131624593;
        @StringRes
        public static final int sure_to_empty_this = 2131624594;
        /**
         * The names are used as they stand. Renaming a field breaks every reference to it at
         * compile time, but leaves the numeric value unchanged.
         */
        @StringRes
        public static final int sv = 2131624595;
        @StringRes
        public static final int switch_gesture = 2131624596;
        @StringRes
        public static final int switch_gesture_hint = 2131624597;
        @StringRes
        public static final int systemCameraButton = 2131624598;
        @StringRes
        public static final int tag_cattype = 2131624599;
        @StringRes
        public static final int tag_ex = 2131624600;
        @StringRes
        public static final int tag_index = 2131624601;
        @StringRes
        public static final int tag_obj = 2131624602;
        @StringRes
        public static final int taiwan_id_tips_hint = 2131624603;
        @StringRes
        public static final int taiwan_id_tips_title = 2131624604;
        @StringRes
        public static final int take_photo = 2131624605;
        @StringRes
        public static final int takepic_btn_string = 2131624606;
        @StringRes
        public static final int temporary_does_not = 2131624607;
        @StringRes
        public static final int text_ack_msg = 2131624608;
        @StringRes
        public static final int text_delivered_msg = 2131624609;
        @StringRes
        public static final int textbIsFieldImage = 2131624610;
        @StringRes
        public static final int textbIsNight = 2131624611;
        @StringRes
        public static final int textbMovingImage = 2131624612;
        @StringRes
        public static final int textbOutputSingleFrame = 2131624613;
        @StringRes
        public static final int textbVertCompress = 2131624614;
        @StringRes
        public static final int textnErrorModelSN = 2131624615;
        @StringRes
        public static final int textnImageFormat = 2131624616;
        @StringRes
        public static final int textnLastError = 2131624617;
        @StringRes
        public static final int textnMaxPlateWidth = 2131624618;
        @StringRes
        public static final int textnMinPlateWidth = 2131624619;
        @StringRes
        public static final int textreserved = 2131624620;
        @StringRes
        public static final int the_current_chat_room_destroyed = 2131624621;
        @StringRes
        public static final int the_current_group_destroyed = 2131624622;
        @StringRes
        public static final int the_current_network = 2131624623;
        @StringRes
        public static final int third_app_dl_cancel_download_prompt_ex = 2131624624;
        @StringRes
        public static final int third_app_dl_install_failed = 2131624625;
        @StringRes
        public static final int third_app_dl_sure_cancel_download = 2131624626;
        @StringRes
        public static final int title_ack_read_list = 2131624627;
        @StringRes
        public static final int title_group_notification = 2131624628;
        @StringRes
        public static final int title_rp_h5 = 2131624629;
        @StringRes
        public static final int title_rp_preview_photo = 2131624630;
        @StringRes
        public static final int title_user_profile = 2131624631;
        @StringRes
        public static final int toast_autofocus_failure = 2131624632;
        @StringRes
        public static final int toast_nick_not_isnull = 2131624633;
        @StringRes
        public static final int toast_no_support = 2131624634;
        @StringRes
        public static final int toast_updatenick_fail = 2131624635;
        @StringRes
        public static final int toast_updatenick_success = 2131624636;
        @StringRes
        public static final int toast_updatephoto_fail = 2131624637;
        @StringRes
        public static final int toast_updatephoto_success = 2131624638;
        @StringRes
        public static final int total_trade_money = 2131624639;
        @StringRes
        public static final int total_trade_products = 2131624640;
        @StringRes
        public static final int txtarmpolice = 2131624641;
        @StringRes
        public static final int txtarmpolice2 = 2131624642;
        @StringRes
        public static final int txtbIsAutoSlope = 2131624643;
        @StringRes
        public static final int txtdFormat = 2131624644;
        @StringRes
        public static final int txtembassy = 2131624645;
        @StringRes
        public static final int txtnContrast = 2131624646;
        @StringRes
        public static final int txtnOCR_Th = 2131624647;
        @StringRes
        public static final int txtnPlateLocate_Th = 2131624648;
        @StringRes
        public static final int txtnSlopeDetectRange = 2131624649;
        @StringRes
        public static final int txtonlylocation = 2131624650;
        @StringRes
        public static final int txtonlytworowyellow = 2131624651;
        @StringRes
        public static final int txtszProvince = 2131624652;
        @StringRes
        public static final int txttractor = 2131624653;
        @StringRes
        public static final int txttworowarmy = 2131624654;
        @StringRes
        public static final int txttworowyellow = 2131624655;
        @StringRes
        public static final int unable_to_connect = 2131624656;
        @StringRes
        public static final int unable_to_get_loaction = 2131624657;
        @StringRes
        public static final int unbindbutton = 2131624658;
        @StringRes
        public static final int unlock = 2131624659;
        @StringRes
        public static final int unsupport_flash_light = 2131624660;
        @StringRes
        public static final int update_black_list = 2131624661;
        @StringRes
        public static final int update_black_list_failed = 2131624662;
        @StringRes
        public static final int update_contact_list = 2131624663;
        @StringRes
        public static final int update_contact_list_failed = 2131624664;
        @StringRes
        public static final int update_groups = 2131624665;
        @StringRes
        public static final int update_groups_failed = 2131624666;
        @StringRes
        public static final int upper_body_tips_hint = 2131624667;
        @StringRes
        public static final int upper_body_tips_title = 2131624668;
        @StringRes
        public static final int upsdk_app_dl_installing = 2131624669;
        @StringRes
        public static final int upsdk_app_download_info_new = 2131624670;
        @StringRes
        public static final int upsdk_app_size = 2131624671;
        @StringRes
        public static final int upsdk_app_version = 2131624672;
        @StringRes
        public static final int upsdk_cancel = 2131624673;
        @StringRes
        public static final int upsdk_checking_update_prompt = 2131624674;
        @StringRes
        public static final int upsdk_choice_update = 2131624675;
        @StringRes
        public static final int upsdk_detail = 2131624676;
        @StringRes
        public static final int upsdk_install = 2131624677;
        @StringRes
        public static final int upsdk_ota_app_name = 2131624678;
        @StringRes
        public static final int upsdk_ota_cancel = 2131624679;
        @StringRes
        public static final int upsdk_ota_force_cancel_new = 2131624680;
        @StringRes
        public static final int upsdk_ota_notify_updatebtn = 2131624681;
        @StringRes
        public static final int upsdk_ota_title = 2131624682;
        @StringRes
        public static final int upsdk_update_check_no_new_version = 2131624683;
        @StringRes
        public static final int upsdk_updating = 2131624684;
        @StringRes
        public static final int user_card = 2131624685;
        @StringRes
        public static final int user_name = 2131624686;
        @StringRes
        public static final int verify_number_error = 2131624687;
        @StringRes
        public static final int video = 2131624688;
        @StringRes
        public static final int videoReg = 2131624689;
        @StringRes
        public static final int video_call = 2131624690;
        @StringRes
        public static final int voice = 2131624691;
        @StringRes
        public static final int voice_call = 2131624692;
        @StringRes
        public static final int voice_prefix = 2131624693;
        @StringRes
        public static final int were_mentioned = 2131624694;
        @StringRes
        public static final int yangshengqi = 2131624695;
        /**
         * This is the last ASCII-named string. The seven CJK-named fields after it continue the
         * same sequence, ending at entry 0x2FF.
         */
        @StringRes
        public static final int you_are_group = 2131624696;
        /**
         * Java allows Unicode letters in identifiers, so these field names are legal. The source
         * file must be compiled with the encoding it was saved in, such as UTF-8. A mismatched
         * encoding turns the names into different characters or into compile errors, and callers
         * that use the correct names then fail to resolve.
         */
        @StringRes
        public static final int 分类 = 2131624697;
        @StringRes
        public static final int 后花园 = 2131624698;
        @StringRes
        public static final int 微信好友 = 2131624699;
        @StringRes
        public static final int 微信朋友圈 = 2131624700;
        @StringRes
        public static final int 我的 = 2131624701;
        @StringRes
        public static final int 购物车 = 2131624702;
        /**
         * This is the highest string entry: 2131624703 is 0x7F0E02FF. The range 0x283 to 0x2FF
         * holds 125 ids with no gaps, one per field in this class.
         */
        @StringRes
        public static final int 首页 = 2131624703;
    }
    /**
     * The nested class names match the Android resource type names, so a reference reads as
     * R2.integer.name. Each value is a packed 0xPPTTEEEE id: a package byte, then a type byte,
     * then a 16-bit entry index. All fields in this class share the prefix 0x7F09, and only the
     * entry part differs.
     */
    public static final class integer {
        /**
         * This is a resource id, not the value of the resource. For example, 2131296256 is
         * 0x7F090000, which means package 0x7F, type 0x09 and entry 0. Treating that number as a
         * duration would give about 2.1 billion milliseconds. The configured value has to be read
         * with Resources.getInteger(id).
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131296256;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131296257;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131296258;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131296259;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131296260;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131296261;
        /**
         * The number here is the id of a max-lines setting, not the line count. Passing 2131296262
         * straight to setMaxLines would allow roughly two billion lines instead of the configured
         * limit.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131296262;
        @IntegerRes
        public static final int hide_password_duration = 2131296263;
        @IntegerRes
        public static final int show_password_duration = 2131296264;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131296265;
    }
    /**
     * View ids share the prefix 0x7F08, and the entries start at 0. The type byte differs from the
     * integer (0x09) and string (0x0E) classes. Because of that, no id in this class can be
     * numerically equal to one in the other two, even though their entry indexes overlap.
     */
    public static final class id {
        /**
         * Worked example: 2131230720 minus 2130706432 is 524288, which is 0x00080000. That gives
         * type 0x08 and entry 0. Every later field adds one, so BimageView is entry 1 and CTRL is
         * entry 2.
         */
        @IdRes
        public static final int ALT = 2131230720;
        @IdRes
        public static final int BimageView = 2131230721;
        @IdRes
        public static final int CTRL = 2131230722;
        @IdRes
        public static final int CstSwipeDelMenu = 2131230723;
        @IdRes
        public static final int FUNCTION = 2131230724;
        @IdRes
        public static final int FixedBehind = 2131230725;
        @IdRes
        public static final int FixedFront = 2131230726;
        @IdRes
        public static final int Full = 2131230727;
        @IdRes
        public static final int Half = 2131230728;
        @IdRes
        public static final int Lin_view = 2131230729;
        @IdRes
        public static final int META = 2131230730;
        @IdRes
        public static final int MatchLayout = 2131230731;
        @IdRes
        public static final int SHIFT = 2131230732;
        @IdRes
        public static final int SImageView = 2131230733;
        @IdRes
        public static final int SYM = 2131230734;
        @IdRes
        public static final int Scale = 2131230735;
        /**
         * A view id only identifies a view within the hierarchy it was inflated into. findViewById
         * returns null when no view in that hierarchy carries this number.
         */
        @IdRes
        public static final int SwipeRefreshLayout = 2131230736;
        /**
         * TextView01, TextView011, TextView012 and TextView02 are distinct ids, even though the
         * names are similar. The ordering is by characters, not by numeric value, which is why 011
         * and 012 sit between 01 and 02.
         */
        @IdRes
        public static final int TextView01 = 2131230737;
        @IdRes
        public static final int TextView011 = 2131230738;
        @IdRes
        public static final int TextView012 = 2131230739;
        @IdRes
        public static final int TextView02 = 2131230740;
        @IdRes
        public static final int TextView03 = 2131230741;
        @IdRes
        public static final int Translate = 2131230742;
        @IdRes
        public static final int abface_camera_surfaceview = 2131230743;
        @IdRes
        public static final int abface_camera_surfaceview_framelayout = 2131230744;
        @IdRes
        public static final int abface_coverimage = 2131230745;
        @IdRes
        public static final int abface_dialog_button_container = 2131230746;
        @IdRes
        public static final int abface_dialog_cancel = 2131230747;
        @IdRes
        public static final int abface_dialog_cancel_text = 2131230748;
        @IdRes
        public static final int abface_dialog_msg = 2131230749;
        @IdRes
        public static final int abface_dialog_msg_2 = 2131230750;
        @IdRes
        public static final int abface_dialog_msg_icons = 2131230751;
        @IdRes
        public static final int abface_dialog_ok = 2131230752;
        @IdRes
        public static final int abface_dialog_ok_text = 2131230753;
        @IdRes
        public static final int abface_dialog_split = 2131230754;
        @IdRes
        public static final int abface_facedetect_pattern = 2131230755;
        @IdRes
        public static final int abface_title_bar_title = 2131230756;
        @IdRes
        public static final int abface_title_bar_title_second = 2131230757;
        @IdRes
        public static final int abface_title_bar_top_ll = 2131230758;
        @IdRes
        public static final int access_listView = 2131230759;
        @IdRes
        public static final int access_noresult = 2131230760;
        @IdRes
        public static final int access_result = 2131230761;
        @IdRes
        public static final int accounting_date = 2131230762;
        @IdRes
        public static final int action = 2131230763;
        @IdRes
        public static final int action0 = 2131230764;
        @IdRes
        public static final int action_add = 2131230765;
        @IdRes
        public static final int action_bar = 2131230766;
        @IdRes
        public static final int action_bar_activity_content = 2131230767;
        @IdRes
        public static final int action_bar_container = 2131230768;
        @IdRes
        public static final int action_bar_root = 2131230769;
        @IdRes
        public static final int action_bar_spinner = 2131230770;
        @IdRes
        public static final int action_bar_subtitle = 2131230771;
        @IdRes
        public static final int action_bar_title = 2131230772;
        @IdRes
        public static final int action_container = 2131230773;
        @IdRes
        public static final int action_context_bar = 2131230774;
        @IdRes
        public static final int action_delete = 2131230775;
        @IdRes
        public static final int action_divider = 2131230776;
        @IdRes
        public static final int action_gridView = 2131230777;
        @IdRes
        public static final int action_home_page = 2131230778;
        /**
         * These are separate ids with consecutive values, from 2131230779 to 2131230782. Code that
         * loops over them by adding one to the previous id depends on this gapless ordering
         * holding after resources change.
         */
        @IdRes
        public static final int action_home_page2 = 2131230779;
        @IdRes
        public static final int action_home_page3 = 2131230780;
        @IdRes
        public static final int action_home_page4 = 2131230781;
        @IdRes
        public static final int action_home_page5 = 2131230782;
        @IdRes
        public static final int action_image = 2131230783;
        @IdRes
        public static final int action_list = 2131230784;
        @IdRes
        public static final int action_menu_divider = 2131230785;
        @IdRes
        public static final int action_menu_presenter = 2131230786;
        @IdRes
        public static final int action_mode_bar = 2131230787;
        @IdRes
        public static final int action_mode_bar_stub = 2131230788;
        @IdRes
        public static final int action_mode_close_button = 2131230789;
        @IdRes
        public static final int action_save = 2131230790;
        @IdRes
        public static final int action_settings = 2131230791;
        @IdRes
        public static final int action_stogeView = 2131230792;
        @IdRes
        public static final int action_text = 2131230793;
        @IdRes
        public static final int actions = 2131230794;
        @IdRes
        public static final int activity_chooser_view_content = 2131230795;
        @IdRes
        public static final int add = 2131230796;
        @IdRes
        public static final int album = 2131230797;
        @IdRes
        public static final int alertTitle = 2131230798;
        @IdRes
        public static final int alert_message = 2131230799;
        @IdRes
        public static final int all = 2131230800;
        @IdRes
        public static final int all_order_image = 2131230801;
        @IdRes
        public static final int all_rb = 2131230802;
        @IdRes
        public static final int alreadyReceive = 2131230803;
        @IdRes
        public static final int always = 2131230804;
        @IdRes
        public static final int am_coupon_del = 2131230805;
        @IdRes
        public static final int am_favorite = 2131230806;
        @IdRes
        public static final int am_home = 2131230807;
        @IdRes
        public static final int am_message = 2131230808;
        @IdRes
        public static final int am_mine = 2131230809;
        @IdRes
        public static final int am_share = 2131230810;
        @IdRes
        public static final int am_shop_cart = 2131230811;
        @IdRes
        public static final int appbar_layout = 2131230812;
        @IdRes
        public static final int appbarlayout = 2131230813;
        @IdRes
        public static final int apply_time = 2131230814;
        @IdRes
        public static final int appsize_textview = 2131230815;
        @IdRes
        public static final int async = 2131230816;
        @IdRes
        public static final int auto = 2131230817;
        @IdRes
        public static final int avatar = 2131230818;
        @IdRes
        public static final int avatar_container = 2131230819;
        @IdRes
        public static final int back = 2131230820;
        @IdRes
        public static final int backIndex = 2131230821;
        @IdRes
        public static final int back_camera = 2131230822;
        @IdRes
        public static final int back_layout = 2131230823;
        @IdRes
        public static final int back_ll = 2131230824;
        @IdRes
        public static final int back_shop_product = 2131230825;
        @IdRes
        public static final int backandrestarttext = 2131230826;
        @IdRes
        public static final int backbtn = 2131230827;
        @IdRes
        public static final int backgroundView = 2131230828;
        @IdRes
        public static final int backimage = 2131230829;
        @IdRes
        public static final int bank_icon = 2131230830;
        @IdRes
        public static final int bank_noresult = 2131230831;
        @IdRes
        public static final int banner = 2131230832;
        @IdRes
        public static final int banner_icon_banner_v = 2131230833;
        @IdRes
        public static final int banner_icon_image = 2131230834;
        @IdRes
        public static final int banner_icon_recycle = 2131230835;
        @IdRes
        public static final int banner_layout = 2131230836;
        @IdRes
        public static final int barrier = 2131230837;
        @IdRes
        public static final int begin_buying = 2131230838;
        @IdRes
        public static final int beginning = 2131230839;
        @IdRes
        public static final int bg_image_week = 2131230840;
        @IdRes
        public static final int bg_rel_week = 2131230841;
        @IdRes
        public static final int big_pic = 2131230842;
        @IdRes
        public static final int blocking = 2131230843;
        @IdRes
        public static final int bmapView = 2131230844;
        @IdRes
        public static final int bottom = 2131230845;
        @IdRes
        public static final int bottom_bar = 2131230846;
        @IdRes
        public static final int bottom_btn_layout = 2131230847;
        @IdRes
        public static final int bottom_check_select_all = 2131230848;
        @IdRes
        public static final int bottom_layout = 2131230849;
        @IdRes
        public static final int brand_line = 2131230850;
        @IdRes
        public static final int browser_fragment_layout = 2131230851;
        @IdRes
        public static final int bt_add_address = 2131230852;
        @IdRes
        public static final int bt_apply_after_sale = 2131230853;
        @IdRes
        public static final int bt_check_transport = 2131230854;
        @IdRes
        public static final int bt_close = 2131230855;
        @IdRes
        public static final int bt_confirm = 2131230856;
        @IdRes
        public static final int bt_daifukuan = 2131230857;
        @IdRes
        public static final int bt_delete = 2131230858;
        @IdRes
        public static final int bt_delete_order = 2131230859;
        @IdRes
        public static final int bt_get_cash = 2131230860;
        @IdRes
        public static final int bt_give_up = 2131230861;
        @IdRes
        public static final int bt_go_pay = 2131230862;
        @IdRes
        public static final int bt_go_shopping = 2131230863;
        @IdRes
        public static final int bt_lingyang = 2131230864;
        @IdRes
        public static final int bt_not_receive = 2131230865;
        @IdRes
        public static final int bt_ok_shouhuo = 2131230866;
        @IdRes
        public static final int bt_press_speek = 2131230867;
        @IdRes
        public static final int bt_receive = 2131230868;
        @IdRes
        public static final int bt_save_shop_description = 2131230869;
        @IdRes
        public static final int bt_set_withdraw_password = 2131230870;
        @IdRes
        public static final int bt_submit = 2131230871;
        @IdRes
        public static final int bt_time = 2131230872;
        @IdRes
        public static final int bt_top = 2131230873;
        @IdRes
        public static final int bt_tx_fahuo = 2131230874;
        @IdRes
        public static final int bt_tx_jiedan = 2131230875;
        @IdRes
        public static final int bt_update_password = 2131230876;
        @IdRes
        public static final int bt_update_shop_data = 2131230877;
        @IdRes
        public static final int bt_urgent_order = 2131230878;
        @IdRes
        public static final int btnBuyAgain = 2131230879;
        @IdRes
        public static final int btnClose = 2131230880;
        @IdRes
        public static final int btnDecrease = 2131230881;
        @IdRes
        public static final int btnDelete = 2131230882;
        @IdRes
        public static final int btnEvaluate = 2131230883;
        @IdRes
        public static final int btnIncrease = 2131230884;
        @IdRes
        public static final int btnLight = 2131230885;
        @IdRes
        public static final int btnLookComments = 2131230886;
        @IdRes
        public static final int btnOrderUrgent = 2131230887;
        @IdRes
        public static final int btnReceiver = 2131230888;
        @IdRes
        public static final int btnSettle = 2131230889;
        @IdRes
        public static final int btn_add_sub_account = 2131230890;
        @IdRes
        public static final int btn_back = 2131230891;
        @IdRes
        public static final int btn_break = 2131230892;
        @IdRes
        public static final int btn_cancel = 2131230893;
        @IdRes
        public static final int btn_chakan = 2131230894;
        @IdRes
        public static final int btn_del = 2131230895;
        @IdRes
        public static final int btn_dir = 2131230896;
        @IdRes
        public static final int btn_keys = 2131230897;
        @IdRes
        public static final int btn_lin = 2131230898;
        @IdRes
        public static final int btn_location_send = 2131230899;
        @IdRes
        public static final int btn_login = 2131230900;
        @IdRes
        public static final int btn_more = 2131230901;
        @IdRes
        public static final int btn_newsys_time = 2131230902;
        @IdRes
        public static final int btn_noserach_class = 2131230903;
        @IdRes
        public static final int btn_noserach_kf = 2131230904;
        @IdRes
        public static final int btn_ok = 2131230905;
        @IdRes
        public static final int btn_press_to_speak = 2131230906;
        @IdRes
        public static final int btn_preview = 2131230907;
        @IdRes
        public static final int btn_register = 2131230908;
        @IdRes
        public static final int btn_registeryzm = 2131230909;
        @IdRes
        public static final int btn_send = 2131230910;
        @IdRes
        public static final int btn_set_mode_keyboard = 2131230911;
        @IdRes
        public static final int btn_set_mode_voice = 2131230912;
        @IdRes
        public static final int btn_settle = 2131230913;
        @IdRes
        public static final int btn_share_cancel = 2131230914;
        @IdRes
        public static final int btn_shop_items = 2131230915;
        @IdRes
        public static final int btn_text = 2131230916;
        @IdRes
        public static final int btn_yzm = 2131230917;
        @IdRes
        public static final int btton6 = 2131230918;
        /**
         * This is the highest view id: 2131230919 is 0x7F0800C7, which is entry 199. The range 0
         * to 0xC7 holds 200 ids with no gaps, one per field in this class.
         */
        @IdRes
        public static final int bubble = 2131230919;
      /**
       * Every field is a static final int set from a literal, so each one is a compile-time
       * constant. javac copies the number into every class that reads it, and it can serve as a
       * switch case label or an annotation argument. If a value here changes, code compiled
       * against the old value keeps the old number until it is recompiled too.
       */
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
    /**
     * View IDs, listed in name order. Each value is one more than the one before, so every name
     * maps to its own number. If two names shared a value, a view lookup by either name would find
     * the same view.
     */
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
    /**
     * Holds 354 view ids numbered from 0x7f080628 through 0x7f080789 with no gaps. Each field is
     * exactly one higher than the field before it, and fields appear in plain character-code order
     * of their names. For example, 0x789 - 0x628 = 0x161 = 353 steps, which matches 354 fields. No
     * two values are equal. Any subset can therefore be used as case labels in one switch, where a
     * repeated value would not compile.
     */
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
  /**
   * The lowercase name mirrors the drawable section of the resource table, so references read
   * R2.drawable.name. Fields are sorted by name, and each value is exactly one more than the one
   * before it, with no gaps.
   */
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
    /**
     * Every field here is a resource ID, not an ARGB color. Drawing with one needs a lookup
     * through the resource system first, for example ContextCompat.getColor(context,
     * R2.color.red). Passing the ID straight to a method that expects a color value gives a wrong
     * color without any error.
     */
    public static final class color {
        /**
         * ColorRes lets lint flag a call that passes one of these IDs where a color value is
         * expected, or a color value where an ID is expected. Removing it drops that check but
         * does not change the compiled value.
         */
        @ColorRes
        public static final int background_material_dark = 0x7f050032;
        @ColorRes
        public static final int background_material_light = 0x7f050033;
        @ColorRes
        public static final int beige = 0x7f050034;
        @ColorRes
        public static final int bisque = 0x7f050035;
        /**
         * Each field takes the next ID in order, one above the field before it. The order follows
         * the field names alphabetically. An entry added by hand must not reuse a number that is
         * already taken, or two names would resolve to the same resource.
         */
        @ColorRes
        public static final int black = 0x7f050036;
        @ColorRes
        public static final int black_deep = 0x7f050037;
        @ColorRes
        public static final int blanchedalmond = 0x7f050038;
        @ColorRes
        public static final int blue = 0x7f050039;
        @ColorRes
        public static final int blue_3ac0fa = 0x7f05003a;
        @ColorRes
        public static final int blueviolet = 0x7f05003b;
        @ColorRes
        public static final int bottom_bar_normal_bg = 0x7f05003c;
        @ColorRes
        public static final int bottom_text_color_normal = 0x7f05003d;
        /**
         * The material dark and light entries come in pairs with distinct IDs. Code that picks
         * between them by theme has to name each one explicitly, because neither ID can be worked
         * out from the other.
         */
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f05003e;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f05003f;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f050040;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f050041;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f050042;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f050043;
        @ColorRes
        public static final int brown = 0x7f050044;
        @ColorRes
        public static final int btn_answer_normal = 0x7f050045;
        @ColorRes
        public static final int btn_answer_pressed = 0x7f050046;
        @ColorRes
        public static final int btn_blue_normal = 0x7f050047;
        @ColorRes
        public static final int btn_blue_pressed = 0x7f050048;
        @ColorRes
        public static final int btn_gray_normal = 0x7f050049;
        @ColorRes
        public static final int btn_gray_pressed = 0x7f05004a;
        @ColorRes
        public static final int btn_gray_pressed_status = 0x7f05004b;
        @ColorRes
        public static final int btn_green_noraml = 0x7f05004c;
        @ColorRes
        public static final int btn_green_pressed = 0x7f05004d;
        @ColorRes
        public static final int btn_login_normal = 0x7f05004e;
        @ColorRes
        public static final int btn_login_pressed = 0x7f05004f;
        @ColorRes
        public static final int btn_logout_normal = 0x7f050050;
        @ColorRes
        public static final int btn_logout_pressed = 0x7f050051;
        @ColorRes
        public static final int btn_pressed_green_solid = 0x7f050052;
        @ColorRes
        public static final int btn_register_normal = 0x7f050053;
        @ColorRes
        public static final int btn_register_pressed = 0x7f050054;
        @ColorRes
        public static final int btn_white_normal = 0x7f050055;
        @ColorRes
        public static final int btn_white_pressed = 0x7f050056;
        @ColorRes
        public static final int bubble_color = 0x7f050057;
        @ColorRes
        public static final int burlywood = 0x7f050058;
        @ColorRes
        public static final int button_material_dark = 0x7f050059;
        @ColorRes
        public static final int button_material_light = 0x7f05005a;
        /**
         * A name made of a prefix and hex digits is only the resource's name. Its value here is
         * the ID 0x7f05005b, which has no connection to those digits. Any color it stands for
         * comes only from the resource lookup.
         */
        @ColorRes
        public static final int c_7b81a0 = 0x7f05005b;
        /**
         * This name follows the same pattern as the one above. The int 0x7f05005c is an ID, and
         * reading the name as a color literal would give a different number.
         */
        @ColorRes
        public static final int c_aa000000 = 0x7f05005c;
        @ColorRes
        public static final int c_aaff7700 = 0x7f05005d;
        @ColorRes
        public static final int c_background = 0x7f05005e;
        @ColorRes
        public static final int c_black = 0x7f05005f;
        @ColorRes
        public static final int c_cfa762 = 0x7f050060;
        @ColorRes
        public static final int c_dcdcdc = 0x7f050061;
        @ColorRes
        public static final int c_detail_icon_blue = 0x7f050062;
        @ColorRes
        public static final int c_detail_icon_cyan = 0x7f050063;
        @ColorRes
        public static final int c_detail_icon_orange = 0x7f050064;
        @ColorRes
        public static final int c_detail_icon_red = 0x7f050065;
        @ColorRes
        public static final int c_f97d52 = 0x7f050066;
        @ColorRes
        public static final int c_fe3f51 = 0x7f050067;
        @ColorRes
        public static final int c_fec707 = 0x7f050068;
        @ColorRes
        public static final int c_ff434e = 0x7f050069;
        @ColorRes
        public static final int c_ff8b1a = 0x7f05006a;
        @ColorRes
        public static final int c_ffc323 = 0x7f05006b;
        @ColorRes
        public static final int c_orange_buttn_gray = 0x7f05006c;
        @ColorRes
        public static final int c_remain_taocan_gray = 0x7f05006d;
        @ColorRes
        public static final int c_split_line_gray = 0x7f05006e;
        @ColorRes
        public static final int c_theme_background_gray = 0x7f05006f;
        @ColorRes
        public static final int c_theme_blue = 0x7f050070;
        @ColorRes
        public static final int c_theme_gray = 0x7f050071;
        @ColorRes
        public static final int c_theme_line_gray = 0x7f050072;
        @ColorRes
        public static final int cadetblue = 0x7f050073;
        @ColorRes
        public static final int cardview_dark_background = 0x7f050074;
        @ColorRes
        public static final int cardview_light_background = 0x7f050075;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f050076;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f050077;
        @ColorRes
        public static final int chartreuse = 0x7f050078;
        @ColorRes
        public static final int chocolate = 0x7f050079;
        @ColorRes
        public static final int colorAccent = 0x7f05007a;
        @ColorRes
        public static final int colorPrimary = 0x7f05007b;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f05007c;
        /**
         * The digits in these color_ names, like those in the c_ and text_ names below, are part
         * of the identifier and not the stored value.
         */
        @ColorRes
        public static final int color_00 = 0x7f05007d;
        @ColorRes
        public static final int color_009def = 0x7f05007e;
        @ColorRes
        public static final int color_17ab56 = 0x7f05007f;
        @ColorRes
        public static final int color_28b400 = 0x7f050080;
        @ColorRes
        public static final int color_9000 = 0x7f050081;
        @ColorRes
        public static final int color_aaaaaa = 0x7f050082;
        @ColorRes
        public static final int color_f6f6f6 = 0x7f050083;
        @ColorRes
        public static final int color_fc6e2d = 0x7f050084;
        @ColorRes
        public static final int color_ff = 0x7f050085;
        @ColorRes
        public static final int color_ff5001 = 0x7f050086;
        @ColorRes
        public static final int color_ff8309 = 0x7f050087;
        @ColorRes
        public static final int common_bg = 0x7f050088;
        @ColorRes
        public static final int common_bottom_bar_normal_bg = 0x7f050089;
        @ColorRes
        public static final int common_bottom_bar_selected_bg = 0x7f05008a;
        @ColorRes
        public static final int common_botton_bar_blue = 0x7f05008b;
        @ColorRes
        public static final int common_province_background = 0x7f05008c;
        @ColorRes
        public static final int common_selection_item_bar = 0x7f05008d;
        @ColorRes
        public static final int common_text_light_dark_color = 0x7f05008e;
        @ColorRes
        public static final int common_top_bar_blue = 0x7f05008f;
        @ColorRes
        public static final int common_white_button_pressed = 0x7f050090;
        @ColorRes
        public static final int common_white_color = 0x7f050091;
        @ColorRes
        public static final int coral = 0x7f050092;
        @ColorRes
        public static final int cornflowerblue = 0x7f050093;
        @ColorRes
        public static final int cornsilk = 0x7f050094;
        @ColorRes
        public static final int crimson = 0x7f050095;
        @ColorRes
        public static final int cyan = 0x7f050096;
        @ColorRes
        public static final int darkblue = 0x7f050097;
        @ColorRes
        public static final int darkcyan = 0x7f050098;
        @ColorRes
        public static final int darkgoldenrod = 0x7f050099;
        /**
         * darkgray and darkgrey are separate resources with their own IDs, 0x7f05009a and
         * 0x7f05009c. Switching one name for the other in code changes which resource gets looked
         * up.
         */
        @ColorRes
        public static final int darkgray = 0x7f05009a;
        @ColorRes
        public static final int darkgreen = 0x7f05009b;
        @ColorRes
        public static final int darkgrey = 0x7f05009c;
        @ColorRes
        public static final int darkkhaki = 0x7f05009d;
        @ColorRes
        public static final int darkmagenta = 0x7f05009e;
        @ColorRes
        public static final int darkolivegreen = 0x7f05009f;
        @ColorRes
        public static final int darkorange = 0x7f0500a0;
        @ColorRes
        public static final int darkorchid = 0x7f0500a1;
        @ColorRes
        public static final int darkred = 0x7f0500a2;
        @ColorRes
        public static final int darksalmon = 0x7f0500a3;
        @ColorRes
        public static final int darkseagreen = 0x7f0500a4;
        @ColorRes
        public static final int darkslateblue = 0x7f0500a5;
        /**
         * darkslategray and darkslategrey are likewise two entries, so code comparing IDs treats
         * them as different.
         */
        @ColorRes
        public static final int darkslategray = 0x7f0500a6;
        @ColorRes
        public static final int darkslategrey = 0x7f0500a7;
        @ColorRes
        public static final int darkturquoise = 0x7f0500a8;
        @ColorRes
        public static final int darkviolet = 0x7f0500a9;
        @ColorRes
        public static final int deeppink = 0x7f0500aa;
        @ColorRes
        public static final int deepskyblue = 0x7f0500ab;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0500ac;
        @ColorRes
        public static final int design_error = 0x7f0500ad;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0500ae;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0500af;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0500b0;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0500b1;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0500b2;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0500b3;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0500b4;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0500b5;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0500b6;
        @ColorRes
        public static final int detile_parent_normalbg = 0x7f0500b7;
        @ColorRes
        public static final int detile_parent_rp_upperbodybg = 0x7f0500b8;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0500b9;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0500ba;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0500bb;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0500bc;
        @ColorRes
        public static final int dimgray = 0x7f0500bd;
        @ColorRes
        public static final int dimgrey = 0x7f0500be;
        @ColorRes
        public static final int divider_list = 0x7f0500bf;
        @ColorRes
        public static final int dodgerblue = 0x7f0500c0;
        @ColorRes
        public static final int emojicon_tab_nomal = 0x7f0500c1;
        @ColorRes
        public static final int emojicon_tab_selected = 0x7f0500c2;
        @ColorRes
        public static final int error_color_material = 0x7f0500c3;
        @ColorRes
        public static final int error_item_color = 0x7f0500c4;
        @ColorRes
        public static final int exo_edit_mode_background_color = 0x7f0500c5;
        /**
         * Names of one or two characters stand as written. Their IDs follow the same alphabetical
         * order as the rest of the class.
         */
        @ColorRes
        public static final int f1 = 0x7f0500c6;
        @ColorRes
        public static final int f9 = 0x7f0500c7;
        @ColorRes
        public static final int faceCaptchaTip = 0x7f0500c8;
        @ColorRes
        public static final int faceCaptchaTipSuccess = 0x7f0500c9;
        @ColorRes
        public static final int ffbb67 = 0x7f0500ca;
        @ColorRes
        public static final int fill_color = 0x7f0500cb;
        @ColorRes
        public static final int firebrick = 0x7f0500cc;
        @ColorRes
        public static final int floralwhite = 0x7f0500cd;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0500ce;
        @ColorRes
        public static final int foreground_material_light = 0x7f0500cf;
        @ColorRes
        public static final int forestgreen = 0x7f0500d0;
        @ColorRes
        public static final int front_line = 0x7f0500d1;
        @ColorRes
        public static final int fuchsia = 0x7f0500d2;
        @ColorRes
        public static final int gainsboro = 0x7f0500d3;
        @ColorRes
        public static final int ghostwhite = 0x7f0500d4;
        @ColorRes
        public static final int gold = 0x7f0500d5;
        @ColorRes
        public static final int goldenrod = 0x7f0500d6;
        @ColorRes
        public static final int gray = 0x7f0500d7;
        @ColorRes
        public static final int gray_a30 = 0x7f0500d8;
        @ColorRes
        public static final int gray_normal = 0x7f0500d9;
        @ColorRes
        public static final int gray_pressed = 0x7f0500da;
        @ColorRes
        public static final int green = 0x7f0500db;
        @ColorRes
        public static final int greenyellow = 0x7f0500dc;
        @ColorRes
        public static final int grey = 0x7f0500dd;
        @ColorRes
        public static final int grid_state_focused = 0x7f0500de;
        @ColorRes
        public static final int grid_state_pressed = 0x7f0500df;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0500e0;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0500e1;
        @ColorRes
        public static final int holo_blue_bright = 0x7f0500e2;
        @ColorRes
        public static final int holo_green_light = 0x7f0500e3;
        @ColorRes
        public static final int holo_orange_light = 0x7f0500e4;
        @ColorRes
        public static final int holo_red_light = 0x7f0500e5;
        @ColorRes
        public static final int honeydew = 0x7f0500e6;
        @ColorRes
        public static final int hotpink = 0x7f0500e7;
        @ColorRes
        public static final int indianred = 0x7f0500e8;
        @ColorRes
        public static final int indigo = 0x7f0500e9;
        @ColorRes
        public static final int ivory = 0x7f0500ea;
        @ColorRes
        public static final int khaki = 0x7f0500eb;
        @ColorRes
        public static final int lavender = 0x7f0500ec;
        @ColorRes
        public static final int lavenderblush = 0x7f0500ed;
        @ColorRes
        public static final int lawngreen = 0x7f0500ee;
        @ColorRes
        public static final int lemonchiffon = 0x7f0500ef;
        @ColorRes
        public static final int light_color = 0x7f0500f0;
        @ColorRes
        public static final int light_grey = 0x7f0500f1;
        @ColorRes
        public static final int lightblue = 0x7f0500f2;
        @ColorRes
        public static final int lightcoral = 0x7f0500f3;
        @ColorRes
        public static final int lightcyan = 0x7f0500f4;
        @ColorRes
        public static final int lightgoldenrodyellow = 0x7f0500f5;
        @ColorRes
        public static final int lightgray = 0x7f0500f6;
        @ColorRes
        public static final int lightgreen = 0x7f0500f7;
        @ColorRes
        public static final int lightgrey = 0x7f0500f8;
        @ColorRes
        public static final int lightpink = 0x7f0500f9;
        @ColorRes
        public static final int lightsalmon = 0x7f0500fa;
        @ColorRes
        public static final int lightseagreen = 0x7f0500fb;
        @ColorRes
        public static final int lightskyblue = 0x7f0500fc;
        @ColorRes
        public static final int lightslategray = 0x7f0500fd;
        @ColorRes
        public static final int lightslategrey = 0x7f0500fe;
        @ColorRes
        public static final int lightsteelblue = 0x7f0500ff;
        @ColorRes
        public static final int lightyellow = 0x7f050100;
        @ColorRes
        public static final int lime = 0x7f050101;
        @ColorRes
        public static final int limegreen = 0x7f050102;
        @ColorRes
        public static final int line_color = 0x7f050103;
        @ColorRes
        public static final int linen = 0x7f050104;
        @ColorRes
        public static final int list_itease_primary_color = 0x7f050105;
        @ColorRes
        public static final int list_itease_secondary_color = 0x7f050106;
        @ColorRes
        public static final int magenta = 0x7f050107;
        @ColorRes
        public static final int main_color = 0x7f050108;
        @ColorRes
        public static final int main_color_light = 0x7f050109;
        @ColorRes
        public static final int maroon = 0x7f05010a;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f05010b;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f05010c;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f05010d;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f05010e;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f05010f;
        @ColorRes
        public static final int material_grey_100 = 0x7f050110;
        @ColorRes
        public static final int material_grey_300 = 0x7f050111;
        @ColorRes
        public static final int material_grey_50 = 0x7f050112;
        @ColorRes
        public static final int material_grey_600 = 0x7f050113;
        @ColorRes
        public static final int material_grey_800 = 0x7f050114;
        @ColorRes
        public static final int material_grey_850 = 0x7f050115;
        @ColorRes
        public static final int material_grey_900 = 0x7f050116;
        @ColorRes
        public static final int mediumaquamarine = 0x7f050117;
        @ColorRes
        public static final int mediumblue = 0x7f050118;
        @ColorRes
        public static final int mediumorchid = 0x7f050119;
        @ColorRes
        public static final int mediumpurple = 0x7f05011a;
        @ColorRes
        public static final int mediumseagreen = 0x7f05011b;
        @ColorRes
        public static final int mediumslateblue = 0x7f05011c;
        @ColorRes
        public static final int mediumspringgreen = 0x7f05011d;
        @ColorRes
        public static final int mediumturquoise = 0x7f05011e;
        @ColorRes
        public static final int mediumvioletred = 0x7f05011f;
        @ColorRes
        public static final int midnightblue = 0x7f050120;
        @ColorRes
        public static final int mintcream = 0x7f050121;
        @ColorRes
        public static final int mistyrose = 0x7f050122;
        @ColorRes
        public static final int moccasin = 0x7f050123;
        @ColorRes
        public static final int navajowhite = 0x7f050124;
        @ColorRes
        public static final int navy = 0x7f050125;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f050126;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f050127;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f050128;
        @ColorRes
        public static final int oldlace = 0x7f050129;
        @ColorRes
        public static final int olive = 0x7f05012a;
        @ColorRes
        public static final int olivedrab = 0x7f05012b;
        @ColorRes
        public static final int orange = 0x7f05012c;
        @ColorRes
        public static final int orangered = 0x7f05012d;
        @ColorRes
        public static final int orchid = 0x7f05012e;
        @ColorRes
        public static final int palegoldenrod = 0x7f05012f;
        @ColorRes
        public static final int palegreen = 0x7f050130;
        @ColorRes
        public static final int paleturquoise = 0x7f050131;
        @ColorRes
        public static final int palevioletred = 0x7f050132;
        @ColorRes
        public static final int papayawhip = 0x7f050133;
        @ColorRes
        public static final int peachpuff = 0x7f050134;
        @ColorRes
        public static final int peru = 0x7f050135;
        @ColorRes
        public static final int pink = 0x7f050136;
        @ColorRes
        public static final int plum = 0x7f050137;
        @ColorRes
        public static final int powderblue = 0x7f050138;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f050139;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f05013a;
        @ColorRes
        public static final int primary_material_dark = 0x7f05013b;
        @ColorRes
        public static final int primary_material_light = 0x7f05013c;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f05013d;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f05013e;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f05013f;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f050140;
        @ColorRes
        public static final int purple = 0x7f050141;
        @ColorRes
        public static final int recall_black = 0x7f050142;
        @ColorRes
        public static final int recall_black_38 = 0x7f050143;
        @ColorRes
        public static final int recall_white_54 = 0x7f050144;
        @ColorRes
        public static final int red = 0x7f050145;
        @ColorRes
        public static final int ripple_material_dark = 0x7f050146;
        @ColorRes
        public static final int ripple_material_light = 0x7f050147;
        @ColorRes
        public static final int rosybrown = 0x7f050148;
        @ColorRes
        public static final int royalblue = 0x7f050149;
        @ColorRes
        public static final int saddlebrown = 0x7f05014a;
        @ColorRes
        public static final int salmon = 0x7f05014b;
        @ColorRes
        public static final int sandybrown = 0x7f05014c;
        @ColorRes
        public static final int scan_possible_result_points = 0x7f05014d;
        @ColorRes
        public static final int scan_white = 0x7f05014e;
        @ColorRes
        public static final int seagreen = 0x7f05014f;
        @ColorRes
        public static final int seashell = 0x7f050150;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f050151;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f050152;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f050153;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f050154;
        @ColorRes
        public static final int select_text_color = 0x7f050155;
        /**
         * These selector_ names are color resources that may resolve to a state list and not a
         * single color. Code expecting one fixed value should look them up through the API meant
         * for color state lists.
         */
        @ColorRes
        public static final int selector_red_black_gray_text = 0x7f050156;
        @ColorRes
        public static final int selector_red_black_text = 0x7f050157;
        @ColorRes
        public static final int selector_red_gray_text = 0x7f050158;
        @ColorRes
        public static final int sienna = 0x7f050159;
        @ColorRes
        public static final int silver = 0x7f05015a;
        @ColorRes
        public static final int skyblue = 0x7f05015b;
        @ColorRes
        public static final int slateblue = 0x7f05015c;
        @ColorRes
        public static final int slategray = 0x7f05015d;
        @ColorRes
        public static final int slategrey = 0x7f05015e;
        @ColorRes
        public static final int snow = 0x7f05015f;
        @ColorRes
        public static final int springgreen = 0x7f050160;
        @ColorRes
        public static final int status_bar = 0x7f050161;
        @ColorRes
        public static final int status_view_main_bg = 0x7f050162;
        @ColorRes
        public static final int steelblue = 0x7f050163;
        @ColorRes
        public static final int swipe_icon_blue = 0x7f050164;
        @ColorRes
        public static final int swipe_icon_gray = 0x7f050165;
        @ColorRes
        public static final int swipe_icon_pink = 0x7f050166;
        @ColorRes
        public static final int swipe_icon_red = 0x7f050167;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f050168;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f050169;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f05016a;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f05016b;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f05016c;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f05016d;
        @ColorRes
        public static final int tan = 0x7f05016e;
        @ColorRes
        public static final int teal = 0x7f05016f;
        /**
         * Each text_ entry is an ID like the others. text_333333 holds 0x7f050170, and nothing in
         * this class ties that number to the hex in the name.
         */
        @ColorRes
        public static final int text_333333 = 0x7f050170;
        @ColorRes
        public static final int text_86191f = 0x7f050171;
        @ColorRes
        public static final int text_999999 = 0x7f050172;
        @ColorRes
        public static final int text_aaaaaa = 0x7f050173;
        @ColorRes
        public static final int text_b4b4b4 = 0x7f050174;
        @ColorRes
        public static final int text_color = 0x7f050175;
        @ColorRes
        public static final int text_color_break = 0x7f050176;
        @ColorRes
        public static final int text_color_red = 0x7f050177;
        @ColorRes
        public static final int text_f1f1f1 = 0x7f050178;
        @ColorRes
        public static final int text_f39612 = 0x7f050179;
        /**
         * This is the last entry, ID 0x7f05017a, entry 378. The class runs from entry 50 to entry
         * 378, which is 378 - 50 + 1 = 329 consecutive IDs, one for each field. A gap or repeat in
         * that run means this copy no longer matches a single assignment pass.
         */
        @ColorRes
        public static final int text_ff434e = 0x7f05017a;
    /**
     * Nested class names follow the resource type names, so a reference reads R2.color.name just
     * as in resource XML. Every ID here has type byte 0x05; a value with any other type byte
     * placed here would name a resource of a different kind.
     */
        /**
         * IDs follow the standard 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
         * index. For 0x7f05017b that is package 0x7f, type 0x05 and entry 0x017b, which is 379.
         * The package byte 0x7f keeps the top bit clear, so every ID in this class is a positive
         * int. It is also never 0, which Android APIs treat as "no resource".
         */
        @ColorRes public static final int theme_body=0x7f05017b;
        /**
         * Entries in one type are numbered in ascending name order, one apart. thistle follows
         * theme_body, so it is 0x017c. Adding or removing a color name shifts the index of every
         * name sorted after it, which is why the values must come from a fresh build.
         */
        @ColorRes public static final int thistle=0x7f05017c;
        @ColorRes public static final int tomato=0x7f05017d;
        @ColorRes public static final int tooltip_background_dark=0x7f05017e;
        @ColorRes public static final int tooltip_background_light=0x7f05017f;
        @ColorRes public static final int top_bar=0x7f050180;
        @ColorRes public static final int top_bar_normal_bg=0x7f050181;
        @ColorRes public static final int transparency_65=0x7f050182;
        @ColorRes public static final int transparent=0x7f050183;
        @ColorRes public static final int transparent_gray=0x7f050184;
        @ColorRes public static final int turquoise=0x7f050185;
        @ColorRes public static final int upsdk_black=0x7f050186;
        /**
         * The name is used as it stands. Only its position in the sort order fixes its index, here
         * 0x0187, the entry right after upsdk_black.
         */
        @ColorRes public static final int upsdk_blue_text_007dff=0x7f050187;
        @ColorRes public static final int upsdk_category_button_select_pressed=0x7f050188;
        @ColorRes public static final int upsdk_category_button_select_stroke=0x7f050189;
        @ColorRes public static final int upsdk_white=0x7f05018a;
        @ColorRes public static final int violet=0x7f05018b;
        @ColorRes public static final int voip_interface_text_color=0x7f05018c;
        @ColorRes public static final int wheat=0x7f05018d;
        /**
         * Code that needs the white color should reference this constant, not copy 0x7f05018e. A
         * copied literal goes stale as soon as the numbering shifts.
         */
        @ColorRes public static final int white=0x7f05018e;
        @ColorRes public static final int whitesmoke=0x7f05018f;
        /**
         * This is the last name in sort order among the colors, at index 0x0190. Any new color
         * name sorting after it would take 0x0191.
         */
        @ColorRes public static final int yellow=0x7f050190;
    }
    /**
     * Boolean resource IDs all carry type byte 0x04. They must only go to APIs that expect a bool
     * resource, which is what the BoolRes annotation lets lint check.
     */
    public static final class bool {
        /**
         * Entry indices for this type start at 0x0000. The five names here run 0x0000 to 0x0004 in
         * ascending name order.
         */
        @BoolRes public static final int abc_action_bar_embed_tabs=0x7f040000;
        @BoolRes public static final int abc_allow_stacked_button_bar=0x7f040001;
        @BoolRes public static final int abc_config_actionMenuItemAllCaps=0x7f040002;
        @BoolRes public static final int abc_config_closeDialogWhenTouchOutside=0x7f040003;
        @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f040004;
    }
    /**
     * Attribute IDs carry type byte 0x03 and name theme or style attributes, not values. Passing
     * one where a color or bool resource ID is expected compiles, because all are int. Only the
     * AttrRes annotation lets lint catch the mix-up.
     */
    public static final class attr {
        /**
         * This name sorts first, at index 0x0000, because the ordering is by character code.
         * Uppercase letters come before lowercase, so "DrawableAndTextGravity" precedes every name
         * starting with a lowercase letter.
         */
        @AttrRes public static final int DrawableAndTextGravity=0x7f030000;
        @AttrRes public static final int actionBarDivider=0x7f030001;
        @AttrRes public static final int actionBarItemBackground=0x7f030002;
        @AttrRes public static final int actionBarPopupTheme=0x7f030003;
        @AttrRes public static final int actionBarSize=0x7f030004;
        @AttrRes public static final int actionBarSplitStyle=0x7f030005;
        @AttrRes public static final int actionBarStyle=0x7f030006;
        @AttrRes public static final int actionBarTabBarStyle=0x7f030007;
        @AttrRes public static final int actionBarTabStyle=0x7f030008;
        @AttrRes public static final int actionBarTabTextStyle=0x7f030009;
        @AttrRes public static final int actionBarTheme=0x7f03000a;
        @AttrRes public static final int actionBarWidgetTheme=0x7f03000b;
        @AttrRes public static final int actionButtonStyle=0x7f03000c;
        @AttrRes public static final int actionDropDownStyle=0x7f03000d;
        @AttrRes public static final int actionLayout=0x7f03000e;
        @AttrRes public static final int actionMenuTextAppearance=0x7f03000f;
        @AttrRes public static final int actionMenuTextColor=0x7f030010;
        @AttrRes public static final int actionModeBackground=0x7f030011;
        @AttrRes public static final int actionModeCloseButtonStyle=0x7f030012;
        @AttrRes public static final int actionModeCloseDrawable=0x7f030013;
        @AttrRes public static final int actionModeCopyDrawable=0x7f030014;
        @AttrRes public static final int actionModeCutDrawable=0x7f030015;
        @AttrRes public static final int actionModeFindDrawable=0x7f030016;
        @AttrRes public static final int actionModePasteDrawable=0x7f030017;
        @AttrRes public static final int actionModePopupWindowStyle=0x7f030018;
        @AttrRes public static final int actionModeSelectAllDrawable=0x7f030019;
        @AttrRes public static final int actionModeShareDrawable=0x7f03001a;
        @AttrRes public static final int actionModeSplitBackground=0x7f03001b;
        @AttrRes public static final int actionModeStyle=0x7f03001c;
        @AttrRes public static final int actionModeWebSearchDrawable=0x7f03001d;
        @AttrRes public static final int actionOverflowButtonStyle=0x7f03001e;
        @AttrRes public static final int actionOverflowMenuStyle=0x7f03001f;
        @AttrRes public static final int actionProviderClass=0x7f030020;
        @AttrRes public static final int actionViewClass=0x7f030021;
        @AttrRes public static final int activityChooserViewStyle=0x7f030022;
        @AttrRes public static final int ad_marker_color=0x7f030023;
        @AttrRes public static final int ad_marker_width=0x7f030024;
        @AttrRes public static final int alertDialogButtonGroupStyle=0x7f030025;
        @AttrRes public static final int alertDialogCenterButtons=0x7f030026;
        @AttrRes public static final int alertDialogStyle=0x7f030027;
        @AttrRes public static final int alertDialogTheme=0x7f030028;
        @AttrRes public static final int allowStacking=0x7f030029;
        /**
         * A field can share its name with a framework attribute and still be a distinct ID here.
         * Code must pick R2.attr.alpha or the framework's own ID on purpose, since the two numbers
         * differ.
         */
        @AttrRes public static final int alpha=0x7f03002a;
        @AttrRes public static final int alphabeticModifiers=0x7f03002b;
        @AttrRes public static final int animDuration=0x7f03002c;
        @AttrRes public static final int arrowHeadLength=0x7f03002d;
        @AttrRes public static final int arrowShaftLength=0x7f03002e;
        @AttrRes public static final int autoCompleteTextViewStyle=0x7f03002f;
        @AttrRes public static final int autoSizeMaxTextSize=0x7f030030;
        @AttrRes public static final int autoSizeMinTextSize=0x7f030031;
        @AttrRes public static final int autoSizePresetSizes=0x7f030032;
        @AttrRes public static final int autoSizeStepGranularity=0x7f030033;
        @AttrRes public static final int autoSizeTextType=0x7f030034;
        @AttrRes public static final int back_line_color=0x7f030035;
        /**
         * Same rule as alpha: this ID, 0x7f030036, is not the framework's background attribute ID.
         * Mixing them up makes a style lookup miss.
         */
        @AttrRes public static final int background=0x7f030036;
        @AttrRes public static final int backgroundSplit=0x7f030037;
        @AttrRes public static final int backgroundStacked=0x7f030038;
        @AttrRes public static final int backgroundTint=0x7f030039;
        @AttrRes public static final int backgroundTintMode=0x7f03003a;
        @AttrRes public static final int barLength=0x7f03003b;
        @AttrRes public static final int bar_height=0x7f03003c;
        @AttrRes public static final int barrierAllowsGoneWidgets=0x7f03003d;
        @AttrRes public static final int barrierDirection=0x7f03003e;
        @AttrRes public static final int behavior_autoHide=0x7f03003f;
        @AttrRes public static final int behavior_hideable=0x7f030040;
        @AttrRes public static final int behavior_overlapTop=0x7f030041;
        @AttrRes public static final int behavior_peekHeight=0x7f030042;
        @AttrRes public static final int behavior_skipCollapsed=0x7f030043;
        @AttrRes public static final int bigEmojiconRows=0x7f030044;
        @AttrRes public static final int bordColor=0x7f030045;
        @AttrRes public static final int bordWidth=0x7f030046;
        @AttrRes public static final int borderWidth=0x7f030047;
        @AttrRes public static final int border_color=0x7f030048;
        @AttrRes public static final int border_inside_color=0x7f030049;
        @AttrRes public static final int border_outside_color=0x7f03004a;
        @AttrRes public static final int border_thickness=0x7f03004b;
        @AttrRes public static final int border_width=0x7f03004c;
        @AttrRes public static final int borderlessButtonStyle=0x7f03004d;
        @AttrRes public static final int bottomSheetDialogTheme=0x7f03004e;
        @AttrRes public static final int bottomSheetStyle=0x7f03004f;
        @AttrRes public static final int btnTextSize=0x7f030050;
        @AttrRes public static final int btnWidth=0x7f030051;
        @AttrRes public static final int bubble_color=0x7f030052;
        @AttrRes public static final int buffered_color=0x7f030053;
        @AttrRes public static final int buttonBarButtonStyle=0x7f030054;
        @AttrRes public static final int buttonBarNegativeButtonStyle=0x7f030055;
        @AttrRes public static final int buttonBarNeutralButtonStyle=0x7f030056;
        @AttrRes public static final int buttonBarPositiveButtonStyle=0x7f030057;
        @AttrRes public static final int buttonBarStyle=0x7f030058;
        @AttrRes public static final int buttonGravity=0x7f030059;
        @AttrRes public static final int buttonPanelSideLayout=0x7f03005a;
        @AttrRes public static final int buttonStyle=0x7f03005b;
        @AttrRes public static final int buttonStyleSmall=0x7f03005c;
        @AttrRes public static final int buttonTint=0x7f03005d;
        @AttrRes public static final int buttonTintMode=0x7f03005e;
        /**
         * The card attribute names form one consecutive run, 0x005f to 0x0064, only because they
         * sort next to each other. Code must not compute one from another by adding offsets.
         */
        @AttrRes public static final int cardBackgroundColor=0x7f03005f;
        @AttrRes public static final int cardCornerRadius=0x7f030060;
        @AttrRes public static final int cardElevation=0x7f030061;
        @AttrRes public static final int cardMaxElevation=0x7f030062;
        @AttrRes public static final int cardPreventCornerOverlap=0x7f030063;
        @AttrRes public static final int cardUseCompatPadding=0x7f030064;
        @AttrRes public static final int cent_size=0x7f030065;
        @AttrRes public static final int chainUseRtl=0x7f030066;
        @AttrRes public static final int checkboxStyle=0x7f030067;
        @AttrRes public static final int checkedTextViewStyle=0x7f030068;
        @AttrRes public static final int clickable=0x7f030069;
        @AttrRes public static final int clip_background=0x7f03006a;
        @AttrRes public static final int closeIcon=0x7f03006b;
        @AttrRes public static final int closeItemLayout=0x7f03006c;
        @AttrRes public static final int collapseContentDescription=0x7f03006d;
        @AttrRes public static final int collapseDrawable=0x7f03006e;
        @AttrRes public static final int collapseIcon=0x7f03006f;
        @AttrRes public static final int collapseText=0x7f030070;
        @AttrRes public static final int collapsedTitleGravity=0x7f030071;
        @AttrRes public static final int collapsedTitleTextAppearance=0x7f030072;
        /**
         * This field lives inside attr, so R2.attr.color and the nested class R2.color do not
         * clash. Each must be written with its full qualifier.
         */
        @AttrRes public static final int color=0x7f030073;
        @AttrRes public static final int colorAccent=0x7f030074;
        @AttrRes public static final int colorBackgroundFloating=0x7f030075;
        @AttrRes public static final int colorButtonNormal=0x7f030076;
        @AttrRes public static final int colorControlActivated=0x7f030077;
        @AttrRes public static final int colorControlHighlight=0x7f030078;
        @AttrRes public static final int colorControlNormal=0x7f030079;
        @AttrRes public static final int colorError=0x7f03007a;
        @AttrRes public static final int colorPrimary=0x7f03007b;
        @AttrRes public static final int colorPrimaryDark=0x7f03007c;
        @AttrRes public static final int colorSwitchThumbNormal=0x7f03007d;
        @AttrRes public static final int commitIcon=0x7f03007e;
        @AttrRes public static final int constraintSet=0x7f03007f;
        @AttrRes public static final int constraint_referenced_ids=0x7f030080;
        @AttrRes public static final int content=0x7f030081;
        @AttrRes public static final int contentDescription=0x7f030082;
        @AttrRes public static final int contentInsetEnd=0x7f030083;
        @AttrRes public static final int contentInsetEndWithActions=0x7f030084;
        @AttrRes public static final int contentInsetLeft=0x7f030085;
        @AttrRes public static final int contentInsetRight=0x7f030086;
        @AttrRes public static final int contentInsetStart=0x7f030087;
        @AttrRes public static final int contentInsetStartWithNavigation=0x7f030088;
        @AttrRes public static final int contentLineSpacingMultiplier=0x7f030089;
        @AttrRes public static final int contentPadding=0x7f03008a;
        @AttrRes public static final int contentPaddingBottom=0x7f03008b;
        @AttrRes public static final int contentPaddingLeft=0x7f03008c;
        @AttrRes public static final int contentPaddingRight=0x7f03008d;
        @AttrRes public static final int contentPaddingTop=0x7f03008e;
        @AttrRes public static final int contentScrim=0x7f03008f;
        @AttrRes public static final int contentTextColor=0x7f030090;
        @AttrRes public static final int contentTextSize=0x7f030091;
        @AttrRes public static final int controlBackground=0x7f030092;
        @AttrRes public static final int controller_layout_id=0x7f030093;
        @AttrRes public static final int corner_radius=0x7f030094;
        @AttrRes public static final int counterEnabled=0x7f030095;
        @AttrRes public static final int counterMaxLength=0x7f030096;
        @AttrRes public static final int counterOverflowTextAppearance=0x7f030097;
        @AttrRes public static final int counterTextAppearance=0x7f030098;
        @AttrRes public static final int cropBorderColor=0x7f030099;
        @AttrRes public static final int cropBorderWidth=0x7f03009a;
        @AttrRes public static final int cropFocusHeight=0x7f03009b;
        @AttrRes public static final int cropFocusWidth=0x7f03009c;
        @AttrRes public static final int cropMaskColor=0x7f03009d;
        @AttrRes public static final int cropStyle=0x7f03009e;
        /**
         * The cts and cvs prefixes are used as they stand. Their IDs interleave with other names
         * purely by sort order: customNavigationLayout falls between the two groups at 0x00a4.
         */
        @AttrRes public static final int ctsListInitialLetterBg=0x7f03009f;
        @AttrRes public static final int ctsListInitialLetterColor=0x7f0300a0;
        @AttrRes public static final int ctsListPrimaryTextColor=0x7f0300a1;
        @AttrRes public static final int ctsListPrimaryTextSize=0x7f0300a2;
        @AttrRes public static final int ctsListShowSiderBar=0x7f0300a3;
        @AttrRes public static final int customNavigationLayout=0x7f0300a4;
        @AttrRes public static final int cvsListPrimaryTextColor=0x7f0300a5;
        @AttrRes public static final int cvsListPrimaryTextSize=0x7f0300a6;
        @AttrRes public static final int cvsListSecondaryTextColor=0x7f0300a7;
        @AttrRes public static final int cvsListSecondaryTextSize=0x7f0300a8;
        @AttrRes public static final int cvsListTimeTextColor=0x7f0300a9;
        @AttrRes public static final int cvsListTimeTextSize=0x7f0300aa;
        @AttrRes public static final int defaultQueryHint=0x7f0300ab;
        @AttrRes public static final int default_artwork=0x7f0300ac;
        @AttrRes public static final int dialogPreferredPadding=0x7f0300ad;
        @AttrRes public static final int dialogTheme=0x7f0300ae;
        @AttrRes public static final int displayOptions=0x7f0300af;
        @AttrRes public static final int divider=0x7f0300b0;
        @AttrRes public static final int dividerHorizontal=0x7f0300b1;
        @AttrRes public static final int dividerPadding=0x7f0300b2;
        @AttrRes public static final int dividerVertical=0x7f0300b3;
        @AttrRes public static final int drag_edge=0x7f0300b4;
        @AttrRes public static final int drawableSize=0x7f0300b5;
        @AttrRes public static final int drawerArrowStyle=0x7f0300b6;
        @AttrRes public static final int dropDownListViewStyle=0x7f0300b7;
        @AttrRes public static final int dropdownListPreferredItemHeight=0x7f0300b8;
        /**
         * The ease_ names sit together at 0x00b9 to 0x00be only through sorting. Renaming one in
         * resources can move it away from the others and change its number.
         */
        @AttrRes public static final int ease_border_color=0x7f0300b9;
        @AttrRes public static final int ease_border_width=0x7f0300ba;
        @AttrRes public static final int ease_press_alpha=0x7f0300bb;
        @AttrRes public static final int ease_press_color=0x7f0300bc;
        @AttrRes public static final int ease_radius=0x7f0300bd;
        @AttrRes public static final int ease_shape_type=0x7f0300be;
        @AttrRes public static final int editTextBackground=0x7f0300bf;
        @AttrRes public static final int editTextColor=0x7f0300c0;
        @AttrRes public static final int editTextStyle=0x7f0300c1;
        @AttrRes public static final int elevation=0x7f0300c2;
        @AttrRes public static final int emojiconColumns=0x7f0300c3;
        @AttrRes public static final int emptyVisibility=0x7f0300c4;
        @AttrRes public static final int errorEnabled=0x7f0300c5;
        @AttrRes public static final int errorTextAppearance=0x7f0300c6;
        @AttrRes public static final int expandActivityOverflowButtonDrawable=0x7f0300c7;
        @AttrRes public static final int expandCollapseTextColor=0x7f0300c8;
        @AttrRes public static final int expandDrawable=0x7f0300c9;
        @AttrRes public static final int expandText=0x7f0300ca;
        @AttrRes public static final int expanded=0x7f0300cb;
        @AttrRes public static final int expandedTitleGravity=0x7f0300cc;
        @AttrRes public static final int expandedTitleMargin=0x7f0300cd;
        @AttrRes public static final int expandedTitleMarginBottom=0x7f0300ce;
        @AttrRes public static final int expandedTitleMarginEnd=0x7f0300cf;
        @AttrRes public static final int expandedTitleMarginStart=0x7f0300d0;
        @AttrRes public static final int expandedTitleMarginTop=0x7f0300d1;
        @AttrRes public static final int expandedTitleTextAppearance=0x7f0300d2;
        @AttrRes public static final int fabSize=0x7f0300d3;
        /**
         * The facelivnesssdk names are used as they stand. They must match the resource names
         * exactly, since the ID is tied to the name, not to what the name seems to spell.
         */
        @AttrRes public static final int facelivnesssdk_color=0x7f0300d4;
        @AttrRes public static final int facelivnesssdk_enabled=0x7f0300d5;
        @AttrRes public static final int facelivnesssdk_interval=0x7f0300d6;
        @AttrRes public static final int facelivnesssdk_process_color=0x7f0300d7;
        @AttrRes public static final int facelivnesssdk_process_width=0x7f0300d8;
        @AttrRes public static final int fastScrollEnabled=0x7f0300d9;
        @AttrRes public static final int fastScrollHorizontalThumbDrawable=0x7f0300da;
        @AttrRes public static final int fastScrollHorizontalTrackDrawable=0x7f0300db;
        @AttrRes public static final int fastScrollVerticalThumbDrawable=0x7f0300dc;
        @AttrRes public static final int fastScrollVerticalTrackDrawable=0x7f0300dd;
        @AttrRes public static final int fastforward_increment=0x7f0300de;
        @AttrRes public static final int font=0x7f0300df;
        @AttrRes public static final int fontFamily=0x7f0300e0;
        @AttrRes public static final int fontProviderAuthority=0x7f0300e1;
        @AttrRes public static final int fontProviderCerts=0x7f0300e2;
        @AttrRes public static final int fontProviderFetchStrategy=0x7f0300e3;
        @AttrRes public static final int fontProviderFetchTimeout=0x7f0300e4;
        @AttrRes public static final int fontProviderPackage=0x7f0300e5;
        @AttrRes public static final int fontProviderQuery=0x7f0300e6;
        @AttrRes public static final int fontStyle=0x7f0300e7;
        @AttrRes public static final int fontWeight=0x7f0300e8;
        @AttrRes public static final int foregroundInsidePadding=0x7f0300e9;
        @AttrRes public static final int front_line_color=0x7f0300ea;
        @AttrRes public static final int gapBetweenBars=0x7f0300eb;
        @AttrRes public static final int goIcon=0x7f0300ec;
        @AttrRes public static final int grouping=0x7f0300ed;
        @AttrRes public static final int headerLayout=0x7f0300ee;
        @AttrRes public static final int height=0x7f0300ef;
        @AttrRes public static final int hideOnContentScroll=0x7f0300f0;
        @AttrRes public static final int hide_on_touch=0x7f0300f1;
        @AttrRes public static final int hintAnimationEnabled=0x7f0300f2;
        @AttrRes public static final int hintEnabled=0x7f0300f3;
        @AttrRes public static final int hintTextAppearance=0x7f0300f4;
        @AttrRes public static final int homeAsUpIndicator=0x7f0300f5;
        @AttrRes public static final int homeLayout=0x7f0300f6;
        @AttrRes public static final int icon=0x7f0300f7;
        @AttrRes public static final int iconTint=0x7f0300f8;
        @AttrRes public static final int iconTintMode=0x7f0300f9;
        @AttrRes public static final int iconifiedByDefault=0x7f0300fa;
        @AttrRes public static final int imageButtonStyle=0x7f0300fb;
        @AttrRes public static final int indeterminateProgressStyle=0x7f0300fc;
        @AttrRes public static final int initialActivityCount=0x7f0300fd;
        @AttrRes public static final int insetForeground=0x7f0300fe;
        @AttrRes public static final int ios=0x7f0300ff;
        @AttrRes public static final int isLightTheme=0x7f030100;
        @AttrRes public static final int itemBackground=0x7f030101;
        @AttrRes public static final int itemIconTint=0x7f030102;
        @AttrRes public static final int itemPadding=0x7f030103;
        @AttrRes public static final int itemSpacing=0x7f030104;
        @AttrRes public static final int itemTextAppearance=0x7f030105;
        @AttrRes public static final int itemTextColor=0x7f030106;
        @AttrRes public static final int keylines=0x7f030107;
        /**
         * A field named layout is legal here even though "layout" is also a resource type name.
         * R2.attr.layout is an attribute ID with type byte 0x03, not a layout resource.
         */
        @AttrRes public static final int layout=0x7f030108;
        @AttrRes public static final int layoutManager=0x7f030109;
        @AttrRes public static final int layout_anchor=0x7f03010a;
        @AttrRes public static final int layout_anchorGravity=0x7f03010b;
        @AttrRes public static final int layout_behavior=0x7f03010c;
        @AttrRes public static final int layout_collapseMode=0x7f03010d;
        @AttrRes public static final int layout_collapseParallaxMultiplier=0x7f03010e;
        @AttrRes public static final int layout_constrainedHeight=0x7f03010f;
        @AttrRes public static final int layout_constrainedWidth=0x7f030110;
        /**
         * The layout_constraint names keep the underscores and mixed case of the resource names.
         * Changing the case of a name here would break the match with the generated ID, not just
         * its spelling.
         */
        @AttrRes public static final int layout_constraintBaseline_creator=0x7f030111;
        @AttrRes public static final int layout_constraintBaseline_toBaselineOf=0x7f030112;
        @AttrRes public static final int layout_constraintBottom_creator=0x7f030113;
        @AttrRes public static final int layout_constraintBottom_toBottomOf=0x7f030114;
        @AttrRes public static final int layout_constraintBottom_toTopOf=0x7f030115;
        @AttrRes public static final int layout_constraintCircle=0x7f030116;
        @AttrRes public static final int layout_constraintCircleAngle=0x7f030117;
        @AttrRes public static final int layout_constraintCircleRadius=0x7f030118;
        @AttrRes public static final int layout_constraintDimensionRatio=0x7f030119;
        @AttrRes public static final int layout_constraintEnd_toEndOf=0x7f03011a;
        /**
         * Of the attributes, this name sorts last, at index 0x011b, which is 283. The attr entries
         * are therefore the 284 indices 0x0000 through 0x011b, each one higher than the name
         * before it.
         */
        @AttrRes public static final int layout_constraintEnd_toStartOf=0x7f03011b;
  /**
   * Each value is an attribute resource ID in the standard Android layout: a package byte, a type
   * byte, then a 16-bit entry index. For 0x7f03011c the package is 0x7f, the type is 0x03 and the
   * entry is 0x011c. Every field here shares the 0x7f03 prefix, so only the low 16 bits tell them
   * apart.
   */
    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f03011c;

    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f03011d;

    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f03011e;

    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f03011f;

    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f030120;

    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f030121;

    @AttrRes
    public static final int layout_constraintHeight_percent = 0x7f030122;

    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f030123;

    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f030124;

    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f030125;

    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f030126;

    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f030127;

    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f030128;

    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f030129;

    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f03012a;

    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f03012b;

    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f03012c;

    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f03012d;

    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f03012e;

    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f03012f;

    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f030130;

    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f030131;

    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f030132;

    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f030133;

    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f030134;

    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f030135;

    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f030136;

    @AttrRes
    public static final int layout_constraintWidth_percent = 0x7f030137;

    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f030138;

    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f030139;

    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f03013a;

    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f03013b;

    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f03013c;

    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f03013d;

    @AttrRes
    public static final int layout_goneMarginRight = 0x7f03013e;

    @AttrRes
    public static final int layout_goneMarginStart = 0x7f03013f;

    @AttrRes
    public static final int layout_goneMarginTop = 0x7f030140;

    @AttrRes
    public static final int layout_insetEdge = 0x7f030141;

    @AttrRes
    public static final int layout_keyline = 0x7f030142;

    @AttrRes
    public static final int layout_optimizationLevel = 0x7f030143;

    @AttrRes
    public static final int layout_scrollFlags = 0x7f030144;

    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f030145;

    /**
     * These two IDs sort under the layout_ prefix, so they sit apart from the srl run further down
     * even though their names contain srl. A search by prefix alone will miss them.
     */
    @AttrRes
    public static final int layout_srlBackgroundColor = 0x7f030146;

    @AttrRes
    public static final int layout_srlSpinnerStyle = 0x7f030147;

    @AttrRes
    public static final int leftSwipe = 0x7f030148;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f030149;

    @AttrRes
    public static final int listDividerAlertDialog = 0x7f03014a;

    @AttrRes
    public static final int listItemLayout = 0x7f03014b;

    @AttrRes
    public static final int listLayout = 0x7f03014c;

    @AttrRes
    public static final int listMenuViewStyle = 0x7f03014d;

    @AttrRes
    public static final int listPopupWindowStyle = 0x7f03014e;

    @AttrRes
    public static final int listPreferredItemHeight = 0x7f03014f;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f030150;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f030151;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f030152;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f030153;

    @AttrRes
    public static final int logo = 0x7f030154;

    @AttrRes
    public static final int logoDescription = 0x7f030155;

    @AttrRes
    public static final int maxActionInlineWidth = 0x7f030156;

    @AttrRes
    public static final int maxButtonHeight = 0x7f030157;

    @AttrRes
    public static final int maxCollapsedLines = 0x7f030158;

    @AttrRes
    public static final int measureWithLargestChild = 0x7f030159;

    @AttrRes
    public static final int menu = 0x7f03015a;

    @AttrRes
    public static final int money_color = 0x7f03015b;

    @AttrRes
    public static final int money_text = 0x7f03015c;

    @AttrRes
    public static final int msgListMyBubbleBackground = 0x7f03015d;

    @AttrRes
    public static final int msgListOtherBubbleBackground = 0x7f03015e;

    @AttrRes
    public static final int msgListShowUserAvatar = 0x7f03015f;

    @AttrRes
    public static final int msgListShowUserNick = 0x7f030160;

    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f030161;

    @AttrRes
    public static final int mutate_background = 0x7f030162;

    @AttrRes
    public static final int navLeftButtonIcon = 0x7f030163;

    @AttrRes
    public static final int navRightButtonIcon = 0x7f030164;

    @AttrRes
    public static final int navRightText = 0x7f030165;

    @AttrRes
    public static final int navShowBackButton = 0x7f030166;

    @AttrRes
    public static final int navShowSoundButton = 0x7f030167;

    @AttrRes
    public static final int navTitleText = 0x7f030168;

    @AttrRes
    public static final int nav_title_color = 0x7f030169;

    @AttrRes
    public static final int navigationContentDescription = 0x7f03016a;

    @AttrRes
    public static final int navigationIcon = 0x7f03016b;

    @AttrRes
    public static final int navigationMode = 0x7f03016c;

    @AttrRes
    public static final int navleftText = 0x7f03016d;

    @AttrRes
    public static final int numColumns = 0x7f03016e;

    @AttrRes
    public static final int numericModifiers = 0x7f03016f;

    @AttrRes
    public static final int oval = 0x7f030170;

    @AttrRes
    public static final int overlapAnchor = 0x7f030171;

    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f030172;

    @AttrRes
    public static final int paddingEnd = 0x7f030173;

    @AttrRes
    public static final int paddingStart = 0x7f030174;

    @AttrRes
    public static final int paddingTopNoTitle = 0x7f030175;

    @AttrRes
    public static final int panelBackground = 0x7f030176;

    @AttrRes
    public static final int panelMenuListTheme = 0x7f030177;

    @AttrRes
    public static final int panelMenuListWidth = 0x7f030178;

    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f030179;

    @AttrRes
    public static final int passwordToggleDrawable = 0x7f03017a;

    @AttrRes
    public static final int passwordToggleEnabled = 0x7f03017b;

    @AttrRes
    public static final int passwordToggleTint = 0x7f03017c;

    @AttrRes
    public static final int passwordToggleTintMode = 0x7f03017d;

    @AttrRes
    public static final int played_color = 0x7f03017e;

    @AttrRes
    public static final int player_layout_id = 0x7f03017f;

    @AttrRes
    public static final int point_padding_left = 0x7f030180;

    @AttrRes
    public static final int point_padding_right = 0x7f030181;

    @AttrRes
    public static final int popupMenuStyle = 0x7f030182;

    @AttrRes
    public static final int popupTheme = 0x7f030183;

    @AttrRes
    public static final int popupWindowStyle = 0x7f030184;

    @AttrRes
    public static final int prefix_color = 0x7f030185;

    @AttrRes
    public static final int prefix_padding = 0x7f030186;

    @AttrRes
    public static final int prefix_size = 0x7f030187;

    @AttrRes
    public static final int prefix_text = 0x7f030188;

    @AttrRes
    public static final int preserveIconSpacing = 0x7f030189;

    @AttrRes
    public static final int pressedTranslationZ = 0x7f03018a;

    @AttrRes
    public static final int progressBarPadding = 0x7f03018b;

    @AttrRes
    public static final int progressBarStyle = 0x7f03018c;

    @AttrRes
    public static final int queryBackground = 0x7f03018d;

    @AttrRes
    public static final int queryHint = 0x7f03018e;

    @AttrRes
    public static final int radioButtonStyle = 0x7f03018f;

    @AttrRes
    public static final int ratingBarStyle = 0x7f030190;

    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f030191;

    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f030192;

    @AttrRes
    public static final int resize_mode = 0x7f030193;

    @AttrRes
    public static final int reverseLayout = 0x7f030194;

    @AttrRes
    public static final int rewind_increment = 0x7f030195;

    @AttrRes
    public static final int rippleColor = 0x7f030196;

    @AttrRes
    public static final int roundHeight = 0x7f030197;

    @AttrRes
    public static final int roundWidth = 0x7f030198;

    @AttrRes
    public static final int round_as_circle = 0x7f030199;

    @AttrRes
    public static final int round_corner = 0x7f03019a;

    @AttrRes
    public static final int round_corner_bottom_left = 0x7f03019b;

    @AttrRes
    public static final int round_corner_bottom_right = 0x7f03019c;

    @AttrRes
    public static final int round_corner_top_left = 0x7f03019d;

    @AttrRes
    public static final int round_corner_top_right = 0x7f03019e;

    @AttrRes
    public static final int scrimAnimationDuration = 0x7f03019f;

    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f0301a0;

    @AttrRes
    public static final int scrubber_color = 0x7f0301a1;

    @AttrRes
    public static final int scrubber_disabled_size = 0x7f0301a2;

    @AttrRes
    public static final int scrubber_dragged_size = 0x7f0301a3;

    @AttrRes
    public static final int scrubber_enabled_size = 0x7f0301a4;

    @AttrRes
    public static final int searchHintIcon = 0x7f0301a5;

    @AttrRes
    public static final int searchIcon = 0x7f0301a6;

    @AttrRes
    public static final int searchViewStyle = 0x7f0301a7;

    @AttrRes
    public static final int seekBarStyle = 0x7f0301a8;

    @AttrRes
    public static final int selectableItemBackground = 0x7f0301a9;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f0301aa;

    @AttrRes
    public static final int showAsAction = 0x7f0301ab;

    @AttrRes
    public static final int showDividers = 0x7f0301ac;

    @AttrRes
    public static final int showText = 0x7f0301ad;

    @AttrRes
    public static final int showTitle = 0x7f0301ae;

    @AttrRes
    public static final int show_mode = 0x7f0301af;

    @AttrRes
    public static final int show_timeout = 0x7f0301b0;

    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f0301b1;

    @AttrRes
    public static final int spanCount = 0x7f0301b2;

    @AttrRes
    public static final int spinBars = 0x7f0301b3;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f0301b4;

    @AttrRes
    public static final int spinnerStyle = 0x7f0301b5;

    @AttrRes
    public static final int splitTrack = 0x7f0301b6;

    @AttrRes
    public static final int srcCompat = 0x7f0301b7;

    /**
     * The srl entries form one unbroken run from 0x7f0301b8 to 0x7f0301df. That is 0x1df - 0x1b8 =
     * 0x27 = 39 steps, so 40 IDs. An attribute ID names an attribute, not its setting. Reading
     * srlPrimaryColor yields this number, and the color itself must still be resolved through a
     * theme or a TypedArray.
     */
    @AttrRes
    public static final int srlAccentColor = 0x7f0301b8;

    @AttrRes
    public static final int srlClassicsSpinnerStyle = 0x7f0301b9;

    @AttrRes
    public static final int srlDisableContentWhenLoading = 0x7f0301ba;

    @AttrRes
    public static final int srlDisableContentWhenRefresh = 0x7f0301bb;

    @AttrRes
    public static final int srlDragRate = 0x7f0301bc;

    @AttrRes
    public static final int srlDrawableArrow = 0x7f0301bd;

    @AttrRes
    public static final int srlDrawableArrowSize = 0x7f0301be;

    @AttrRes
    public static final int srlDrawableMarginRight = 0x7f0301bf;

    @AttrRes
    public static final int srlDrawableProgress = 0x7f0301c0;

    @AttrRes
    public static final int srlDrawableProgressSize = 0x7f0301c1;

    @AttrRes
    public static final int srlDrawableSize = 0x7f0301c2;

    @AttrRes
    public static final int srlEnableAutoLoadmore = 0x7f0301c3;

    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0301c4;

    @AttrRes
    public static final int srlEnableFooterTranslationContent = 0x7f0301c5;

    @AttrRes
    public static final int srlEnableHeaderTranslationContent = 0x7f0301c6;

    @AttrRes
    public static final int srlEnableHorizontalDrag = 0x7f0301c7;

    @AttrRes
    public static final int srlEnableLastTime = 0x7f0301c8;

    @AttrRes
    public static final int srlEnableLoadmore = 0x7f0301c9;

    @AttrRes
    public static final int srlEnableLoadmoreWhenContentNotFull = 0x7f0301ca;

    @AttrRes
    public static final int srlEnableNestedScrolling = 0x7f0301cb;

    @AttrRes
    public static final int srlEnableOverScrollBounce = 0x7f0301cc;

    @AttrRes
    public static final int srlEnableOverScrollDrag = 0x7f0301cd;

    @AttrRes
    public static final int srlEnablePreviewInEditMode = 0x7f0301ce;

    @AttrRes
    public static final int srlEnablePureScrollMode = 0x7f0301cf;

    @AttrRes
    public static final int srlEnableRefresh = 0x7f0301d0;

    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded = 0x7f0301d1;

    @AttrRes
    public static final int srlFinishDuration = 0x7f0301d2;

    @AttrRes
    public static final int srlFixedFooterViewId = 0x7f0301d3;

    @AttrRes
    public static final int srlFixedHeaderViewId = 0x7f0301d4;

    @AttrRes
    public static final int srlFooterHeight = 0x7f0301d5;

    @AttrRes
    public static final int srlFooterMaxDragRate = 0x7f0301d6;

    @AttrRes
    public static final int srlFooterTriggerRate = 0x7f0301d7;

    @AttrRes
    public static final int srlHeaderHeight = 0x7f0301d8;

    @AttrRes
    public static final int srlHeaderMaxDragRate = 0x7f0301d9;

    @AttrRes
    public static final int srlHeaderTriggerRate = 0x7f0301da;

    @AttrRes
    public static final int srlPrimaryColor = 0x7f0301db;

    @AttrRes
    public static final int srlReboundDuration = 0x7f0301dc;

    @AttrRes
    public static final int srlTextSizeTime = 0x7f0301dd;

    @AttrRes
    public static final int srlTextSizeTitle = 0x7f0301de;

    @AttrRes
    public static final int srlTextTimeMarginTop = 0x7f0301df;

    @AttrRes
    public static final int stackFromEnd = 0x7f0301e0;

    @AttrRes
    public static final int starCount = 0x7f0301e1;

    @AttrRes
    public static final int starEmpty = 0x7f0301e2;

    @AttrRes
    public static final int starFill = 0x7f0301e3;

    @AttrRes
    public static final int starHalf = 0x7f0301e4;

    @AttrRes
    public static final int starImageSize = 0x7f0301e5;

    @AttrRes
    public static final int starPadding = 0x7f0301e6;

    @AttrRes
    public static final int starStep = 0x7f0301e7;

    @AttrRes
    public static final int state_above_anchor = 0x7f0301e8;

    @AttrRes
    public static final int state_collapsed = 0x7f0301e9;

    @AttrRes
    public static final int state_collapsible = 0x7f0301ea;

    @AttrRes
    public static final int statusBarBackground = 0x7f0301eb;

    @AttrRes
    public static final int statusBarScrim = 0x7f0301ec;

    @AttrRes
    public static final int stepSize = 0x7f0301ed;

    @AttrRes
    public static final int stroke_color = 0x7f0301ee;

    @AttrRes
    public static final int stroke_width = 0x7f0301ef;

    @AttrRes
    public static final int subMenuArrow = 0x7f0301f0;

    @AttrRes
    public static final int submitBackground = 0x7f0301f1;

    @AttrRes
    public static final int subtitle = 0x7f0301f2;

    @AttrRes
    public static final int subtitleTextAppearance = 0x7f0301f3;

    @AttrRes
    public static final int subtitleTextColor = 0x7f0301f4;

    @AttrRes
    public static final int subtitleTextStyle = 0x7f0301f5;

    @AttrRes
    public static final int suggestionRowLayout = 0x7f0301f6;

    @AttrRes
    public static final int surface_type = 0x7f0301f7;

    @AttrRes
    public static final int swipeEnable = 0x7f0301f8;

    @AttrRes
    public static final int switchCloseImage = 0x7f0301f9;

    @AttrRes
    public static final int switchMinWidth = 0x7f0301fa;

    @AttrRes
    public static final int switchOpenImage = 0x7f0301fb;

    @AttrRes
    public static final int switchPadding = 0x7f0301fc;

    @AttrRes
    public static final int switchStatus = 0x7f0301fd;

    @AttrRes
    public static final int switchStyle = 0x7f0301fe;

    @AttrRes
    public static final int switchTextAppearance = 0x7f0301ff;

    @AttrRes
    public static final int tabBackground = 0x7f030200;

    @AttrRes
    public static final int tabContentStart = 0x7f030201;

    @AttrRes
    public static final int tabGravity = 0x7f030202;

    @AttrRes
    public static final int tabIndicatorColor = 0x7f030203;

    @AttrRes
    public static final int tabIndicatorHeight = 0x7f030204;

    @AttrRes
    public static final int tabMaxWidth = 0x7f030205;

    @AttrRes
    public static final int tabMinWidth = 0x7f030206;

    @AttrRes
    public static final int tabMode = 0x7f030207;

    @AttrRes
    public static final int tabPadding = 0x7f030208;

    @AttrRes
    public static final int tabPaddingBottom = 0x7f030209;

    @AttrRes
    public static final int tabPaddingEnd = 0x7f03020a;

    @AttrRes
    public static final int tabPaddingStart = 0x7f03020b;

    @AttrRes
    public static final int tabPaddingTop = 0x7f03020c;

    @AttrRes
    public static final int tabSelectedTextColor = 0x7f03020d;

    @AttrRes
    public static final int tabTextAppearance = 0x7f03020e;

    @AttrRes
    public static final int tabTextColor = 0x7f03020f;

    @AttrRes
    public static final int textAllCaps = 0x7f030210;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f030211;

    @AttrRes
    public static final int textAppearanceListItem = 0x7f030212;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f030213;

    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f030214;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f030215;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f030216;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f030217;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f030218;

    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f030219;

    @AttrRes
    public static final int textColorError = 0x7f03021a;

    @AttrRes
    public static final int textColorSearchUrl = 0x7f03021b;

    @AttrRes
    public static final int text_color = 0x7f03021c;

    @AttrRes
    public static final int theme = 0x7f03021d;

    @AttrRes
    public static final int thickness = 0x7f03021e;

    @AttrRes
    public static final int thumbTextPadding = 0x7f03021f;

    @AttrRes
    public static final int thumbTint = 0x7f030220;

    @AttrRes
    public static final int thumbTintMode = 0x7f030221;

    @AttrRes
    public static final int tickMark = 0x7f030222;

    @AttrRes
    public static final int tickMarkTint = 0x7f030223;

    @AttrRes
    public static final int tickMarkTintMode = 0x7f030224;

    @AttrRes
    public static final int tint = 0x7f030225;

    @AttrRes
    public static final int tintMode = 0x7f030226;

    @AttrRes
    public static final int title = 0x7f030227;

    @AttrRes
    public static final int titleBarBackground = 0x7f030228;

    @AttrRes
    public static final int titleBarLeftImage = 0x7f030229;

    @AttrRes
    public static final int titleBarRightImage = 0x7f03022a;

    @AttrRes
    public static final int titleBarTitle = 0x7f03022b;

    @AttrRes
    public static final int titleEnabled = 0x7f03022c;

    @AttrRes
    public static final int titleMargin = 0x7f03022d;

    @AttrRes
    public static final int titleMarginBottom = 0x7f03022e;

    @AttrRes
    public static final int titleMarginEnd = 0x7f03022f;

    @AttrRes
    public static final int titleMarginStart = 0x7f030230;

    @AttrRes
    public static final int titleMarginTop = 0x7f030231;

    @AttrRes
    public static final int titleMargins = 0x7f030232;

    @AttrRes
    public static final int titleTextAppearance = 0x7f030233;

    @AttrRes
    public static final int titleTextColor = 0x7f030234;

    @AttrRes
    public static final int titleTextStyle = 0x7f030235;

    @AttrRes
    public static final int toolbarId = 0x7f030236;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f030237;

    @AttrRes
    public static final int toolbarStyle = 0x7f030238;

    @AttrRes
    public static final int tooltipForegroundColor = 0x7f030239;

    @AttrRes
    public static final int tooltipFrameBackground = 0x7f03023a;

    @AttrRes
    public static final int tooltipText = 0x7f03023b;

    @AttrRes
    public static final int touch_target_height = 0x7f03023c;

    @AttrRes
    public static final int track = 0x7f03023d;

    @AttrRes
    public static final int trackTint = 0x7f03023e;

    @AttrRes
    public static final int trackTintMode = 0x7f03023f;

    @AttrRes
    public static final int tvTextSize = 0x7f030240;

    @AttrRes
    public static final int tvWidth = 0x7f030241;

    @AttrRes
    public static final int unplayed_color = 0x7f030242;

    @AttrRes
    public static final int useCompatPadding = 0x7f030243;

    @AttrRes
    public static final int use_artwork = 0x7f030244;

    @AttrRes
    public static final int use_controller = 0x7f030245;

    @AttrRes
    public static final int voiceIcon = 0x7f030246;

    @AttrRes
    public static final int windowActionBar = 0x7f030247;

    @AttrRes
    public static final int windowActionBarOverlay = 0x7f030248;

    @AttrRes
    public static final int windowActionModeOverlay = 0x7f030249;

    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f03024a;

    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f03024b;

    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f03024c;

    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f03024d;

    @AttrRes
    public static final int windowMinWidthMajor = 0x7f03024e;

    @AttrRes
    public static final int windowMinWidthMinor = 0x7f03024f;

    @AttrRes
    public static final int windowNoTitle = 0x7f030250;

    /**
     * This is the highest ID in the class at 0x7f030251. Anything written to scan or size tables
     * over the range from layout_constraintGuide_begin to here has to cover entries 0x011c through
     * 0x0251 inclusive, which is 310 slots, not 309.
     */
    @AttrRes
    public static final int yuan_size = 0x7f030251;
    }
}
