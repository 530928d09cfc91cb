package com.c.tticar;

import android.support.annotation.AttrRes;

/**
 * All fields here are static final int constants, so Java copies their values into every class
 * that reads them when that class is compiled. If the resource table is rebuilt and an ID moves,
 * code compiled against the old values keeps the old numbers until it is recompiled. Regenerate
 * this file and rebuild the code that uses it together. Because they are constants, these names
 * can also appear in annotation arguments and switch case labels, which non-final fields cannot.
 */
public final class R2 {
  /**
   * Each value is an attribute resource ID in the standard Android layout: a package byte, a type
   * byte, then a 16-bit entry index. For 0x7f03011c the package is 0x7f, the type is 0x03 and the
   * entry is 0x011c. Every field here shares the 0x7f03 prefix, so only the low 16 bits tell them
   * apart.
   */
  public static final class attr {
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
