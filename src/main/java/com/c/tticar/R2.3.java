package com.c.tticar;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Every field below is a static final int initialised with a literal, so it is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels, where a
 * non-constant field would not compile. Callers copy the number into their own class files, so
 * changing a value here has no effect on them until they are recompiled.
 */
public final class R2 {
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
     * String ids share the prefix 0x7F0E. The entries start at 0x283, which is 643, rather than at
     * 0. Their order is the alphabetical order of the names, with the Latin names coming before
     * the CJK names.
     */
    public static final class string {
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
    }
}
