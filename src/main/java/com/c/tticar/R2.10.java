package com.c.tticar;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds resource IDs as compile-time constants. A static final int with a literal initializer can
 * be used in annotation arguments and switch case labels, where a plain non-final int field
 * cannot. Each value must equal the ID the resource build gives the same name, so regenerate this
 * class after resources change rather than edit numbers by hand.
 */
public final class R2 {
    /**
     * Nested class names follow the resource type names, so a reference reads R2.color.name just
     * as in resource XML. Every ID here has type byte 0x05; a value with any other type byte
     * placed here would name a resource of a different kind.
     */
    public static final class color {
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
    }
}
