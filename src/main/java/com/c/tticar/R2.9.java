package com.c.tticar;
import android.support.annotation.ColorRes;

/**
 * Holds copies of the application's color resource IDs as static final ints. Each value is a
 * compile-time constant, so it can appear where Java requires one, such as annotation arguments
 * and switch case labels. Javac inlines these numbers into every class that reads them. A class
 * compiled against an older copy keeps the old number until it is compiled again.
 */
public final class R2 {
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
    }
}
