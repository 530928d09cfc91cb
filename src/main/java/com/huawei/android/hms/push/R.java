package com.huawei.android.hms.push;

public final class R {
    public static final class color {
        public static final int upsdk_black = 2131034502;
        public static final int upsdk_blue_text_007dff = 2131034503;
        public static final int upsdk_category_button_select_pressed = 2131034504;
        public static final int upsdk_category_button_select_stroke = 2131034505;
        public static final int upsdk_white = 2131034506;
    }

    public static final class dimen {
        public static final int upsdk_dialog_content_size = 2131099887;
        public static final int upsdk_dialog_subtitle_size = 2131099888;
    }

    public static final class drawable {
        public static final int upsdk_btn_emphasis_normal_layer = 2131165898;
        public static final int upsdk_cancel_normal = 2131165899;
        public static final int upsdk_cancel_pressed = 2131165900;
        public static final int upsdk_third_download_bg = 2131165901;
        public static final int upsdk_update_all_button = 2131165902;
    }

    public static final class id {
        public static final int action = 2131230763;
        public static final int appsize_textview = 2131230815;
        public static final int big_pic = 2131230842;
        public static final int cancel_imageview = 2131230940;
        public static final int content_layout = 2131231016;
        public static final int content_textview = 2131231017;
        public static final int divider = 2131231077;
        public static final int download_info_progress = 2131231079;
        public static final int hms_message_text = 2131231326;
        public static final int hms_progress_bar = 2131231327;
        public static final int hms_progress_text = 2131231328;
        public static final int icon = 2131231366;
        public static final int line1 = 2131231710;
        public static final int line3 = 2131231712;
        public static final int linear_buttons = 2131231728;
        public static final int linear_icons = 2131231729;
        public static final int name = 2131231959;
        public static final int name_layout = 2131231960;
        public static final int name_textview = 2131231961;
        public static final int right_btn = 2131232166;
        public static final int size = 2131232326;
        public static final int size_layout = 2131232327;
        public static final int small_btn = 2131232331;
        public static final int smallicon = 2131232332;
        public static final int status_bar_latest_event_content = 2131232354;
        public static final int text = 2131232415;
        public static final int third_app_dl_progress_text = 2131232534;
        public static final int third_app_dl_progressbar = 2131232535;
        public static final int third_app_warn_text = 2131232536;
        public static final int title = 2131232543;
        public static final int version = 2131233026;
        public static final int version_layout = 2131233028;
        public static final int version_textview = 2131233030;
    }

    public static final class layout {
        public static final int hms_download_progress = 2131362121;
        public static final int hwpush_buttons_layout = 2131362124;
        public static final int hwpush_icons_layout = 2131362125;
        public static final int hwpush_layout2 = 2131362126;
        public static final int hwpush_layout4 = 2131362127;
        public static final int hwpush_layout7 = 2131362128;
        public static final int hwpush_layout8 = 2131362129;
        public static final int upsdk_app_dl_progress_dialog = 2131362343;
        public static final int upsdk_ota_update_view = 2131362344;
    }

    public static final class string {
        public static final int connect_server_fail_prompt_toast = 2131624163;
        public static final int getting_message_fail_prompt_toast = 2131624339;
        public static final int hms_abort = 2131624357;
        public static final int hms_abort_message = 2131624358;
        public static final int hms_bindfaildlg_message = 2131624359;
        public static final int hms_bindfaildlg_title = 2131624360;
        public static final int hms_cancel = 2131624361;
        public static final int hms_check_failure = 2131624362;
        public static final int hms_check_no_update = 2131624363;
        public static final int hms_checking = 2131624364;
        public static final int hms_confirm = 2131624365;
        public static final int hms_download_failure = 2131624366;
        public static final int hms_download_no_space = 2131624367;
        public static final int hms_download_retry = 2131624368;
        public static final int hms_downloading = 2131624369;
        public static final int hms_downloading_loading = 2131624370;
        public static final int hms_downloading_new = 2131624371;
        public static final int hms_gamebox_name = 2131624372;
        public static final int hms_install = 2131624373;
        public static final int hms_install_message = 2131624374;
        public static final int hms_push_channel = 2131624375;
        public static final int hms_retry = 2131624376;
        public static final int hms_update = 2131624377;
        public static final int hms_update_message = 2131624378;
        public static final int hms_update_message_new = 2131624379;
        public static final int hms_update_title = 2131624380;
        public static final int no_available_network_prompt_toast = 2131624430;
        public static final int third_app_dl_cancel_download_prompt_ex = 2131624624;
        public static final int third_app_dl_install_failed = 2131624625;
        public static final int third_app_dl_sure_cancel_download = 2131624626;
        public static final int upsdk_app_dl_installing = 2131624669;
        public static final int upsdk_app_download_info_new = 2131624670;
        public static final int upsdk_app_size = 2131624671;
        public static final int upsdk_app_version = 2131624672;
        public static final int upsdk_cancel = 2131624673;
        public static final int upsdk_checking_update_prompt = 2131624674;
        public static final int upsdk_choice_update = 2131624675;
        public static final int upsdk_detail = 2131624676;
        public static final int upsdk_install = 2131624677;
        public static final int upsdk_ota_app_name = 2131624678;
        public static final int upsdk_ota_cancel = 2131624679;
        public static final int upsdk_ota_force_cancel_new = 2131624680;
        public static final int upsdk_ota_notify_updatebtn = 2131624681;
        public static final int upsdk_ota_title = 2131624682;
        public static final int upsdk_update_check_no_new_version = 2131624683;
        public static final int upsdk_updating = 2131624684;
    }

    public static final class style {
        public static final int upsdkDlDialog = 2131689928;
    }
}
