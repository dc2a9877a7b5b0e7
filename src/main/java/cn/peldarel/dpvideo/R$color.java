/*
 * Gives each color resource name an int identifier through one public static final field. Every
 * value lies between 0x7f060000 and 0x7f060520, so each sits in the same 0x7f06 high half and
 * differs only in its low 16 bits. Most fields take a literal initializer and are compile-time
 * constants, which javac copies straight into any class that reads them; a class compiled against
 * an older value keeps that old number until it is recompiled. drama_black and white have no
 * initializer and get their values in the static block at the end. The class holds no other state,
 * and nothing here reads these fields.
 */
package cn.peldarel.dpvideo;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated, so
 * the fields are reached only as R$color.name. Apart from drama_black, fields are declared in
 * ASCII order of their names, and their values rise in that same order. ASCII puts uppercase
 * letters before the underscore and the underscore before lowercase letters. That is why the
 * Color_ fields come first, why colorTransparent precedes color_333333, and why
 * defaultDivisionLine precedes default_item_checkCircle_backgroundColor.
 */
public final class R$color {
  /**
   * The Color_ run counts up by exactly one from 0x7f060000 to 0x7f06008b, which gives 140
   * consecutive values. For example, Color_Blue is 0x7f060009 because it is the tenth field, at
   * index 9.
   */
  public static final int Color_AliceBlue = 0x7f060000;

  public static final int Color_AntiqueWhite = 0x7f060001;

  public static final int Color_Aqua = 0x7f060002;

  public static final int Color_Aquamarine = 0x7f060003;

  public static final int Color_Azure = 0x7f060004;

  public static final int Color_Beige = 0x7f060005;

  public static final int Color_Bisque = 0x7f060006;

  /**
   * Color_Black (0x7f060007) and the lowercase black (0x7f0600c3) are different ints, so comparing
   * them with == is false whatever their names suggest.
   */
  public static final int Color_Black = 0x7f060007;

  public static final int Color_BlanchedAlmond = 0x7f060008;

  public static final int Color_Blue = 0x7f060009;

  public static final int Color_BlueViolet = 0x7f06000a;

  public static final int Color_Brown = 0x7f06000b;

  public static final int Color_BurlyWood = 0x7f06000c;

  public static final int Color_CadetBlue = 0x7f06000d;

  public static final int Color_Chartreuse = 0x7f06000e;

  public static final int Color_Chocolate = 0x7f06000f;

  public static final int Color_Coral = 0x7f060010;

  public static final int Color_CornflowerBlue = 0x7f060011;

  public static final int Color_Cornsilk = 0x7f060012;

  public static final int Color_Crimson = 0x7f060013;

  public static final int Color_Cyan = 0x7f060014;

  public static final int Color_DarkBlue = 0x7f060015;

  public static final int Color_DarkCyan = 0x7f060016;

  public static final int Color_DarkGoldenrod = 0x7f060017;

  public static final int Color_DarkGray = 0x7f060018;

  public static final int Color_DarkGreen = 0x7f060019;

  public static final int Color_DarkKhaki = 0x7f06001a;

  public static final int Color_DarkMagenta = 0x7f06001b;

  public static final int Color_DarkOliveGreen = 0x7f06001c;

  public static final int Color_DarkOrange = 0x7f06001d;

  public static final int Color_DarkOrchid = 0x7f06001e;

  public static final int Color_DarkRed = 0x7f06001f;

  public static final int Color_DarkSalmon = 0x7f060020;

  public static final int Color_DarkSeaGreen = 0x7f060021;

  public static final int Color_DarkSlateBlue = 0x7f060022;

  public static final int Color_DarkSlateGray = 0x7f060023;

  public static final int Color_DarkTurquoise = 0x7f060024;

  public static final int Color_DarkViolet = 0x7f060025;

  public static final int Color_DeepPink = 0x7f060026;

  public static final int Color_DeepSkyBlue = 0x7f060027;

  public static final int Color_DimGray = 0x7f060028;

  public static final int Color_DodgerBlue = 0x7f060029;

  public static final int Color_FireBrick = 0x7f06002a;

  public static final int Color_FloralWhite = 0x7f06002b;

  public static final int Color_ForestGreen = 0x7f06002c;

  public static final int Color_Fuchsia = 0x7f06002d;

  public static final int Color_Gainsboro = 0x7f06002e;

  public static final int Color_GhostWhite = 0x7f06002f;

  public static final int Color_Gold = 0x7f060030;

  public static final int Color_Goldenrod = 0x7f060031;

  public static final int Color_Gray = 0x7f060032;

  public static final int Color_Green = 0x7f060033;

  public static final int Color_GreenYellow = 0x7f060034;

  public static final int Color_Honeydew = 0x7f060035;

  public static final int Color_HotPink = 0x7f060036;

  public static final int Color_IndianRed = 0x7f060037;

  public static final int Color_Indigo = 0x7f060038;

  public static final int Color_Ivory = 0x7f060039;

  public static final int Color_Khaki = 0x7f06003a;

  public static final int Color_Lavender = 0x7f06003b;

  public static final int Color_LavenderBlush = 0x7f06003c;

  public static final int Color_LawnGreen = 0x7f06003d;

  public static final int Color_LemonChiffon = 0x7f06003e;

  public static final int Color_LightBlue = 0x7f06003f;

  public static final int Color_LightCoral = 0x7f060040;

  public static final int Color_LightCyan = 0x7f060041;

  public static final int Color_LightGoldenrodYellow = 0x7f060042;

  public static final int Color_LightGreen = 0x7f060043;

  public static final int Color_LightGrey = 0x7f060044;

  public static final int Color_LightPink = 0x7f060045;

  public static final int Color_LightSalmon = 0x7f060046;

  public static final int Color_LightSeaGreen = 0x7f060047;

  public static final int Color_LightSkyBlue = 0x7f060048;

  public static final int Color_LightSlateGray = 0x7f060049;

  public static final int Color_LightSteelBlue = 0x7f06004a;

  public static final int Color_LightYellow = 0x7f06004b;

  public static final int Color_Lime = 0x7f06004c;

  public static final int Color_LimeGreen = 0x7f06004d;

  public static final int Color_Linen = 0x7f06004e;

  public static final int Color_Magenta = 0x7f06004f;

  public static final int Color_Maroon = 0x7f060050;

  public static final int Color_MediumAquamarine = 0x7f060051;

  public static final int Color_MediumBlue = 0x7f060052;

  public static final int Color_MediumOrchid = 0x7f060053;

  public static final int Color_MediumPurple = 0x7f060054;

  public static final int Color_MediumSeaGreen = 0x7f060055;

  public static final int Color_MediumSlateBlue = 0x7f060056;

  public static final int Color_MediumSpringGreen = 0x7f060057;

  public static final int Color_MediumTurquoise = 0x7f060058;

  public static final int Color_MediumVioletRed = 0x7f060059;

  public static final int Color_MidnightBlue = 0x7f06005a;

  public static final int Color_MintCream = 0x7f06005b;

  public static final int Color_MistyRose = 0x7f06005c;

  public static final int Color_Moccasin = 0x7f06005d;

  public static final int Color_NavajoWhite = 0x7f06005e;

  public static final int Color_Navy = 0x7f06005f;

  public static final int Color_OldLace = 0x7f060060;

  public static final int Color_Olive = 0x7f060061;

  public static final int Color_OliveDrab = 0x7f060062;

  public static final int Color_Orange = 0x7f060063;

  public static final int Color_OrangeRed = 0x7f060064;

  public static final int Color_Orchid = 0x7f060065;

  public static final int Color_PaleGoldenrod = 0x7f060066;

  public static final int Color_PaleGreen = 0x7f060067;

  public static final int Color_PaleTurquoise = 0x7f060068;

  public static final int Color_PaleVioletRed = 0x7f060069;

  public static final int Color_PapayaWhip = 0x7f06006a;

  public static final int Color_PeachPuff = 0x7f06006b;

  public static final int Color_Peru = 0x7f06006c;

  public static final int Color_Pink = 0x7f06006d;

  public static final int Color_Plum = 0x7f06006e;

  public static final int Color_PowderBlue = 0x7f06006f;

  public static final int Color_Purple = 0x7f060070;

  public static final int Color_Red = 0x7f060071;

  public static final int Color_RosyBrown = 0x7f060072;

  public static final int Color_RoyalBlue = 0x7f060073;

  public static final int Color_SaddleBrown = 0x7f060074;

  public static final int Color_Salmon = 0x7f060075;

  public static final int Color_SandyBrown = 0x7f060076;

  public static final int Color_SeaGreen = 0x7f060077;

  public static final int Color_Seashell = 0x7f060078;

  public static final int Color_Sienna = 0x7f060079;

  public static final int Color_Silver = 0x7f06007a;

  public static final int Color_SkyBlue = 0x7f06007b;

  public static final int Color_SlateBlue = 0x7f06007c;

  public static final int Color_SlateGray = 0x7f06007d;

  public static final int Color_Snow = 0x7f06007e;

  public static final int Color_SpringGreen = 0x7f06007f;

  public static final int Color_SteelBlue = 0x7f060080;

  public static final int Color_Tan = 0x7f060081;

  public static final int Color_Teal = 0x7f060082;

  public static final int Color_Thistle = 0x7f060083;

  public static final int Color_Tomato = 0x7f060084;

  public static final int Color_Turquoise = 0x7f060085;

  public static final int Color_Violet = 0x7f060086;

  public static final int Color_Wheat = 0x7f060087;

  public static final int Color_White = 0x7f060088;

  public static final int Color_WhiteSmoke = 0x7f060089;

  public static final int Color_Yellow = 0x7f06008a;

  public static final int Color_YellowGreen = 0x7f06008b;

  /**
   * This run picks up right where the Color_ run stops: 0x7f06008b plus one is 0x7f06008c.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06008c;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f06008d;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06008e;

  public static final int abc_btn_colored_text_material = 0x7f06008f;

  public static final int abc_color_highlight_material = 0x7f060090;

  public static final int abc_decor_view_status_guard = 0x7f060091;

  public static final int abc_decor_view_status_guard_light = 0x7f060092;

  public static final int abc_hint_foreground_material_dark = 0x7f060093;

  public static final int abc_hint_foreground_material_light = 0x7f060094;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060095;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060096;

  public static final int abc_primary_text_material_dark = 0x7f060097;

  public static final int abc_primary_text_material_light = 0x7f060098;

  public static final int abc_search_url_text = 0x7f060099;

  public static final int abc_search_url_text_normal = 0x7f06009a;

  public static final int abc_search_url_text_pressed = 0x7f06009b;

  public static final int abc_search_url_text_selected = 0x7f06009c;

  public static final int abc_secondary_text_material_dark = 0x7f06009d;

  public static final int abc_secondary_text_material_light = 0x7f06009e;

  public static final int abc_tint_btn_checkable = 0x7f06009f;

  public static final int abc_tint_default = 0x7f0600a0;

  public static final int abc_tint_edittext = 0x7f0600a1;

  public static final int abc_tint_seek_thumb = 0x7f0600a2;

  public static final int abc_tint_spinner = 0x7f0600a3;

  public static final int abc_tint_switch_track = 0x7f0600a4;

  public static final int accent_material_dark = 0x7f0600a5;

  public static final int accent_material_light = 0x7f0600a6;

  /**
   * After accent_material_light (0x7f0600a6) the next value is 0x7f0600a8, so the class as a whole
   * is not consecutive. Do not derive one field from another by adding an offset outside a run
   * that has been checked to be contiguous.
   */
  public static final int androidx_core_ripple_material_light = 0x7f0600a8;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f0600a9;

  /**
   * This value jumps to 0x7f0600b5 from 0x7f0600a9 on the field above, another gap of several
   * numbers within the sorted order.
   */
  public static final int background_floating_material_dark = 0x7f0600b5;

  public static final int background_floating_material_light = 0x7f0600b6;

  public static final int background_light_dark = 0x7f0600b7;

  public static final int background_material_dark = 0x7f0600b8;

  public static final int background_material_light = 0x7f0600b9;

  public static final int bg_grey = 0x7f0600bf;

  public static final int bg_grey_unable = 0x7f0600c0;

  public static final int bg_song_lyric = 0x7f0600c1;

  /**
   * black is distinct from Color_Black and from finestBlack. Each of these fields is a separate
   * int, and nothing in this class ties one to another.
   */
  public static final int black = 0x7f0600c3;

  public static final int black_grey = 0x7f0600c4;

  public static final int blue = 0x7f0600c6;

  public static final int blue_7CABE2 = 0x7f0600c7;

  public static final int border_grey = 0x7f0600c9;

  public static final int bright_foreground_disabled_material_dark = 0x7f0600ca;

  public static final int bright_foreground_disabled_material_light = 0x7f0600cb;

  public static final int bright_foreground_inverse_material_dark = 0x7f0600cc;

  public static final int bright_foreground_inverse_material_light = 0x7f0600cd;

  public static final int bright_foreground_material_dark = 0x7f0600ce;

  public static final int bright_foreground_material_light = 0x7f0600cf;

  public static final int broadcast_nickname_color = 0x7f0600d0;

  public static final int button_material_dark = 0x7f0600d4;

  public static final int button_material_light = 0x7f0600d5;

  public static final int cardview_dark_background = 0x7f0600d7;

  public static final int cardview_light_background = 0x7f0600d8;

  public static final int cardview_shadow_end_color = 0x7f0600d9;

  public static final int cardview_shadow_start_color = 0x7f0600da;

  public static final int chat_input = 0x7f0600dc;

  public static final int checkbox_themeable_attribute_color = 0x7f0600dd;

  /**
   * The camel-case fields from colorAccent to colorTransparent sort ahead of the color_ fields
   * because 'T' (0x54) is below '_' (0x5f) in ASCII.
   */
  public static final int colorAccent = 0x7f0600ea;

  public static final int colorControlActivated = 0x7f0600ed;

  public static final int colorPrimary = 0x7f0600ef;

  public static final int colorPrimaryDark = 0x7f0600f0;

  public static final int colorSplashBackground = 0x7f0600f1;

  public static final int colorToolbarText = 0x7f0600f2;

  /**
   * colorTransparent, transparent, tran, djx_transparent_color and ttdownloader_transparent are
   * five separate fields with five different values. Code that checks for one of them does not
   * match the others.
   */
  public static final int colorTransparent = 0x7f0600f3;

  /**
   * The color_ fields with six-character suffixes are not consecutive: color_b4b4b4 is 0x7f0600f8
   * but color_d8d8d8 is 0x7f0600fb.
   */
  public static final int color_333333 = 0x7f0600f6;

  public static final int color_888888 = 0x7f0600f7;

  public static final int color_b4b4b4 = 0x7f0600f8;

  public static final int color_d8d8d8 = 0x7f0600fb;

  public static final int color_primary = 0x7f0600ff;

  public static final int color_primary_dark = 0x7f060100;

  public static final int common_background = 0x7f060104;

  public static final int common_bg = 0x7f060105;

  public static final int common_button_small_color = 0x7f060107;

  public static final int common_divider = 0x7f060108;

  public static final int cp_pink = 0x7f06010d;

  public static final int dark_yellow = 0x7f060112;

  /**
   * Here too the camel-case defaultX names come before default_item_checkCircle_backgroundColor,
   * because uppercase letters sort before the underscore.
   */
  public static final int defaultDivisionLine = 0x7f060126;

  public static final int defaultHintText = 0x7f060127;

  public static final int defaultLinkText = 0x7f060128;

  public static final int defaultMainText = 0x7f060129;

  public static final int default_item_checkCircle_backgroundColor = 0x7f06012a;

  public static final int default_item_checkCircle_borderColor = 0x7f06012b;

  public static final int default_pathColor = 0x7f06012c;

  public static final int default_text_color = 0x7f06012d;

  /**
   * The design_ fields run without a gap from 0x7f06012e to 0x7f060153, which is 38 values.
   * design_dark_default_color_ sorts before design_default_color_ because 'a' comes before 'e'.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f06012e;

  public static final int design_box_stroke_color = 0x7f06012f;

  public static final int design_dark_default_color_background = 0x7f060130;

  public static final int design_dark_default_color_error = 0x7f060131;

  public static final int design_dark_default_color_on_background = 0x7f060132;

  public static final int design_dark_default_color_on_error = 0x7f060133;

  public static final int design_dark_default_color_on_primary = 0x7f060134;

  public static final int design_dark_default_color_on_secondary = 0x7f060135;

  public static final int design_dark_default_color_on_surface = 0x7f060136;

  public static final int design_dark_default_color_primary = 0x7f060137;

  public static final int design_dark_default_color_primary_dark = 0x7f060138;

  public static final int design_dark_default_color_primary_variant = 0x7f060139;

  public static final int design_dark_default_color_secondary = 0x7f06013a;

  public static final int design_dark_default_color_secondary_variant = 0x7f06013b;

  public static final int design_dark_default_color_surface = 0x7f06013c;

  public static final int design_default_color_background = 0x7f06013d;

  public static final int design_default_color_error = 0x7f06013e;

  public static final int design_default_color_on_background = 0x7f06013f;

  public static final int design_default_color_on_error = 0x7f060140;

  public static final int design_default_color_on_primary = 0x7f060141;

  public static final int design_default_color_on_secondary = 0x7f060142;

  public static final int design_default_color_on_surface = 0x7f060143;

  public static final int design_default_color_primary = 0x7f060144;

  public static final int design_default_color_primary_dark = 0x7f060145;

  public static final int design_default_color_primary_variant = 0x7f060146;

  public static final int design_default_color_secondary = 0x7f060147;

  public static final int design_default_color_secondary_variant = 0x7f060148;

  public static final int design_default_color_surface = 0x7f060149;

  public static final int design_error = 0x7f06014a;

  public static final int design_fab_shadow_end_color = 0x7f06014b;

  public static final int design_fab_shadow_mid_color = 0x7f06014c;

  public static final int design_fab_shadow_start_color = 0x7f06014d;

  public static final int design_fab_stroke_end_inner_color = 0x7f06014e;

  public static final int design_fab_stroke_end_outer_color = 0x7f06014f;

  public static final int design_fab_stroke_top_inner_color = 0x7f060150;

  public static final int design_fab_stroke_top_outer_color = 0x7f060151;

  public static final int design_icon_tint = 0x7f060152;

  public static final int design_snackbar_background_color = 0x7f060153;

  public static final int dim_foreground_disabled_material_dark = 0x7f060154;

  public static final int dim_foreground_disabled_material_light = 0x7f060155;

  public static final int dim_foreground_material_dark = 0x7f060156;

  public static final int dim_foreground_material_light = 0x7f060157;

  /**
   * The djx_ run is contiguous from 0x7f06015a to 0x7f06019b, which is 66 values.
   */
  public static final int djx_background_switch_on = 0x7f06015a;

  public static final int djx_background_tab_pressed = 0x7f06015b;

  public static final int djx_banner_up_text_color = 0x7f06015c;

  public static final int djx_black_color = 0x7f06015d;

  public static final int djx_comment_background = 0x7f06015e;

  public static final int djx_comment_delete = 0x7f06015f;

  public static final int djx_comment_delete_cancel_text = 0x7f060160;

  public static final int djx_comment_dialog_background = 0x7f060161;

  public static final int djx_comment_dialog_line = 0x7f060162;

  public static final int djx_comment_dialog_text = 0x7f060163;

  public static final int djx_comment_hint = 0x7f060164;

  public static final int djx_comment_input_division = 0x7f060165;

  public static final int djx_cps_loading_error_color = 0x7f060166;

  public static final int djx_cps_tab_text_color = 0x7f060167;

  public static final int djx_cps_tab_text_highlight_color = 0x7f060168;

  public static final int djx_dislike_dialog_bg = 0x7f060169;

  public static final int djx_dislike_divider_color = 0x7f06016a;

  public static final int djx_dislike_index_dislike_color = 0x7f06016b;

  public static final int djx_dislike_index_dislike_des_color = 0x7f06016c;

  public static final int djx_divider = 0x7f06016d;

  public static final int djx_divider_privacy_dialog = 0x7f06016e;

  public static final int djx_draw_author_activity_bg = 0x7f06016f;

  public static final int djx_draw_comment_error_btn_color = 0x7f060170;

  public static final int djx_edittext_hint_color = 0x7f060171;

  public static final int djx_favorite_invalid_clear = 0x7f060172;

  public static final int djx_feed_grid_card_background_color = 0x7f060173;

  public static final int djx_homepage_indicator_text_color = 0x7f060174;

  public static final int djx_light_grey_bg_color = 0x7f060175;

  public static final int djx_loading_color1 = 0x7f060176;

  public static final int djx_loading_color2 = 0x7f060177;

  public static final int djx_native_ad_click_area_bg_color = 0x7f060178;

  public static final int djx_news_default_color = 0x7f060179;

  public static final int djx_news_detail_like_divide_line_color = 0x7f06017a;

  public static final int djx_news_error_toast_bg_color = 0x7f06017b;

  public static final int djx_news_error_toast_text_color = 0x7f06017c;

  public static final int djx_news_item_divider_color = 0x7f06017d;

  public static final int djx_news_no_network_tip_color = 0x7f06017e;

  public static final int djx_news_source_text_color = 0x7f06017f;

  public static final int djx_news_stick_text_color = 0x7f060180;

  public static final int djx_news_tab_divider_color = 0x7f060181;

  public static final int djx_news_tab_indicator_color = 0x7f060182;

  public static final int djx_news_tab_text_color = 0x7f060183;

  public static final int djx_news_title_text_color = 0x7f060184;

  public static final int djx_news_update_toast_bg_color = 0x7f060185;

  public static final int djx_news_video_duration_bg_color = 0x7f060186;

  public static final int djx_privacy_setting_title_color = 0x7f060187;

  public static final int djx_report_btn_background_disabled = 0x7f060188;

  public static final int djx_report_btn_background_enabled = 0x7f060189;

  public static final int djx_report_et_limit_text_color = 0x7f06018a;

  public static final int djx_report_link_guide_known_color = 0x7f06018b;

  public static final int djx_report_link_guide_seperate_line_color = 0x7f06018c;

  public static final int djx_report_link_guide_tip_color = 0x7f06018d;

  public static final int djx_report_link_guide_title_color = 0x7f06018e;

  public static final int djx_report_split_line_color = 0x7f06018f;

  public static final int djx_report_text_color = 0x7f060190;

  public static final int djx_report_title_text_color = 0x7f060191;

  public static final int djx_text_color_privacy_btn = 0x7f060192;

  public static final int djx_text_color_privacy_dialog = 0x7f060193;

  public static final int djx_transparent_color = 0x7f060194;

  public static final int djx_video_card_item_bg_color = 0x7f060195;

  public static final int djx_video_card_load_anim_color = 0x7f060196;

  public static final int djx_video_card_load_text_color = 0x7f060197;

  public static final int djx_webview_error_text_color = 0x7f060198;

  public static final int djx_white_80 = 0x7f060199;

  public static final int djx_white_color = 0x7f06019a;

  public static final int djx_white_e6 = 0x7f06019b;

  /**
   * This is a blank final field with no initializer here, so it is not a compile-time constant.
   * The static block at the end assigns it 0x7f0601a4. That value falls right after dp_unlock_bg
   * (0x7f0601a3), not between djx_white_e6 and dp_bg where the field is declared. It lands there
   * because "dp" sorts before "dr".
   */
  public static final int drama_black;

  /**
   * The dp_ fields run from 0x7f06019d to 0x7f0601a3. They skip 0x7f06019c and stop just below the
   * value that drama_black takes.
   */
  public static final int dp_bg = 0x7f06019d;

  public static final int dp_category_end = 0x7f06019e;

  public static final int dp_category_start = 0x7f06019f;

  public static final int dp_orange = 0x7f0601a0;

  public static final int dp_spisode_sel = 0x7f0601a1;

  public static final int dp_tag = 0x7f0601a2;

  public static final int dp_unlock_bg = 0x7f0601a3;

  public static final int ec_store_window_background = 0x7f0601aa;

  public static final int error_color_material_dark = 0x7f0601b0;

  public static final int error_color_material_light = 0x7f0601b1;

  public static final int exo_edit_mode_background_color = 0x7f0601b2;

  public static final int exo_error_message_background_color = 0x7f0601b3;

  /**
   * The finest fields are contiguous from 0x7f0601bb to 0x7f0601c8, so there are 14 of them.
   * finestBlack sorts before finestBlack05 because a shorter prefix sorts first.
   */
  public static final int finestBlack = 0x7f0601bb;

  public static final int finestBlack05 = 0x7f0601bc;

  public static final int finestBlack10 = 0x7f0601bd;

  public static final int finestBlack20 = 0x7f0601be;

  public static final int finestBlack30 = 0x7f0601bf;

  public static final int finestBlack40 = 0x7f0601c0;

  public static final int finestGray = 0x7f0601c1;

  public static final int finestGray10 = 0x7f0601c2;

  public static final int finestGray20 = 0x7f0601c3;

  public static final int finestSilver = 0x7f0601c4;

  public static final int finestWhite = 0x7f0601c5;

  public static final int finestWhite10 = 0x7f0601c6;

  public static final int finestWhite20 = 0x7f0601c7;

  public static final int finestWhite30 = 0x7f0601c8;

  public static final int fliter_border = 0x7f0601ca;

  public static final int fliter_selected = 0x7f0601cb;

  public static final int folder_text_color = 0x7f0601ce;

  public static final int foreground_material_dark = 0x7f0601cf;

  public static final int foreground_material_light = 0x7f0601d0;

  public static final int gift_bg = 0x7f0601d5;

  public static final int gift_party_line = 0x7f0601d6;

  /**
   * gray_ with an 'a' and grey_ with an 'e' are separate groups with separate values. They sort
   * apart because "gra" comes before "gre".
   */
  public static final int gray_e9 = 0x7f0601dc;

  public static final int gray_ed = 0x7f0601dd;

  public static final int gray_f0 = 0x7f0601de;

  public static final int gray_f1 = 0x7f0601df;

  public static final int gray_f5 = 0x7f0601e0;

  public static final int gray_f7 = 0x7f0601e1;

  public static final int gray_f8 = 0x7f0601e2;

  public static final int grey = 0x7f0601e5;

  public static final int grey_c0 = 0x7f0601e6;

  public static final int grey_f3 = 0x7f0601e7;

  /**
   * The grey_hex_ run holds 256 consecutive values, from 0x7f0601e8 for suffix 00 to 0x7f0602e7
   * for suffix ff. So each ID here equals 0x7f0601e8 plus the suffix read as hex. For example,
   * grey_hex_80 is 0x7f0601e8 + 0x80 = 0x7f060268. The suffixes also sort in hex order because
   * ASCII digits come before lowercase letters.
   */
  public static final int grey_hex_00 = 0x7f0601e8;

  public static final int grey_hex_01 = 0x7f0601e9;

  public static final int grey_hex_02 = 0x7f0601ea;

  public static final int grey_hex_03 = 0x7f0601eb;

  public static final int grey_hex_04 = 0x7f0601ec;

  public static final int grey_hex_05 = 0x7f0601ed;

  public static final int grey_hex_06 = 0x7f0601ee;

  public static final int grey_hex_07 = 0x7f0601ef;

  public static final int grey_hex_08 = 0x7f0601f0;

  public static final int grey_hex_09 = 0x7f0601f1;

  public static final int grey_hex_0a = 0x7f0601f2;

  public static final int grey_hex_0b = 0x7f0601f3;

  public static final int grey_hex_0c = 0x7f0601f4;

  public static final int grey_hex_0d = 0x7f0601f5;

  public static final int grey_hex_0e = 0x7f0601f6;

  public static final int grey_hex_0f = 0x7f0601f7;

  public static final int grey_hex_10 = 0x7f0601f8;

  public static final int grey_hex_11 = 0x7f0601f9;

  public static final int grey_hex_12 = 0x7f0601fa;

  public static final int grey_hex_13 = 0x7f0601fb;

  public static final int grey_hex_14 = 0x7f0601fc;

  public static final int grey_hex_15 = 0x7f0601fd;

  public static final int grey_hex_16 = 0x7f0601fe;

  public static final int grey_hex_17 = 0x7f0601ff;

  public static final int grey_hex_18 = 0x7f060200;

  public static final int grey_hex_19 = 0x7f060201;

  public static final int grey_hex_1a = 0x7f060202;

  public static final int grey_hex_1b = 0x7f060203;

  public static final int grey_hex_1c = 0x7f060204;

  public static final int grey_hex_1d = 0x7f060205;

  public static final int grey_hex_1e = 0x7f060206;

  public static final int grey_hex_1f = 0x7f060207;

  public static final int grey_hex_20 = 0x7f060208;

  public static final int grey_hex_21 = 0x7f060209;

  public static final int grey_hex_22 = 0x7f06020a;

  public static final int grey_hex_23 = 0x7f06020b;

  public static final int grey_hex_24 = 0x7f06020c;

  public static final int grey_hex_25 = 0x7f06020d;

  public static final int grey_hex_26 = 0x7f06020e;

  public static final int grey_hex_27 = 0x7f06020f;

  public static final int grey_hex_28 = 0x7f060210;

  public static final int grey_hex_29 = 0x7f060211;

  public static final int grey_hex_2a = 0x7f060212;

  public static final int grey_hex_2b = 0x7f060213;

  public static final int grey_hex_2c = 0x7f060214;

  public static final int grey_hex_2d = 0x7f060215;

  public static final int grey_hex_2e = 0x7f060216;

  public static final int grey_hex_2f = 0x7f060217;

  public static final int grey_hex_30 = 0x7f060218;

  public static final int grey_hex_31 = 0x7f060219;

  public static final int grey_hex_32 = 0x7f06021a;

  public static final int grey_hex_33 = 0x7f06021b;

  public static final int grey_hex_34 = 0x7f06021c;

  public static final int grey_hex_35 = 0x7f06021d;

  public static final int grey_hex_36 = 0x7f06021e;

  public static final int grey_hex_37 = 0x7f06021f;

  public static final int grey_hex_38 = 0x7f060220;

  public static final int grey_hex_39 = 0x7f060221;

  public static final int grey_hex_3a = 0x7f060222;

  public static final int grey_hex_3b = 0x7f060223;

  public static final int grey_hex_3c = 0x7f060224;

  public static final int grey_hex_3d = 0x7f060225;

  public static final int grey_hex_3e = 0x7f060226;

  public static final int grey_hex_3f = 0x7f060227;

  public static final int grey_hex_40 = 0x7f060228;

  public static final int grey_hex_41 = 0x7f060229;

  public static final int grey_hex_42 = 0x7f06022a;

  public static final int grey_hex_43 = 0x7f06022b;

  public static final int grey_hex_44 = 0x7f06022c;

  public static final int grey_hex_45 = 0x7f06022d;

  public static final int grey_hex_46 = 0x7f06022e;

  public static final int grey_hex_47 = 0x7f06022f;

  public static final int grey_hex_48 = 0x7f060230;

  public static final int grey_hex_49 = 0x7f060231;

  public static final int grey_hex_4a = 0x7f060232;

  public static final int grey_hex_4b = 0x7f060233;

  public static final int grey_hex_4c = 0x7f060234;

  public static final int grey_hex_4d = 0x7f060235;

  public static final int grey_hex_4e = 0x7f060236;

  public static final int grey_hex_4f = 0x7f060237;

  public static final int grey_hex_50 = 0x7f060238;

  public static final int grey_hex_51 = 0x7f060239;

  public static final int grey_hex_52 = 0x7f06023a;

  public static final int grey_hex_53 = 0x7f06023b;

  public static final int grey_hex_54 = 0x7f06023c;

  public static final int grey_hex_55 = 0x7f06023d;

  public static final int grey_hex_56 = 0x7f06023e;

  public static final int grey_hex_57 = 0x7f06023f;

  public static final int grey_hex_58 = 0x7f060240;

  public static final int grey_hex_59 = 0x7f060241;

  public static final int grey_hex_5a = 0x7f060242;

  public static final int grey_hex_5b = 0x7f060243;

  public static final int grey_hex_5c = 0x7f060244;

  public static final int grey_hex_5d = 0x7f060245;

  public static final int grey_hex_5e = 0x7f060246;

  public static final int grey_hex_5f = 0x7f060247;

  public static final int grey_hex_60 = 0x7f060248;

  public static final int grey_hex_61 = 0x7f060249;

  public static final int grey_hex_62 = 0x7f06024a;

  public static final int grey_hex_63 = 0x7f06024b;

  public static final int grey_hex_64 = 0x7f06024c;

  public static final int grey_hex_65 = 0x7f06024d;

  public static final int grey_hex_66 = 0x7f06024e;

  public static final int grey_hex_67 = 0x7f06024f;

  public static final int grey_hex_68 = 0x7f060250;

  public static final int grey_hex_69 = 0x7f060251;

  public static final int grey_hex_6a = 0x7f060252;

  public static final int grey_hex_6b = 0x7f060253;

  public static final int grey_hex_6c = 0x7f060254;

  public static final int grey_hex_6d = 0x7f060255;

  public static final int grey_hex_6e = 0x7f060256;

  public static final int grey_hex_6f = 0x7f060257;

  public static final int grey_hex_70 = 0x7f060258;

  public static final int grey_hex_71 = 0x7f060259;

  public static final int grey_hex_72 = 0x7f06025a;

  public static final int grey_hex_73 = 0x7f06025b;

  public static final int grey_hex_74 = 0x7f06025c;

  public static final int grey_hex_75 = 0x7f06025d;

  public static final int grey_hex_76 = 0x7f06025e;

  public static final int grey_hex_77 = 0x7f06025f;

  public static final int grey_hex_78 = 0x7f060260;

  public static final int grey_hex_79 = 0x7f060261;

  public static final int grey_hex_7a = 0x7f060262;

  public static final int grey_hex_7b = 0x7f060263;

  public static final int grey_hex_7c = 0x7f060264;

  public static final int grey_hex_7d = 0x7f060265;

  public static final int grey_hex_7e = 0x7f060266;

  public static final int grey_hex_7f = 0x7f060267;

  public static final int grey_hex_80 = 0x7f060268;

  public static final int grey_hex_81 = 0x7f060269;

  public static final int grey_hex_82 = 0x7f06026a;

  public static final int grey_hex_83 = 0x7f06026b;

  public static final int grey_hex_84 = 0x7f06026c;

  public static final int grey_hex_85 = 0x7f06026d;

  public static final int grey_hex_86 = 0x7f06026e;

  public static final int grey_hex_87 = 0x7f06026f;

  public static final int grey_hex_88 = 0x7f060270;

  public static final int grey_hex_89 = 0x7f060271;

  public static final int grey_hex_8a = 0x7f060272;

  public static final int grey_hex_8b = 0x7f060273;

  public static final int grey_hex_8c = 0x7f060274;

  public static final int grey_hex_8d = 0x7f060275;

  public static final int grey_hex_8e = 0x7f060276;

  public static final int grey_hex_8f = 0x7f060277;

  public static final int grey_hex_90 = 0x7f060278;

  public static final int grey_hex_91 = 0x7f060279;

  public static final int grey_hex_92 = 0x7f06027a;

  public static final int grey_hex_93 = 0x7f06027b;

  public static final int grey_hex_94 = 0x7f06027c;

  public static final int grey_hex_95 = 0x7f06027d;

  public static final int grey_hex_96 = 0x7f06027e;

  public static final int grey_hex_97 = 0x7f06027f;

  public static final int grey_hex_98 = 0x7f060280;

  public static final int grey_hex_99 = 0x7f060281;

  public static final int grey_hex_9a = 0x7f060282;

  public static final int grey_hex_9b = 0x7f060283;

  public static final int grey_hex_9c = 0x7f060284;

  public static final int grey_hex_9d = 0x7f060285;

  public static final int grey_hex_9e = 0x7f060286;

  public static final int grey_hex_9f = 0x7f060287;

  public static final int grey_hex_a0 = 0x7f060288;

  public static final int grey_hex_a1 = 0x7f060289;

  public static final int grey_hex_a2 = 0x7f06028a;

  public static final int grey_hex_a3 = 0x7f06028b;

  public static final int grey_hex_a4 = 0x7f06028c;

  public static final int grey_hex_a5 = 0x7f06028d;

  public static final int grey_hex_a6 = 0x7f06028e;

  public static final int grey_hex_a7 = 0x7f06028f;

  public static final int grey_hex_a8 = 0x7f060290;

  public static final int grey_hex_a9 = 0x7f060291;

  public static final int grey_hex_aa = 0x7f060292;

  public static final int grey_hex_ab = 0x7f060293;

  public static final int grey_hex_ac = 0x7f060294;

  public static final int grey_hex_ad = 0x7f060295;

  public static final int grey_hex_ae = 0x7f060296;

  public static final int grey_hex_af = 0x7f060297;

  public static final int grey_hex_b0 = 0x7f060298;

  public static final int grey_hex_b1 = 0x7f060299;

  public static final int grey_hex_b2 = 0x7f06029a;

  public static final int grey_hex_b3 = 0x7f06029b;

  public static final int grey_hex_b4 = 0x7f06029c;

  public static final int grey_hex_b5 = 0x7f06029d;

  public static final int grey_hex_b6 = 0x7f06029e;

  public static final int grey_hex_b7 = 0x7f06029f;

  public static final int grey_hex_b8 = 0x7f0602a0;

  public static final int grey_hex_b9 = 0x7f0602a1;

  public static final int grey_hex_ba = 0x7f0602a2;

  public static final int grey_hex_bb = 0x7f0602a3;

  public static final int grey_hex_bc = 0x7f0602a4;

  public static final int grey_hex_bd = 0x7f0602a5;

  public static final int grey_hex_be = 0x7f0602a6;

  public static final int grey_hex_bf = 0x7f0602a7;

  public static final int grey_hex_c0 = 0x7f0602a8;

  public static final int grey_hex_c1 = 0x7f0602a9;

  public static final int grey_hex_c2 = 0x7f0602aa;

  public static final int grey_hex_c3 = 0x7f0602ab;

  public static final int grey_hex_c4 = 0x7f0602ac;

  public static final int grey_hex_c5 = 0x7f0602ad;

  public static final int grey_hex_c6 = 0x7f0602ae;

  public static final int grey_hex_c7 = 0x7f0602af;

  public static final int grey_hex_c8 = 0x7f0602b0;

  public static final int grey_hex_c9 = 0x7f0602b1;

  public static final int grey_hex_ca = 0x7f0602b2;

  public static final int grey_hex_cb = 0x7f0602b3;

  public static final int grey_hex_cc = 0x7f0602b4;

  public static final int grey_hex_cd = 0x7f0602b5;

  public static final int grey_hex_ce = 0x7f0602b6;

  public static final int grey_hex_cf = 0x7f0602b7;

  public static final int grey_hex_d0 = 0x7f0602b8;

  public static final int grey_hex_d1 = 0x7f0602b9;

  public static final int grey_hex_d2 = 0x7f0602ba;

  public static final int grey_hex_d3 = 0x7f0602bb;

  public static final int grey_hex_d4 = 0x7f0602bc;

  public static final int grey_hex_d5 = 0x7f0602bd;

  public static final int grey_hex_d6 = 0x7f0602be;

  public static final int grey_hex_d7 = 0x7f0602bf;

  public static final int grey_hex_d8 = 0x7f0602c0;

  public static final int grey_hex_d9 = 0x7f0602c1;

  public static final int grey_hex_da = 0x7f0602c2;

  public static final int grey_hex_db = 0x7f0602c3;

  public static final int grey_hex_dc = 0x7f0602c4;

  public static final int grey_hex_dd = 0x7f0602c5;

  public static final int grey_hex_de = 0x7f0602c6;

  public static final int grey_hex_df = 0x7f0602c7;

  public static final int grey_hex_e0 = 0x7f0602c8;

  public static final int grey_hex_e1 = 0x7f0602c9;

  public static final int grey_hex_e2 = 0x7f0602ca;

  public static final int grey_hex_e3 = 0x7f0602cb;

  public static final int grey_hex_e4 = 0x7f0602cc;

  public static final int grey_hex_e5 = 0x7f0602cd;

  public static final int grey_hex_e6 = 0x7f0602ce;

  public static final int grey_hex_e7 = 0x7f0602cf;

  public static final int grey_hex_e8 = 0x7f0602d0;

  public static final int grey_hex_e9 = 0x7f0602d1;

  public static final int grey_hex_ea = 0x7f0602d2;

  public static final int grey_hex_eb = 0x7f0602d3;

  public static final int grey_hex_ec = 0x7f0602d4;

  public static final int grey_hex_ed = 0x7f0602d5;

  public static final int grey_hex_ee = 0x7f0602d6;

  public static final int grey_hex_ef = 0x7f0602d7;

  public static final int grey_hex_f0 = 0x7f0602d8;

  public static final int grey_hex_f1 = 0x7f0602d9;

  public static final int grey_hex_f2 = 0x7f0602da;

  public static final int grey_hex_f3 = 0x7f0602db;

  public static final int grey_hex_f4 = 0x7f0602dc;

  public static final int grey_hex_f5 = 0x7f0602dd;

  public static final int grey_hex_f6 = 0x7f0602de;

  public static final int grey_hex_f7 = 0x7f0602df;

  public static final int grey_hex_f8 = 0x7f0602e0;

  public static final int grey_hex_f9 = 0x7f0602e1;

  public static final int grey_hex_fa = 0x7f0602e2;

  public static final int grey_hex_fb = 0x7f0602e3;

  public static final int grey_hex_fc = 0x7f0602e4;

  public static final int grey_hex_fd = 0x7f0602e5;

  public static final int grey_hex_fe = 0x7f0602e6;

  /**
   * grey_hex_ff closes the run at 0x7f0602e7, and grey_percent_05 follows at once at 0x7f0602e8.
   */
  public static final int grey_hex_ff = 0x7f0602e7;

  /**
   * The 19 grey_percent_ fields run from 0x7f0602e8 to 0x7f0602fa. Their IDs step by one while
   * their suffixes step by five, so index k gives suffix 5*(k+1). For example, grey_percent_50 is
   * 0x7f0602e8 + 9 = 0x7f0602f1.
   */
  public static final int grey_percent_05 = 0x7f0602e8;

  public static final int grey_percent_10 = 0x7f0602e9;

  public static final int grey_percent_15 = 0x7f0602ea;

  public static final int grey_percent_20 = 0x7f0602eb;

  public static final int grey_percent_25 = 0x7f0602ec;

  public static final int grey_percent_30 = 0x7f0602ed;

  public static final int grey_percent_35 = 0x7f0602ee;

  public static final int grey_percent_40 = 0x7f0602ef;

  public static final int grey_percent_45 = 0x7f0602f0;

  public static final int grey_percent_50 = 0x7f0602f1;

  public static final int grey_percent_55 = 0x7f0602f2;

  public static final int grey_percent_60 = 0x7f0602f3;

  public static final int grey_percent_65 = 0x7f0602f4;

  public static final int grey_percent_70 = 0x7f0602f5;

  public static final int grey_percent_75 = 0x7f0602f6;

  public static final int grey_percent_80 = 0x7f0602f7;

  public static final int grey_percent_85 = 0x7f0602f8;

  public static final int grey_percent_90 = 0x7f0602f9;

  public static final int grey_percent_95 = 0x7f0602fa;

  public static final int grey_primary = 0x7f0602fb;

  /**
   * high_grade_color at 0x7f060301 follows grey_primary at 0x7f0602fb, so the sequence skips again
   * here.
   */
  public static final int high_grade_color = 0x7f060301;

  public static final int highlighted_text_material_dark = 0x7f060302;

  public static final int highlighted_text_material_light = 0x7f060303;

  public static final int light_green = 0x7f06031e;

  public static final int light_pink = 0x7f06031f;

  public static final int light_pink2 = 0x7f060320;

  public static final int light_red = 0x7f060321;

  public static final int live_pack_tab_color = 0x7f060333;

  public static final int live_pack_tab_color_light = 0x7f060334;

  /**
   * The material_ run is contiguous from 0x7f060345 to 0x7f060366. The numeric suffixes sort as
   * text rather than as numbers, so material_grey_50 comes after material_grey_300 and before
   * material_grey_600.
   */
  public static final int material_blue_grey_800 = 0x7f060345;

  public static final int material_blue_grey_900 = 0x7f060346;

  public static final int material_blue_grey_950 = 0x7f060347;

  public static final int material_cursor_color = 0x7f060348;

  public static final int material_deep_teal_200 = 0x7f060349;

  public static final int material_deep_teal_500 = 0x7f06034a;

  public static final int material_grey_100 = 0x7f06034b;

  public static final int material_grey_300 = 0x7f06034c;

  public static final int material_grey_50 = 0x7f06034d;

  public static final int material_grey_600 = 0x7f06034e;

  public static final int material_grey_800 = 0x7f06034f;

  public static final int material_grey_850 = 0x7f060350;

  public static final int material_grey_900 = 0x7f060351;

  public static final int material_on_background_disabled = 0x7f060352;

  public static final int material_on_background_emphasis_high_type = 0x7f060353;

  public static final int material_on_background_emphasis_medium = 0x7f060354;

  public static final int material_on_primary_disabled = 0x7f060355;

  public static final int material_on_primary_emphasis_high_type = 0x7f060356;

  public static final int material_on_primary_emphasis_medium = 0x7f060357;

  public static final int material_on_surface_disabled = 0x7f060358;

  public static final int material_on_surface_emphasis_high_type = 0x7f060359;

  public static final int material_on_surface_emphasis_medium = 0x7f06035a;

  public static final int material_on_surface_stroke = 0x7f06035b;

  public static final int material_slider_active_tick_marks_color = 0x7f06035c;

  public static final int material_slider_active_track_color = 0x7f06035d;

  public static final int material_slider_halo_color = 0x7f06035e;

  public static final int material_slider_inactive_tick_marks_color = 0x7f06035f;

  public static final int material_slider_inactive_track_color = 0x7f060360;

  public static final int material_slider_thumb_color = 0x7f060361;

  public static final int material_timepicker_button_background = 0x7f060362;

  public static final int material_timepicker_button_stroke = 0x7f060363;

  public static final int material_timepicker_clock_text_color = 0x7f060364;

  public static final int material_timepicker_clockface = 0x7f060365;

  public static final int material_timepicker_modebutton_tint = 0x7f060366;

  public static final int meet_tip = 0x7f060370;

  public static final int mn_colorDialogImageTintColor = 0x7f060374;

  public static final int mn_colorDialogProgressBarBgColor = 0x7f060375;

  public static final int mn_colorDialogProgressBarColor = 0x7f060376;

  public static final int mn_colorDialogProgressBarProgressColor = 0x7f060377;

  public static final int mn_colorDialogProgressBarSecondProgressColor = 0x7f060378;

  public static final int mn_colorDialogTextColor = 0x7f060379;

  public static final int mn_colorDialogTrans = 0x7f06037a;

  public static final int mn_colorDialogViewBg = 0x7f06037b;

  public static final int mn_colorDialogWindowBg = 0x7f06037c;

  /**
   * The mtrl_ run is contiguous from 0x7f06037f to 0x7f0603b1, which is 51 values.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f06037f;

  public static final int mtrl_btn_ripple_color = 0x7f060380;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060381;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060382;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060383;

  public static final int mtrl_btn_text_color_disabled = 0x7f060384;

  public static final int mtrl_btn_text_color_selector = 0x7f060385;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060386;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060387;

  public static final int mtrl_calendar_selected_range = 0x7f060388;

  public static final int mtrl_card_view_foreground = 0x7f060389;

  public static final int mtrl_card_view_ripple = 0x7f06038a;

  public static final int mtrl_chip_background_color = 0x7f06038b;

  public static final int mtrl_chip_close_icon_tint = 0x7f06038c;

  public static final int mtrl_chip_surface_color = 0x7f06038d;

  public static final int mtrl_chip_text_color = 0x7f06038e;

  public static final int mtrl_choice_chip_background_color = 0x7f06038f;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060390;

  public static final int mtrl_choice_chip_text_color = 0x7f060391;

  public static final int mtrl_error = 0x7f060392;

  public static final int mtrl_fab_bg_color_selector = 0x7f060393;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060394;

  public static final int mtrl_fab_ripple_color = 0x7f060395;

  public static final int mtrl_filled_background_color = 0x7f060396;

  public static final int mtrl_filled_icon_tint = 0x7f060397;

  public static final int mtrl_filled_stroke_color = 0x7f060398;

  public static final int mtrl_indicator_text_color = 0x7f060399;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06039a;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06039b;

  public static final int mtrl_navigation_bar_item_tint = 0x7f06039c;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f06039d;

  public static final int mtrl_navigation_item_background_color = 0x7f06039e;

  public static final int mtrl_navigation_item_icon_tint = 0x7f06039f;

  public static final int mtrl_navigation_item_text_color = 0x7f0603a0;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0603a1;

  public static final int mtrl_on_surface_ripple_color = 0x7f0603a2;

  public static final int mtrl_outlined_icon_tint = 0x7f0603a3;

  public static final int mtrl_outlined_stroke_color = 0x7f0603a4;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0603a5;

  public static final int mtrl_scrim_color = 0x7f0603a6;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0603a7;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0603a8;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0603a9;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0603aa;

  public static final int mtrl_tabs_ripple_color = 0x7f0603ab;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0603ac;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0603ad;

  public static final int mtrl_textinput_disabled_color = 0x7f0603ae;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0603af;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0603b0;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0603b1;

  public static final int notification_action_color_filter = 0x7f0603b5;

  public static final int notification_icon_bg_color = 0x7f0603b6;

  public static final int notification_material_background_media_default_color = 0x7f0603b7;

  public static final int orange = 0x7f0603bb;

  public static final int permission_content = 0x7f0603c5;

  public static final int pink = 0x7f0603d1;

  public static final int pink85 = 0x7f0603d2;

  public static final int post_face_button_sel = 0x7f0603db;

  public static final int post_face_div = 0x7f0603dc;

  public static final int post_face_sel = 0x7f0603dd;

  public static final int preview_bottom_size = 0x7f0603e5;

  public static final int preview_bottom_toolbar_bg = 0x7f0603e6;

  public static final int primary_dark_material_dark = 0x7f0603e7;

  public static final int primary_dark_material_light = 0x7f0603e8;

  public static final int primary_material_dark = 0x7f0603ea;

  public static final int primary_material_light = 0x7f0603eb;

  public static final int primary_text_default_material_dark = 0x7f0603ec;

  public static final int primary_text_default_material_light = 0x7f0603ed;

  public static final int primary_text_disabled_material_dark = 0x7f0603ee;

  public static final int primary_text_disabled_material_light = 0x7f0603ef;

  public static final int purple_826AFF = 0x7f0603f1;

  public static final int radiobutton_themeable_attribute_color = 0x7f0603f2;

  public static final int red = 0x7f0603f3;

  public static final int reply_notice_text_color = 0x7f0603f5;

  public static final int rippelColor = 0x7f0603f9;

  public static final int ripple_material_dark = 0x7f0603fa;

  public static final int ripple_material_light = 0x7f0603fb;

  public static final int secondary_text_default_material_dark = 0x7f060406;

  public static final int secondary_text_default_material_light = 0x7f060407;

  public static final int secondary_text_disabled_material_dark = 0x7f060408;

  public static final int secondary_text_disabled_material_light = 0x7f060409;

  public static final int sex_edit = 0x7f060412;

  public static final int sex_edit_female = 0x7f060413;

  public static final int sex_edit_male = 0x7f060414;

  public static final int share_bg = 0x7f060416;

  public static final int switch_blue = 0x7f060426;

  public static final int switch_thumb_disabled_material_dark = 0x7f060427;

  public static final int switch_thumb_disabled_material_light = 0x7f060428;

  public static final int switch_thumb_material_dark = 0x7f060429;

  public static final int switch_thumb_material_light = 0x7f06042a;

  public static final int switch_thumb_normal_material_dark = 0x7f06042b;

  public static final int switch_thumb_normal_material_light = 0x7f06042c;

  public static final int tab_grey = 0x7f06042e;

  public static final int tab_yellow = 0x7f06042f;

  /**
   * The two test_mtrl_calendar_ fields are ordinary entries with adjacent values. Nothing here
   * keeps them apart from the rest.
   */
  public static final int test_mtrl_calendar_day = 0x7f060439;

  public static final int test_mtrl_calendar_day_selected = 0x7f06043a;

  public static final int text_333333 = 0x7f06043c;

  public static final int text_555555 = 0x7f06043d;

  public static final int text_888888 = 0x7f06043e;

  public static final int text_black = 0x7f06043f;

  public static final int text_blue = 0x7f060440;

  public static final int text_button = 0x7f060441;

  public static final int text_gray = 0x7f060443;

  public static final int text_green = 0x7f060444;

  public static final int text_grey = 0x7f060445;

  public static final int text_grey2 = 0x7f060446;

  public static final int text_grey3 = 0x7f060447;

  public static final int text_grey_15 = 0x7f060448;

  public static final int text_grey_tab = 0x7f060449;

  public static final int text_grey_unable = 0x7f06044a;

  public static final int text_hint = 0x7f06044b;

  public static final int text_primary = 0x7f06044c;

  /**
   * text_sign (0x7f06044d) and text_sing (0x7f06044e) are two separate fields whose values differ
   * by one. A typo between the two names still compiles and picks the other resource.
   */
  public static final int text_sign = 0x7f06044d;

  public static final int text_sing = 0x7f06044e;

  public static final int text_title = 0x7f06044f;

  public static final int text_yellow = 0x7f060450;

  public static final int tip_yellow = 0x7f060452;

  public static final int tooltip_background_dark = 0x7f060455;

  public static final int tooltip_background_light = 0x7f060456;

  public static final int topic_sel = 0x7f060458;

  /**
   * The numeric suffixes of the trans_ fields sort as text. trans_8 comes after trans_75 and
   * before trans_80 because the character '8' is greater than '7', which gives trans_8 the value
   * 0x7f06046b.
   */
  public static final int tran = 0x7f06045a;

  public static final int trans_10 = 0x7f06045b;

  public static final int trans_14 = 0x7f06045c;

  public static final int trans_15 = 0x7f06045d;

  public static final int trans_19 = 0x7f06045e;

  public static final int trans_20 = 0x7f06045f;

  public static final int trans_25 = 0x7f060460;

  public static final int trans_30 = 0x7f060461;

  public static final int trans_40 = 0x7f060462;

  /**
   * trans_40_black sits between trans_40 and trans_45 because '_' sorts before the digits that
   * follow "trans_4".
   */
  public static final int trans_40_black = 0x7f060463;

  public static final int trans_45 = 0x7f060464;

  public static final int trans_49 = 0x7f060465;

  public static final int trans_50 = 0x7f060466;

  public static final int trans_60 = 0x7f060467;

  public static final int trans_65 = 0x7f060468;

  public static final int trans_70 = 0x7f060469;

  public static final int trans_75 = 0x7f06046a;

  public static final int trans_8 = 0x7f06046b;

  public static final int trans_80 = 0x7f06046c;

  public static final int trans_93 = 0x7f06046d;

  public static final int trans_94 = 0x7f06046e;

  public static final int transparent = 0x7f06046f;

  /**
   * The 14 transparent_black_hex_ fields run from 0x7f060470 to 0x7f06047d. Their suffixes step by
   * 0x11 while their IDs step by one. For example, transparent_black_hex_88 is 0x7f060470 + 7 =
   * 0x7f060477, and 0x88 = 0x11 * 8.
   */
  public static final int transparent_black_hex_11 = 0x7f060470;

  public static final int transparent_black_hex_22 = 0x7f060471;

  public static final int transparent_black_hex_33 = 0x7f060472;

  public static final int transparent_black_hex_44 = 0x7f060473;

  public static final int transparent_black_hex_55 = 0x7f060474;

  public static final int transparent_black_hex_66 = 0x7f060475;

  public static final int transparent_black_hex_77 = 0x7f060476;

  public static final int transparent_black_hex_88 = 0x7f060477;

  public static final int transparent_black_hex_99 = 0x7f060478;

  public static final int transparent_black_hex_aa = 0x7f060479;

  public static final int transparent_black_hex_bb = 0x7f06047a;

  public static final int transparent_black_hex_cc = 0x7f06047b;

  public static final int transparent_black_hex_dd = 0x7f06047c;

  public static final int transparent_black_hex_ee = 0x7f06047d;

  /**
   * The 19 transparent_black_percent_ fields continue straight on from 0x7f06047e to 0x7f060490,
   * with the same five-step suffix pattern as the grey_percent_ run.
   */
  public static final int transparent_black_percent_05 = 0x7f06047e;

  public static final int transparent_black_percent_10 = 0x7f06047f;

  public static final int transparent_black_percent_15 = 0x7f060480;

  public static final int transparent_black_percent_20 = 0x7f060481;

  public static final int transparent_black_percent_25 = 0x7f060482;

  public static final int transparent_black_percent_30 = 0x7f060483;

  public static final int transparent_black_percent_35 = 0x7f060484;

  public static final int transparent_black_percent_40 = 0x7f060485;

  public static final int transparent_black_percent_45 = 0x7f060486;

  public static final int transparent_black_percent_50 = 0x7f060487;

  public static final int transparent_black_percent_55 = 0x7f060488;

  public static final int transparent_black_percent_60 = 0x7f060489;

  public static final int transparent_black_percent_65 = 0x7f06048a;

  public static final int transparent_black_percent_70 = 0x7f06048b;

  public static final int transparent_black_percent_75 = 0x7f06048c;

  public static final int transparent_black_percent_80 = 0x7f06048d;

  public static final int transparent_black_percent_85 = 0x7f06048e;

  public static final int transparent_black_percent_90 = 0x7f06048f;

  public static final int transparent_black_percent_95 = 0x7f060490;

  /**
   * The white runs do not start right after the black ones: transparent_white_hex_11 is
   * 0x7f060493, not 0x7f060491. Even so, each white field sits exactly 0x23 (35) above its black
   * counterpart. For example, 0x7f060487 for transparent_black_percent_50 plus 35 gives 0x7f0604aa
   * for transparent_white_percent_50.
   */
  public static final int transparent_white_hex_11 = 0x7f060493;

  public static final int transparent_white_hex_22 = 0x7f060494;

  public static final int transparent_white_hex_33 = 0x7f060495;

  public static final int transparent_white_hex_44 = 0x7f060496;

  public static final int transparent_white_hex_55 = 0x7f060497;

  public static final int transparent_white_hex_66 = 0x7f060498;

  public static final int transparent_white_hex_77 = 0x7f060499;

  public static final int transparent_white_hex_88 = 0x7f06049a;

  public static final int transparent_white_hex_99 = 0x7f06049b;

  public static final int transparent_white_hex_aa = 0x7f06049c;

  public static final int transparent_white_hex_bb = 0x7f06049d;

  public static final int transparent_white_hex_cc = 0x7f06049e;

  public static final int transparent_white_hex_dd = 0x7f06049f;

  public static final int transparent_white_hex_ee = 0x7f0604a0;

  /**
   * The transparent_white_percent_ fields run from 0x7f0604a1 to 0x7f0604b3, which is again 19
   * values.
   */
  public static final int transparent_white_percent_05 = 0x7f0604a1;

  public static final int transparent_white_percent_10 = 0x7f0604a2;

  public static final int transparent_white_percent_15 = 0x7f0604a3;

  public static final int transparent_white_percent_20 = 0x7f0604a4;

  public static final int transparent_white_percent_25 = 0x7f0604a5;

  public static final int transparent_white_percent_30 = 0x7f0604a6;

  public static final int transparent_white_percent_35 = 0x7f0604a7;

  public static final int transparent_white_percent_40 = 0x7f0604a8;

  public static final int transparent_white_percent_45 = 0x7f0604a9;

  public static final int transparent_white_percent_50 = 0x7f0604aa;

  public static final int transparent_white_percent_55 = 0x7f0604ab;

  public static final int transparent_white_percent_60 = 0x7f0604ac;

  public static final int transparent_white_percent_65 = 0x7f0604ad;

  public static final int transparent_white_percent_70 = 0x7f0604ae;

  public static final int transparent_white_percent_75 = 0x7f0604af;

  public static final int transparent_white_percent_80 = 0x7f0604b0;

  public static final int transparent_white_percent_85 = 0x7f0604b1;

  public static final int transparent_white_percent_90 = 0x7f0604b2;

  public static final int transparent_white_percent_95 = 0x7f0604b3;

  public static final int tt_appdownloader_notification_material_background_color = 0x7f0604bb;

  public static final int tt_appdownloader_notification_title_color = 0x7f0604bc;

  public static final int tt_appdownloader_s1 = 0x7f0604bd;

  public static final int tt_appdownloader_s13 = 0x7f0604be;

  public static final int tt_appdownloader_s18 = 0x7f0604bf;

  public static final int tt_appdownloader_s4 = 0x7f0604c0;

  public static final int tt_appdownloader_s8 = 0x7f0604c1;

  public static final int ttdownloader_transparent = 0x7f0604c2;

  public static final int w1 = 0x7f0604cb;

  public static final int w2 = 0x7f0604cc;

  public static final int w3 = 0x7f0604cd;

  public static final int w4 = 0x7f0604ce;

  public static final int w5 = 0x7f0604cf;

  public static final int warning_title = 0x7f0604d0;

  /**
   * The wechat_ run is contiguous from 0x7f0604eb to 0x7f060504, which is 26 values.
   */
  public static final int wechat_album_dropdown_count_text = 0x7f0604eb;

  public static final int wechat_album_dropdown_thumbnail_placeholder = 0x7f0604ec;

  public static final int wechat_album_dropdown_title_text = 0x7f0604ed;

  public static final int wechat_album_empty_view = 0x7f0604ee;

  public static final int wechat_album_popup_bg = 0x7f0604ef;

  public static final int wechat_bottom_toolbar_apply = 0x7f0604f0;

  public static final int wechat_bottom_toolbar_apply_text = 0x7f0604f1;

  public static final int wechat_bottom_toolbar_apply_text_disable = 0x7f0604f2;

  public static final int wechat_bottom_toolbar_bg = 0x7f0604f3;

  public static final int wechat_bottom_toolbar_preview = 0x7f0604f4;

  public static final int wechat_bottom_toolbar_preview_text = 0x7f0604f5;

  public static final int wechat_bottom_toolbar_preview_text_disable = 0x7f0604f6;

  public static final int wechat_capture = 0x7f0604f7;

  public static final int wechat_item_checkCircle_backgroundColor = 0x7f0604f8;

  public static final int wechat_item_checkCircle_borderColor = 0x7f0604f9;

  public static final int wechat_item_placeholder = 0x7f0604fa;

  public static final int wechat_page_bg = 0x7f0604fb;

  public static final int wechat_preview_bottom_toolbar_apply = 0x7f0604fc;

  public static final int wechat_preview_bottom_toolbar_apply_text = 0x7f0604fd;

  public static final int wechat_preview_bottom_toolbar_apply_text_disable = 0x7f0604fe;

  public static final int wechat_preview_bottom_toolbar_back_text = 0x7f0604ff;

  public static final int wechat_primary = 0x7f060500;

  public static final int wechat_primary_dark = 0x7f060501;

  public static final int wechat_toolbar_apply_image_none = 0x7f060502;

  public static final int wechat_toolbar_apply_image_pressed = 0x7f060503;

  public static final int wechat_toolbar_apply_image_unpressed = 0x7f060504;

  public static final int whisper_reply_dialog = 0x7f060507;

  /**
   * This is another blank final field, assigned 0x7f060509 in the static block. That places it
   * between whisper_reply_dialog (0x7f060507) and white_10 (0x7f06050a). As a non-constant, it
   * cannot be used as a switch case label or an annotation value.
   */
  public static final int white;

  /**
   * The white_ suffixes are decimal text and happen to sort the same as numbers here, because
   * every one has two digits.
   */
  public static final int white_10 = 0x7f06050a;

  public static final int white_16 = 0x7f06050b;

  public static final int white_19 = 0x7f06050c;

  public static final int white_20 = 0x7f06050d;

  public static final int white_25 = 0x7f06050e;

  public static final int white_30 = 0x7f06050f;

  public static final int white_40 = 0x7f060510;

  public static final int white_50 = 0x7f060511;

  public static final int white_60 = 0x7f060512;

  public static final int white_69 = 0x7f060513;

  public static final int white_70 = 0x7f060514;

  public static final int white_75 = 0x7f060515;

  public static final int white_79 = 0x7f060516;

  public static final int white_80 = 0x7f060517;

  public static final int white_91 = 0x7f060518;

  public static final int white_93 = 0x7f060519;

  public static final int white_95 = 0x7f06051a;

  public static final int white_black = 0x7f06051b;

  public static final int white_grey = 0x7f06051c;

  /**
   * yellow_primary at 0x7f060520 is the largest value in the class, and like every value here its
   * top byte 0x7f leaves the int positive.
   */
  public static final int yellow = 0x7f06051e;

  public static final int yellow_fec403 = 0x7f06051f;

  public static final int yellow_primary = 0x7f060520;

  // Assigned here, so these two are not compile-time constants.
  static {
    // These assignments run once, when R$color is first initialized. Reading a constant field from
    // another class does not trigger that initialization because the value is already inlined.
    // Reading drama_black or white does trigger it, so these two are read from the field at run
    // time.
    drama_black = 0x7f0601a4;
    white = 0x7f060509;
  }

  /**
   * The private constructor stops instances from being created, so every use goes through the
   * static fields.
   */
  private R$color() {}
}
