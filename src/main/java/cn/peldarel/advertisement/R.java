package cn.peldarel.advertisement;

/** Resource context constants. */
public final class R {
  private R() {
    // This class does not have instances.
  }

  /** Resource context constants. */
  public final static class color {
    private color() {
      // This class does not have instances.
    }

    public static final int Color_AliceBlue = 0x7F060000;

    public static final int Color_AntiqueWhite = 0x7F060001;

    public static final int Color_Aqua = 0x7F060002;

    public static final int Color_Aquamarine = 0x7F060003;

    public static final int Color_Azure = 0x7F060004;

    public static final int Color_Beige = 0x7F060005;

    public static final int Color_Bisque = 0x7F060006;

    public static final int Color_Black = 0x7F060007;

    public static final int Color_BlanchedAlmond = 0x7F060008;

    public static final int Color_Blue = 0x7F060009;

    public static final int Color_BlueViolet = 0x7F06000A;

    public static final int Color_Brown = 0x7F06000B;

    public static final int Color_BurlyWood = 0x7F06000C;

    public static final int Color_CadetBlue = 0x7F06000D;

    public static final int Color_Chartreuse = 0x7F06000E;

    public static final int Color_Chocolate = 0x7F06000F;

    public static final int Color_Coral = 0x7F060010;

    public static final int Color_CornflowerBlue = 0x7F060011;

    public static final int Color_Cornsilk = 0x7F060012;

    public static final int Color_Crimson = 0x7F060013;

    public static final int Color_Cyan = 0x7F060014;

    public static final int Color_DarkBlue = 0x7F060015;

    public static final int Color_DarkCyan = 0x7F060016;

    public static final int Color_DarkGoldenrod = 0x7F060017;

    public static final int Color_DarkGray = 0x7F060018;

    public static final int Color_DarkGreen = 0x7F060019;

    public static final int Color_DarkKhaki = 0x7F06001A;

    public static final int Color_DarkMagenta = 0x7F06001B;

    public static final int Color_DarkOliveGreen = 0x7F06001C;

    public static final int Color_DarkOrange = 0x7F06001D;

    public static final int Color_DarkOrchid = 0x7F06001E;

    public static final int Color_DarkRed = 0x7F06001F;

    public static final int Color_DarkSalmon = 0x7F060020;

    public static final int Color_DarkSeaGreen = 0x7F060021;

    public static final int Color_DarkSlateBlue = 0x7F060022;

    public static final int Color_DarkSlateGray = 0x7F060023;

    public static final int Color_DarkTurquoise = 0x7F060024;

    public static final int Color_DarkViolet = 0x7F060025;

    public static final int Color_DeepPink = 0x7F060026;

    public static final int Color_DeepSkyBlue = 0x7F060027;

    public static final int Color_DimGray = 0x7F060028;

    public static final int Color_DodgerBlue = 0x7F060029;

    public static final int Color_FireBrick = 0x7F06002A;

    public static final int Color_FloralWhite = 0x7F06002B;

    public static final int Color_ForestGreen = 0x7F06002C;

    public static final int Color_Fuchsia = 0x7F06002D;

    public static final int Color_Gainsboro = 0x7F06002E;

    public static final int Color_GhostWhite = 0x7F06002F;

    public static final int Color_Gold = 0x7F060030;

    public static final int Color_Goldenrod = 0x7F060031;

    public static final int Color_Gray = 0x7F060032;

    public static final int Color_Green = 0x7F060033;

    public static final int Color_GreenYellow = 0x7F060034;

    public static final int Color_Honeydew = 0x7F060035;

    public static final int Color_HotPink = 0x7F060036;

    public static final int Color_IndianRed = 0x7F060037;

    public static final int Color_Indigo = 0x7F060038;

    public static final int Color_Ivory = 0x7F060039;

    public static final int Color_Khaki = 0x7F06003A;

    public static final int Color_Lavender = 0x7F06003B;

    public static final int Color_LavenderBlush = 0x7F06003C;

    public static final int Color_LawnGreen = 0x7F06003D;

    public static final int Color_LemonChiffon = 0x7F06003E;

    public static final int Color_LightBlue = 0x7F06003F;

    public static final int Color_LightCoral = 0x7F060040;

    public static final int Color_LightCyan = 0x7F060041;

    public static final int Color_LightGoldenrodYellow = 0x7F060042;

    public static final int Color_LightGreen = 0x7F060043;

    public static final int Color_LightGrey = 0x7F060044;

    public static final int Color_LightPink = 0x7F060045;

    public static final int Color_LightSalmon = 0x7F060046;

    public static final int Color_LightSeaGreen = 0x7F060047;

    public static final int Color_LightSkyBlue = 0x7F060048;

    public static final int Color_LightSlateGray = 0x7F060049;

    public static final int Color_LightSteelBlue = 0x7F06004A;

    public static final int Color_LightYellow = 0x7F06004B;

    public static final int Color_Lime = 0x7F06004C;

    public static final int Color_LimeGreen = 0x7F06004D;

    public static final int Color_Linen = 0x7F06004E;

    public static final int Color_Magenta = 0x7F06004F;

    public static final int Color_Maroon = 0x7F060050;

    public static final int Color_MediumAquamarine = 0x7F060051;

    public static final int Color_MediumBlue = 0x7F060052;

    public static final int Color_MediumOrchid = 0x7F060053;

    public static final int Color_MediumPurple = 0x7F060054;

    public static final int Color_MediumSeaGreen = 0x7F060055;

    public static final int Color_MediumSlateBlue = 0x7F060056;

    public static final int Color_MediumSpringGreen = 0x7F060057;

    public static final int Color_MediumTurquoise = 0x7F060058;

    public static final int Color_MediumVioletRed = 0x7F060059;

    public static final int Color_MidnightBlue = 0x7F06005A;

    public static final int Color_MintCream = 0x7F06005B;

    public static final int Color_MistyRose = 0x7F06005C;

    public static final int Color_Moccasin = 0x7F06005D;

    public static final int Color_NavajoWhite = 0x7F06005E;

    public static final int Color_Navy = 0x7F06005F;

    public static final int Color_OldLace = 0x7F060060;

    public static final int Color_Olive = 0x7F060061;

    public static final int Color_OliveDrab = 0x7F060062;

    public static final int Color_Orange = 0x7F060063;

    public static final int Color_OrangeRed = 0x7F060064;

    public static final int Color_Orchid = 0x7F060065;

    public static final int Color_PaleGoldenrod = 0x7F060066;

    public static final int Color_PaleGreen = 0x7F060067;

    public static final int Color_PaleTurquoise = 0x7F060068;

    public static final int Color_PaleVioletRed = 0x7F060069;

    public static final int Color_PapayaWhip = 0x7F06006A;

    public static final int Color_PeachPuff = 0x7F06006B;

    public static final int Color_Peru = 0x7F06006C;

    public static final int Color_Pink = 0x7F06006D;

    public static final int Color_Plum = 0x7F06006E;

    public static final int Color_PowderBlue = 0x7F06006F;

    public static final int Color_Purple = 0x7F060070;

    public static final int Color_Red = 0x7F060071;

    public static final int Color_RosyBrown = 0x7F060072;

    public static final int Color_RoyalBlue = 0x7F060073;

    public static final int Color_SaddleBrown = 0x7F060074;

    public static final int Color_Salmon = 0x7F060075;

    public static final int Color_SandyBrown = 0x7F060076;

    public static final int Color_SeaGreen = 0x7F060077;

    public static final int Color_Seashell = 0x7F060078;

    public static final int Color_Sienna = 0x7F060079;

    public static final int Color_Silver = 0x7F06007A;

    public static final int Color_SkyBlue = 0x7F06007B;

    public static final int Color_SlateBlue = 0x7F06007C;

    public static final int Color_SlateGray = 0x7F06007D;

    public static final int Color_Snow = 0x7F06007E;

    public static final int Color_SpringGreen = 0x7F06007F;

    public static final int Color_SteelBlue = 0x7F060080;

    public static final int Color_Tan = 0x7F060081;

    public static final int Color_Teal = 0x7F060082;

    public static final int Color_Thistle = 0x7F060083;

    public static final int Color_Tomato = 0x7F060084;

    public static final int Color_Turquoise = 0x7F060085;

    public static final int Color_Violet = 0x7F060086;

    public static final int Color_Wheat = 0x7F060087;

    public static final int Color_White = 0x7F060088;

    public static final int Color_WhiteSmoke = 0x7F060089;

    public static final int Color_Yellow = 0x7F06008A;

    public static final int Color_YellowGreen = 0x7F06008B;

    public static final int abc_background_cache_hint_selector_material_dark = 0x7F06008C;

    public static final int abc_background_cache_hint_selector_material_light = 0x7F06008D;

    public static final int abc_btn_colored_borderless_text_material = 0x7F06008E;

    public static final int abc_btn_colored_text_material = 0x7F06008F;

    public static final int abc_color_highlight_material = 0x7F060090;

    public static final int abc_decor_view_status_guard = 0x7F060091;

    public static final int abc_decor_view_status_guard_light = 0x7F060092;

    public static final int abc_hint_foreground_material_dark = 0x7F060093;

    public static final int abc_hint_foreground_material_light = 0x7F060094;

    public static final int abc_primary_text_disable_only_material_dark = 0x7F060095;

    public static final int abc_primary_text_disable_only_material_light = 0x7F060096;

    public static final int abc_primary_text_material_dark = 0x7F060097;

    public static final int abc_primary_text_material_light = 0x7F060098;

    public static final int abc_search_url_text = 0x7F060099;

    public static final int abc_search_url_text_normal = 0x7F06009A;

    public static final int abc_search_url_text_pressed = 0x7F06009B;

    public static final int abc_search_url_text_selected = 0x7F06009C;

    public static final int abc_secondary_text_material_dark = 0x7F06009D;

    public static final int abc_secondary_text_material_light = 0x7F06009E;

    public static final int abc_tint_btn_checkable = 0x7F06009F;

    public static final int abc_tint_default = 0x7F0600A0;

    public static final int abc_tint_edittext = 0x7F0600A1;

    public static final int abc_tint_seek_thumb = 0x7F0600A2;

    public static final int abc_tint_spinner = 0x7F0600A3;

    public static final int abc_tint_switch_track = 0x7F0600A4;

    public static final int accent_material_dark = 0x7F0600A5;

    public static final int accent_material_light = 0x7F0600A6;

    public static final int androidx_core_ripple_material_light = 0x7F0600A8;

    public static final int androidx_core_secondary_text_default_material_light = 0x7F0600A9;

    public static final int background_floating_material_dark = 0x7F0600B5;

    public static final int background_floating_material_light = 0x7F0600B6;

    public static final int background_light_dark = 0x7F0600B7;

    public static final int background_material_dark = 0x7F0600B8;

    public static final int background_material_light = 0x7F0600B9;

    public static final int bg_grey = 0x7F0600BF;

    public static final int bg_grey_unable = 0x7F0600C0;

    public static final int bg_song_lyric = 0x7F0600C1;

    public static final int black = 0x7F0600C3;

    public static final int black_grey = 0x7F0600C4;

    public static final int blue = 0x7F0600C6;

    public static final int blue_7CABE2 = 0x7F0600C7;

    public static final int border_grey = 0x7F0600C9;

    public static final int bright_foreground_disabled_material_dark = 0x7F0600CA;

    public static final int bright_foreground_disabled_material_light = 0x7F0600CB;

    public static final int bright_foreground_inverse_material_dark = 0x7F0600CC;

    public static final int bright_foreground_inverse_material_light = 0x7F0600CD;

    public static final int bright_foreground_material_dark = 0x7F0600CE;

    public static final int bright_foreground_material_light = 0x7F0600CF;

    public static final int broadcast_nickname_color = 0x7F0600D0;

    public static final int button_material_dark = 0x7F0600D4;

    public static final int button_material_light = 0x7F0600D5;

    public static final int cardview_dark_background = 0x7F0600D7;

    public static final int cardview_light_background = 0x7F0600D8;

    public static final int cardview_shadow_end_color = 0x7F0600D9;

    public static final int cardview_shadow_start_color = 0x7F0600DA;

    public static final int chat_input = 0x7F0600DC;

    public static final int checkbox_themeable_attribute_color = 0x7F0600DD;

    public static final int colorAccent = 0x7F0600EA;

    public static final int colorControlActivated = 0x7F0600ED;

    public static final int colorPrimary = 0x7F0600EF;

    public static final int colorPrimaryDark = 0x7F0600F0;

    public static final int colorSplashBackground = 0x7F0600F1;

    public static final int colorToolbarText = 0x7F0600F2;

    public static final int colorTransparent = 0x7F0600F3;

    public static final int color_333333 = 0x7F0600F6;

    public static final int color_888888 = 0x7F0600F7;

    public static final int color_b4b4b4 = 0x7F0600F8;

    public static final int color_d8d8d8 = 0x7F0600FB;

    public static final int color_primary = 0x7F0600FF;

    public static final int color_primary_dark = 0x7F060100;

    public static final int common_background = 0x7F060104;

    public static final int common_bg = 0x7F060105;

    public static final int common_button_small_color = 0x7F060107;

    public static final int common_divider = 0x7F060108;

    public static final int cp_pink = 0x7F06010D;

    public static final int dark_yellow = 0x7F060112;

    public static final int defaultDivisionLine = 0x7F060126;

    public static final int defaultHintText = 0x7F060127;

    public static final int defaultLinkText = 0x7F060128;

    public static final int defaultMainText = 0x7F060129;

    public static final int default_item_checkCircle_backgroundColor = 0x7F06012A;

    public static final int default_item_checkCircle_borderColor = 0x7F06012B;

    public static final int default_pathColor = 0x7F06012C;

    public static final int default_text_color = 0x7F06012D;

    public static final int design_bottom_navigation_shadow_color = 0x7F06012E;

    public static final int design_box_stroke_color = 0x7F06012F;

    public static final int design_dark_default_color_background = 0x7F060130;

    public static final int design_dark_default_color_error = 0x7F060131;

    public static final int design_dark_default_color_on_background = 0x7F060132;

    public static final int design_dark_default_color_on_error = 0x7F060133;

    public static final int design_dark_default_color_on_primary = 0x7F060134;

    public static final int design_dark_default_color_on_secondary = 0x7F060135;

    public static final int design_dark_default_color_on_surface = 0x7F060136;

    public static final int design_dark_default_color_primary = 0x7F060137;

    public static final int design_dark_default_color_primary_dark = 0x7F060138;

    public static final int design_dark_default_color_primary_variant = 0x7F060139;

    public static final int design_dark_default_color_secondary = 0x7F06013A;

    public static final int design_dark_default_color_secondary_variant = 0x7F06013B;

    public static final int design_dark_default_color_surface = 0x7F06013C;

    public static final int design_default_color_background = 0x7F06013D;

    public static final int design_default_color_error = 0x7F06013E;

    public static final int design_default_color_on_background = 0x7F06013F;

    public static final int design_default_color_on_error = 0x7F060140;

    public static final int design_default_color_on_primary = 0x7F060141;

    public static final int design_default_color_on_secondary = 0x7F060142;

    public static final int design_default_color_on_surface = 0x7F060143;

    public static final int design_default_color_primary = 0x7F060144;

    public static final int design_default_color_primary_dark = 0x7F060145;

    public static final int design_default_color_primary_variant = 0x7F060146;

    public static final int design_default_color_secondary = 0x7F060147;

    public static final int design_default_color_secondary_variant = 0x7F060148;

    public static final int design_default_color_surface = 0x7F060149;

    public static final int design_error = 0x7F06014A;

    public static final int design_fab_shadow_end_color = 0x7F06014B;

    public static final int design_fab_shadow_mid_color = 0x7F06014C;

    public static final int design_fab_shadow_start_color = 0x7F06014D;

    public static final int design_fab_stroke_end_inner_color = 0x7F06014E;

    public static final int design_fab_stroke_end_outer_color = 0x7F06014F;

    public static final int design_fab_stroke_top_inner_color = 0x7F060150;

    public static final int design_fab_stroke_top_outer_color = 0x7F060151;

    public static final int design_icon_tint = 0x7F060152;

    public static final int design_snackbar_background_color = 0x7F060153;

    public static final int dim_foreground_disabled_material_dark = 0x7F060154;

    public static final int dim_foreground_disabled_material_light = 0x7F060155;

    public static final int dim_foreground_material_dark = 0x7F060156;

    public static final int dim_foreground_material_light = 0x7F060157;

    public static final int djx_background_switch_on = 0x7F06015A;

    public static final int djx_background_tab_pressed = 0x7F06015B;

    public static final int djx_banner_up_text_color = 0x7F06015C;

    public static final int djx_black_color = 0x7F06015D;

    public static final int djx_comment_background = 0x7F06015E;

    public static final int djx_comment_delete = 0x7F06015F;

    public static final int djx_comment_delete_cancel_text = 0x7F060160;

    public static final int djx_comment_dialog_background = 0x7F060161;

    public static final int djx_comment_dialog_line = 0x7F060162;

    public static final int djx_comment_dialog_text = 0x7F060163;

    public static final int djx_comment_hint = 0x7F060164;

    public static final int djx_comment_input_division = 0x7F060165;

    public static final int djx_cps_loading_error_color = 0x7F060166;

    public static final int djx_cps_tab_text_color = 0x7F060167;

    public static final int djx_cps_tab_text_highlight_color = 0x7F060168;

    public static final int djx_dislike_dialog_bg = 0x7F060169;

    public static final int djx_dislike_divider_color = 0x7F06016A;

    public static final int djx_dislike_index_dislike_color = 0x7F06016B;

    public static final int djx_dislike_index_dislike_des_color = 0x7F06016C;

    public static final int djx_divider = 0x7F06016D;

    public static final int djx_divider_privacy_dialog = 0x7F06016E;

    public static final int djx_draw_author_activity_bg = 0x7F06016F;

    public static final int djx_draw_comment_error_btn_color = 0x7F060170;

    public static final int djx_edittext_hint_color = 0x7F060171;

    public static final int djx_favorite_invalid_clear = 0x7F060172;

    public static final int djx_feed_grid_card_background_color = 0x7F060173;

    public static final int djx_homepage_indicator_text_color = 0x7F060174;

    public static final int djx_light_grey_bg_color = 0x7F060175;

    public static final int djx_loading_color1 = 0x7F060176;

    public static final int djx_loading_color2 = 0x7F060177;

    public static final int djx_native_ad_click_area_bg_color = 0x7F060178;

    public static final int djx_news_default_color = 0x7F060179;

    public static final int djx_news_detail_like_divide_line_color = 0x7F06017A;

    public static final int djx_news_error_toast_bg_color = 0x7F06017B;

    public static final int djx_news_error_toast_text_color = 0x7F06017C;

    public static final int djx_news_item_divider_color = 0x7F06017D;

    public static final int djx_news_no_network_tip_color = 0x7F06017E;

    public static final int djx_news_source_text_color = 0x7F06017F;

    public static final int djx_news_stick_text_color = 0x7F060180;

    public static final int djx_news_tab_divider_color = 0x7F060181;

    public static final int djx_news_tab_indicator_color = 0x7F060182;

    public static final int djx_news_tab_text_color = 0x7F060183;

    public static final int djx_news_title_text_color = 0x7F060184;

    public static final int djx_news_update_toast_bg_color = 0x7F060185;

    public static final int djx_news_video_duration_bg_color = 0x7F060186;

    public static final int djx_privacy_setting_title_color = 0x7F060187;

    public static final int djx_report_btn_background_disabled = 0x7F060188;

    public static final int djx_report_btn_background_enabled = 0x7F060189;

    public static final int djx_report_et_limit_text_color = 0x7F06018A;

    public static final int djx_report_link_guide_known_color = 0x7F06018B;

    public static final int djx_report_link_guide_seperate_line_color = 0x7F06018C;

    public static final int djx_report_link_guide_tip_color = 0x7F06018D;

    public static final int djx_report_link_guide_title_color = 0x7F06018E;

    public static final int djx_report_split_line_color = 0x7F06018F;

    public static final int djx_report_text_color = 0x7F060190;

    public static final int djx_report_title_text_color = 0x7F060191;

    public static final int djx_text_color_privacy_btn = 0x7F060192;

    public static final int djx_text_color_privacy_dialog = 0x7F060193;

    public static final int djx_transparent_color = 0x7F060194;

    public static final int djx_video_card_item_bg_color = 0x7F060195;

    public static final int djx_video_card_load_anim_color = 0x7F060196;

    public static final int djx_video_card_load_text_color = 0x7F060197;

    public static final int djx_webview_error_text_color = 0x7F060198;

    public static final int djx_white_80 = 0x7F060199;

    public static final int djx_white_color = 0x7F06019A;

    public static final int djx_white_e6 = 0x7F06019B;

    public static final int ec_store_window_background = 0x7F0601AA;

    public static final int error_color_material_dark = 0x7F0601B0;

    public static final int error_color_material_light = 0x7F0601B1;

    public static final int finestBlack = 0x7F0601BB;

    public static final int finestBlack05 = 0x7F0601BC;

    public static final int finestBlack10 = 0x7F0601BD;

    public static final int finestBlack20 = 0x7F0601BE;

    public static final int finestBlack30 = 0x7F0601BF;

    public static final int finestBlack40 = 0x7F0601C0;

    public static final int finestGray = 0x7F0601C1;

    public static final int finestGray10 = 0x7F0601C2;

    public static final int finestGray20 = 0x7F0601C3;

    public static final int finestSilver = 0x7F0601C4;

    public static final int finestWhite = 0x7F0601C5;

    public static final int finestWhite10 = 0x7F0601C6;

    public static final int finestWhite20 = 0x7F0601C7;

    public static final int finestWhite30 = 0x7F0601C8;

    public static final int fliter_border = 0x7F0601CA;

    public static final int fliter_selected = 0x7F0601CB;

    public static final int folder_text_color = 0x7F0601CE;

    public static final int foreground_material_dark = 0x7F0601CF;

    public static final int foreground_material_light = 0x7F0601D0;

    public static final int gift_bg = 0x7F0601D5;

    public static final int gift_party_line = 0x7F0601D6;

    public static final int gray_e9 = 0x7F0601DC;

    public static final int gray_ed = 0x7F0601DD;

    public static final int gray_f0 = 0x7F0601DE;

    public static final int gray_f1 = 0x7F0601DF;

    public static final int gray_f5 = 0x7F0601E0;

    public static final int gray_f7 = 0x7F0601E1;

    public static final int gray_f8 = 0x7F0601E2;

    public static final int grey = 0x7F0601E5;

    public static final int grey_c0 = 0x7F0601E6;

    public static final int grey_f3 = 0x7F0601E7;

    public static final int grey_hex_00 = 0x7F0601E8;

    public static final int grey_hex_01 = 0x7F0601E9;

    public static final int grey_hex_02 = 0x7F0601EA;

    public static final int grey_hex_03 = 0x7F0601EB;

    public static final int grey_hex_04 = 0x7F0601EC;

    public static final int grey_hex_05 = 0x7F0601ED;

    public static final int grey_hex_06 = 0x7F0601EE;

    public static final int grey_hex_07 = 0x7F0601EF;

    public static final int grey_hex_08 = 0x7F0601F0;

    public static final int grey_hex_09 = 0x7F0601F1;

    public static final int grey_hex_0a = 0x7F0601F2;

    public static final int grey_hex_0b = 0x7F0601F3;

    public static final int grey_hex_0c = 0x7F0601F4;

    public static final int grey_hex_0d = 0x7F0601F5;

    public static final int grey_hex_0e = 0x7F0601F6;

    public static final int grey_hex_0f = 0x7F0601F7;

    public static final int grey_hex_10 = 0x7F0601F8;

    public static final int grey_hex_11 = 0x7F0601F9;

    public static final int grey_hex_12 = 0x7F0601FA;

    public static final int grey_hex_13 = 0x7F0601FB;

    public static final int grey_hex_14 = 0x7F0601FC;

    public static final int grey_hex_15 = 0x7F0601FD;

    public static final int grey_hex_16 = 0x7F0601FE;

    public static final int grey_hex_17 = 0x7F0601FF;

    public static final int grey_hex_18 = 0x7F060200;

    public static final int grey_hex_19 = 0x7F060201;

    public static final int grey_hex_1a = 0x7F060202;

    public static final int grey_hex_1b = 0x7F060203;

    public static final int grey_hex_1c = 0x7F060204;

    public static final int grey_hex_1d = 0x7F060205;

    public static final int grey_hex_1e = 0x7F060206;

    public static final int grey_hex_1f = 0x7F060207;

    public static final int grey_hex_20 = 0x7F060208;

    public static final int grey_hex_21 = 0x7F060209;

    public static final int grey_hex_22 = 0x7F06020A;

    public static final int grey_hex_23 = 0x7F06020B;

    public static final int grey_hex_24 = 0x7F06020C;

    public static final int grey_hex_25 = 0x7F06020D;

    public static final int grey_hex_26 = 0x7F06020E;

    public static final int grey_hex_27 = 0x7F06020F;

    public static final int grey_hex_28 = 0x7F060210;

    public static final int grey_hex_29 = 0x7F060211;

    public static final int grey_hex_2a = 0x7F060212;

    public static final int grey_hex_2b = 0x7F060213;

    public static final int grey_hex_2c = 0x7F060214;

    public static final int grey_hex_2d = 0x7F060215;

    public static final int grey_hex_2e = 0x7F060216;

    public static final int grey_hex_2f = 0x7F060217;

    public static final int grey_hex_30 = 0x7F060218;

    public static final int grey_hex_31 = 0x7F060219;

    public static final int grey_hex_32 = 0x7F06021A;

    public static final int grey_hex_33 = 0x7F06021B;

    public static final int grey_hex_34 = 0x7F06021C;

    public static final int grey_hex_35 = 0x7F06021D;

    public static final int grey_hex_36 = 0x7F06021E;

    public static final int grey_hex_37 = 0x7F06021F;

    public static final int grey_hex_38 = 0x7F060220;

    public static final int grey_hex_39 = 0x7F060221;

    public static final int grey_hex_3a = 0x7F060222;

    public static final int grey_hex_3b = 0x7F060223;

    public static final int grey_hex_3c = 0x7F060224;

    public static final int grey_hex_3d = 0x7F060225;

    public static final int grey_hex_3e = 0x7F060226;

    public static final int grey_hex_3f = 0x7F060227;

    public static final int grey_hex_40 = 0x7F060228;

    public static final int grey_hex_41 = 0x7F060229;

    public static final int grey_hex_42 = 0x7F06022A;

    public static final int grey_hex_43 = 0x7F06022B;

    public static final int grey_hex_44 = 0x7F06022C;

    public static final int grey_hex_45 = 0x7F06022D;

    public static final int grey_hex_46 = 0x7F06022E;

    public static final int grey_hex_47 = 0x7F06022F;

    public static final int grey_hex_48 = 0x7F060230;

    public static final int grey_hex_49 = 0x7F060231;

    public static final int grey_hex_4a = 0x7F060232;

    public static final int grey_hex_4b = 0x7F060233;

    public static final int grey_hex_4c = 0x7F060234;

    public static final int grey_hex_4d = 0x7F060235;

    public static final int grey_hex_4e = 0x7F060236;

    public static final int grey_hex_4f = 0x7F060237;

    public static final int grey_hex_50 = 0x7F060238;

    public static final int grey_hex_51 = 0x7F060239;

    public static final int grey_hex_52 = 0x7F06023A;

    public static final int grey_hex_53 = 0x7F06023B;

    public static final int grey_hex_54 = 0x7F06023C;

    public static final int grey_hex_55 = 0x7F06023D;

    public static final int grey_hex_56 = 0x7F06023E;

    public static final int grey_hex_57 = 0x7F06023F;

    public static final int grey_hex_58 = 0x7F060240;

    public static final int grey_hex_59 = 0x7F060241;

    public static final int grey_hex_5a = 0x7F060242;

    public static final int grey_hex_5b = 0x7F060243;

    public static final int grey_hex_5c = 0x7F060244;

    public static final int grey_hex_5d = 0x7F060245;

    public static final int grey_hex_5e = 0x7F060246;

    public static final int grey_hex_5f = 0x7F060247;

    public static final int grey_hex_60 = 0x7F060248;

    public static final int grey_hex_61 = 0x7F060249;

    public static final int grey_hex_62 = 0x7F06024A;

    public static final int grey_hex_63 = 0x7F06024B;

    public static final int grey_hex_64 = 0x7F06024C;

    public static final int grey_hex_65 = 0x7F06024D;

    public static final int grey_hex_66 = 0x7F06024E;

    public static final int grey_hex_67 = 0x7F06024F;

    public static final int grey_hex_68 = 0x7F060250;

    public static final int grey_hex_69 = 0x7F060251;

    public static final int grey_hex_6a = 0x7F060252;

    public static final int grey_hex_6b = 0x7F060253;

    public static final int grey_hex_6c = 0x7F060254;

    public static final int grey_hex_6d = 0x7F060255;

    public static final int grey_hex_6e = 0x7F060256;

    public static final int grey_hex_6f = 0x7F060257;

    public static final int grey_hex_70 = 0x7F060258;

    public static final int grey_hex_71 = 0x7F060259;

    public static final int grey_hex_72 = 0x7F06025A;

    public static final int grey_hex_73 = 0x7F06025B;

    public static final int grey_hex_74 = 0x7F06025C;

    public static final int grey_hex_75 = 0x7F06025D;

    public static final int grey_hex_76 = 0x7F06025E;

    public static final int grey_hex_77 = 0x7F06025F;

    public static final int grey_hex_78 = 0x7F060260;

    public static final int grey_hex_79 = 0x7F060261;

    public static final int grey_hex_7a = 0x7F060262;

    public static final int grey_hex_7b = 0x7F060263;

    public static final int grey_hex_7c = 0x7F060264;

    public static final int grey_hex_7d = 0x7F060265;

    public static final int grey_hex_7e = 0x7F060266;

    public static final int grey_hex_7f = 0x7F060267;

    public static final int grey_hex_80 = 0x7F060268;

    public static final int grey_hex_81 = 0x7F060269;

    public static final int grey_hex_82 = 0x7F06026A;

    public static final int grey_hex_83 = 0x7F06026B;

    public static final int grey_hex_84 = 0x7F06026C;

    public static final int grey_hex_85 = 0x7F06026D;

    public static final int grey_hex_86 = 0x7F06026E;

    public static final int grey_hex_87 = 0x7F06026F;

    public static final int grey_hex_88 = 0x7F060270;

    public static final int grey_hex_89 = 0x7F060271;

    public static final int grey_hex_8a = 0x7F060272;

    public static final int grey_hex_8b = 0x7F060273;

    public static final int grey_hex_8c = 0x7F060274;

    public static final int grey_hex_8d = 0x7F060275;

    public static final int grey_hex_8e = 0x7F060276;

    public static final int grey_hex_8f = 0x7F060277;

    public static final int grey_hex_90 = 0x7F060278;

    public static final int grey_hex_91 = 0x7F060279;

    public static final int grey_hex_92 = 0x7F06027A;

    public static final int grey_hex_93 = 0x7F06027B;

    public static final int grey_hex_94 = 0x7F06027C;

    public static final int grey_hex_95 = 0x7F06027D;

    public static final int grey_hex_96 = 0x7F06027E;

    public static final int grey_hex_97 = 0x7F06027F;

    public static final int grey_hex_98 = 0x7F060280;

    public static final int grey_hex_99 = 0x7F060281;

    public static final int grey_hex_9a = 0x7F060282;

    public static final int grey_hex_9b = 0x7F060283;

    public static final int grey_hex_9c = 0x7F060284;

    public static final int grey_hex_9d = 0x7F060285;

    public static final int grey_hex_9e = 0x7F060286;

    public static final int grey_hex_9f = 0x7F060287;

    public static final int grey_hex_a0 = 0x7F060288;

    public static final int grey_hex_a1 = 0x7F060289;

    public static final int grey_hex_a2 = 0x7F06028A;

    public static final int grey_hex_a3 = 0x7F06028B;

    public static final int grey_hex_a4 = 0x7F06028C;

    public static final int grey_hex_a5 = 0x7F06028D;

    public static final int grey_hex_a6 = 0x7F06028E;

    public static final int grey_hex_a7 = 0x7F06028F;

    public static final int grey_hex_a8 = 0x7F060290;

    public static final int grey_hex_a9 = 0x7F060291;

    public static final int grey_hex_aa = 0x7F060292;

    public static final int grey_hex_ab = 0x7F060293;

    public static final int grey_hex_ac = 0x7F060294;

    public static final int grey_hex_ad = 0x7F060295;

    public static final int grey_hex_ae = 0x7F060296;

    public static final int grey_hex_af = 0x7F060297;

    public static final int grey_hex_b0 = 0x7F060298;

    public static final int grey_hex_b1 = 0x7F060299;

    public static final int grey_hex_b2 = 0x7F06029A;

    public static final int grey_hex_b3 = 0x7F06029B;

    public static final int grey_hex_b4 = 0x7F06029C;

    public static final int grey_hex_b5 = 0x7F06029D;

    public static final int grey_hex_b6 = 0x7F06029E;

    public static final int grey_hex_b7 = 0x7F06029F;

    public static final int grey_hex_b8 = 0x7F0602A0;

    public static final int grey_hex_b9 = 0x7F0602A1;

    public static final int grey_hex_ba = 0x7F0602A2;

    public static final int grey_hex_bb = 0x7F0602A3;

    public static final int grey_hex_bc = 0x7F0602A4;

    public static final int grey_hex_bd = 0x7F0602A5;

    public static final int grey_hex_be = 0x7F0602A6;

    public static final int grey_hex_bf = 0x7F0602A7;

    public static final int grey_hex_c0 = 0x7F0602A8;

    public static final int grey_hex_c1 = 0x7F0602A9;

    public static final int grey_hex_c2 = 0x7F0602AA;

    public static final int grey_hex_c3 = 0x7F0602AB;

    public static final int grey_hex_c4 = 0x7F0602AC;

    public static final int grey_hex_c5 = 0x7F0602AD;

    public static final int grey_hex_c6 = 0x7F0602AE;

    public static final int grey_hex_c7 = 0x7F0602AF;

    public static final int grey_hex_c8 = 0x7F0602B0;

    public static final int grey_hex_c9 = 0x7F0602B1;

    public static final int grey_hex_ca = 0x7F0602B2;

    public static final int grey_hex_cb = 0x7F0602B3;

    public static final int grey_hex_cc = 0x7F0602B4;

    public static final int grey_hex_cd = 0x7F0602B5;

    public static final int grey_hex_ce = 0x7F0602B6;

    public static final int grey_hex_cf = 0x7F0602B7;

    public static final int grey_hex_d0 = 0x7F0602B8;

    public static final int grey_hex_d1 = 0x7F0602B9;

    public static final int grey_hex_d2 = 0x7F0602BA;

    public static final int grey_hex_d3 = 0x7F0602BB;

    public static final int grey_hex_d4 = 0x7F0602BC;

    public static final int grey_hex_d5 = 0x7F0602BD;

    public static final int grey_hex_d6 = 0x7F0602BE;

    public static final int grey_hex_d7 = 0x7F0602BF;

    public static final int grey_hex_d8 = 0x7F0602C0;

    public static final int grey_hex_d9 = 0x7F0602C1;

    public static final int grey_hex_da = 0x7F0602C2;

    public static final int grey_hex_db = 0x7F0602C3;

    public static final int grey_hex_dc = 0x7F0602C4;

    public static final int grey_hex_dd = 0x7F0602C5;

    public static final int grey_hex_de = 0x7F0602C6;

    public static final int grey_hex_df = 0x7F0602C7;

    public static final int grey_hex_e0 = 0x7F0602C8;

    public static final int grey_hex_e1 = 0x7F0602C9;

    public static final int grey_hex_e2 = 0x7F0602CA;

    public static final int grey_hex_e3 = 0x7F0602CB;

    public static final int grey_hex_e4 = 0x7F0602CC;

    public static final int grey_hex_e5 = 0x7F0602CD;

    public static final int grey_hex_e6 = 0x7F0602CE;

    public static final int grey_hex_e7 = 0x7F0602CF;

    public static final int grey_hex_e8 = 0x7F0602D0;

    public static final int grey_hex_e9 = 0x7F0602D1;

    public static final int grey_hex_ea = 0x7F0602D2;

    public static final int grey_hex_eb = 0x7F0602D3;

    public static final int grey_hex_ec = 0x7F0602D4;

    public static final int grey_hex_ed = 0x7F0602D5;

    public static final int grey_hex_ee = 0x7F0602D6;

    public static final int grey_hex_ef = 0x7F0602D7;

    public static final int grey_hex_f0 = 0x7F0602D8;

    public static final int grey_hex_f1 = 0x7F0602D9;

    public static final int grey_hex_f2 = 0x7F0602DA;

    public static final int grey_hex_f3 = 0x7F0602DB;

    public static final int grey_hex_f4 = 0x7F0602DC;

    public static final int grey_hex_f5 = 0x7F0602DD;

    public static final int grey_hex_f6 = 0x7F0602DE;

    public static final int grey_hex_f7 = 0x7F0602DF;

    public static final int grey_hex_f8 = 0x7F0602E0;

    public static final int grey_hex_f9 = 0x7F0602E1;

    public static final int grey_hex_fa = 0x7F0602E2;

    public static final int grey_hex_fb = 0x7F0602E3;

    public static final int grey_hex_fc = 0x7F0602E4;

    public static final int grey_hex_fd = 0x7F0602E5;

    public static final int grey_hex_fe = 0x7F0602E6;

    public static final int grey_hex_ff = 0x7F0602E7;

    public static final int grey_percent_05 = 0x7F0602E8;

    public static final int grey_percent_10 = 0x7F0602E9;

    public static final int grey_percent_15 = 0x7F0602EA;

    public static final int grey_percent_20 = 0x7F0602EB;

    public static final int grey_percent_25 = 0x7F0602EC;

    public static final int grey_percent_30 = 0x7F0602ED;

    public static final int grey_percent_35 = 0x7F0602EE;

    public static final int grey_percent_40 = 0x7F0602EF;

    public static final int grey_percent_45 = 0x7F0602F0;

    public static final int grey_percent_50 = 0x7F0602F1;

    public static final int grey_percent_55 = 0x7F0602F2;

    public static final int grey_percent_60 = 0x7F0602F3;

    public static final int grey_percent_65 = 0x7F0602F4;

    public static final int grey_percent_70 = 0x7F0602F5;

    public static final int grey_percent_75 = 0x7F0602F6;

    public static final int grey_percent_80 = 0x7F0602F7;

    public static final int grey_percent_85 = 0x7F0602F8;

    public static final int grey_percent_90 = 0x7F0602F9;

    public static final int grey_percent_95 = 0x7F0602FA;

    public static final int grey_primary = 0x7F0602FB;

    public static final int high_grade_color = 0x7F060301;

    public static final int highlighted_text_material_dark = 0x7F060302;

    public static final int highlighted_text_material_light = 0x7F060303;

    public static final int light_green = 0x7F06031E;

    public static final int light_pink = 0x7F06031F;

    public static final int light_pink2 = 0x7F060320;

    public static final int light_red = 0x7F060321;

    public static final int live_pack_tab_color = 0x7F060333;

    public static final int live_pack_tab_color_light = 0x7F060334;

    public static final int material_blue_grey_800 = 0x7F060345;

    public static final int material_blue_grey_900 = 0x7F060346;

    public static final int material_blue_grey_950 = 0x7F060347;

    public static final int material_cursor_color = 0x7F060348;

    public static final int material_deep_teal_200 = 0x7F060349;

    public static final int material_deep_teal_500 = 0x7F06034A;

    public static final int material_grey_100 = 0x7F06034B;

    public static final int material_grey_300 = 0x7F06034C;

    public static final int material_grey_50 = 0x7F06034D;

    public static final int material_grey_600 = 0x7F06034E;

    public static final int material_grey_800 = 0x7F06034F;

    public static final int material_grey_850 = 0x7F060350;

    public static final int material_grey_900 = 0x7F060351;

    public static final int material_on_background_disabled = 0x7F060352;

    public static final int material_on_background_emphasis_high_type = 0x7F060353;

    public static final int material_on_background_emphasis_medium = 0x7F060354;

    public static final int material_on_primary_disabled = 0x7F060355;

    public static final int material_on_primary_emphasis_high_type = 0x7F060356;

    public static final int material_on_primary_emphasis_medium = 0x7F060357;

    public static final int material_on_surface_disabled = 0x7F060358;

    public static final int material_on_surface_emphasis_high_type = 0x7F060359;

    public static final int material_on_surface_emphasis_medium = 0x7F06035A;

    public static final int material_on_surface_stroke = 0x7F06035B;

    public static final int material_slider_active_tick_marks_color = 0x7F06035C;

    public static final int material_slider_active_track_color = 0x7F06035D;

    public static final int material_slider_halo_color = 0x7F06035E;

    public static final int material_slider_inactive_tick_marks_color = 0x7F06035F;

    public static final int material_slider_inactive_track_color = 0x7F060360;

    public static final int material_slider_thumb_color = 0x7F060361;

    public static final int material_timepicker_button_background = 0x7F060362;

    public static final int material_timepicker_button_stroke = 0x7F060363;

    public static final int material_timepicker_clock_text_color = 0x7F060364;

    public static final int material_timepicker_clockface = 0x7F060365;

    public static final int material_timepicker_modebutton_tint = 0x7F060366;

    public static final int meet_tip = 0x7F060370;

    public static final int mn_colorDialogImageTintColor = 0x7F060374;

    public static final int mn_colorDialogProgressBarBgColor = 0x7F060375;

    public static final int mn_colorDialogProgressBarColor = 0x7F060376;

    public static final int mn_colorDialogProgressBarProgressColor = 0x7F060377;

    public static final int mn_colorDialogProgressBarSecondProgressColor = 0x7F060378;

    public static final int mn_colorDialogTextColor = 0x7F060379;

    public static final int mn_colorDialogTrans = 0x7F06037A;

    public static final int mn_colorDialogViewBg = 0x7F06037B;

    public static final int mn_colorDialogWindowBg = 0x7F06037C;

    public static final int mtrl_btn_bg_color_selector = 0x7F06037F;

    public static final int mtrl_btn_ripple_color = 0x7F060380;

    public static final int mtrl_btn_stroke_color_selector = 0x7F060381;

    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7F060382;

    public static final int mtrl_btn_text_btn_ripple_color = 0x7F060383;

    public static final int mtrl_btn_text_color_disabled = 0x7F060384;

    public static final int mtrl_btn_text_color_selector = 0x7F060385;

    public static final int mtrl_btn_transparent_bg_color = 0x7F060386;

    public static final int mtrl_calendar_item_stroke_color = 0x7F060387;

    public static final int mtrl_calendar_selected_range = 0x7F060388;

    public static final int mtrl_card_view_foreground = 0x7F060389;

    public static final int mtrl_card_view_ripple = 0x7F06038A;

    public static final int mtrl_chip_background_color = 0x7F06038B;

    public static final int mtrl_chip_close_icon_tint = 0x7F06038C;

    public static final int mtrl_chip_surface_color = 0x7F06038D;

    public static final int mtrl_chip_text_color = 0x7F06038E;

    public static final int mtrl_choice_chip_background_color = 0x7F06038F;

    public static final int mtrl_choice_chip_ripple_color = 0x7F060390;

    public static final int mtrl_choice_chip_text_color = 0x7F060391;

    public static final int mtrl_error = 0x7F060392;

    public static final int mtrl_fab_bg_color_selector = 0x7F060393;

    public static final int mtrl_fab_icon_text_color_selector = 0x7F060394;

    public static final int mtrl_fab_ripple_color = 0x7F060395;

    public static final int mtrl_filled_background_color = 0x7F060396;

    public static final int mtrl_filled_icon_tint = 0x7F060397;

    public static final int mtrl_filled_stroke_color = 0x7F060398;

    public static final int mtrl_indicator_text_color = 0x7F060399;

    public static final int mtrl_navigation_bar_colored_item_tint = 0x7F06039A;

    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7F06039B;

    public static final int mtrl_navigation_bar_item_tint = 0x7F06039C;

    public static final int mtrl_navigation_bar_ripple_color = 0x7F06039D;

    public static final int mtrl_navigation_item_background_color = 0x7F06039E;

    public static final int mtrl_navigation_item_icon_tint = 0x7F06039F;

    public static final int mtrl_navigation_item_text_color = 0x7F0603A0;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7F0603A1;

    public static final int mtrl_on_surface_ripple_color = 0x7F0603A2;

    public static final int mtrl_outlined_icon_tint = 0x7F0603A3;

    public static final int mtrl_outlined_stroke_color = 0x7F0603A4;

    public static final int mtrl_popupmenu_overlay_color = 0x7F0603A5;

    public static final int mtrl_scrim_color = 0x7F0603A6;

    public static final int mtrl_tabs_colored_ripple_color = 0x7F0603A7;

    public static final int mtrl_tabs_icon_color_selector = 0x7F0603A8;

    public static final int mtrl_tabs_icon_color_selector_colored = 0x7F0603A9;

    public static final int mtrl_tabs_legacy_text_color_selector = 0x7F0603AA;

    public static final int mtrl_tabs_ripple_color = 0x7F0603AB;

    public static final int mtrl_text_btn_text_color_selector = 0x7F0603AC;

    public static final int mtrl_textinput_default_box_stroke_color = 0x7F0603AD;

    public static final int mtrl_textinput_disabled_color = 0x7F0603AE;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x7F0603AF;

    public static final int mtrl_textinput_focused_box_stroke_color = 0x7F0603B0;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7F0603B1;

    public static final int notification_action_color_filter = 0x7F0603B5;

    public static final int notification_icon_bg_color = 0x7F0603B6;

    public static final int notification_material_background_media_default_color = 0x7F0603B7;

    public static final int orange = 0x7F0603BB;

    public static final int permission_content = 0x7F0603C5;

    public static final int pink = 0x7F0603D1;

    public static final int pink85 = 0x7F0603D2;

    public static final int post_face_button_sel = 0x7F0603DB;

    public static final int post_face_div = 0x7F0603DC;

    public static final int post_face_sel = 0x7F0603DD;

    public static final int preview_bottom_size = 0x7F0603E5;

    public static final int preview_bottom_toolbar_bg = 0x7F0603E6;

    public static final int primary_dark_material_dark = 0x7F0603E7;

    public static final int primary_dark_material_light = 0x7F0603E8;

    public static final int primary_material_dark = 0x7F0603EA;

    public static final int primary_material_light = 0x7F0603EB;

    public static final int primary_text_default_material_dark = 0x7F0603EC;

    public static final int primary_text_default_material_light = 0x7F0603ED;

    public static final int primary_text_disabled_material_dark = 0x7F0603EE;

    public static final int primary_text_disabled_material_light = 0x7F0603EF;

    public static final int purple_826AFF = 0x7F0603F1;

    public static final int radiobutton_themeable_attribute_color = 0x7F0603F2;

    public static final int red = 0x7F0603F3;

    public static final int reply_notice_text_color = 0x7F0603F5;

    public static final int rippelColor = 0x7F0603F9;

    public static final int ripple_material_dark = 0x7F0603FA;

    public static final int ripple_material_light = 0x7F0603FB;

    public static final int secondary_text_default_material_dark = 0x7F060406;

    public static final int secondary_text_default_material_light = 0x7F060407;

    public static final int secondary_text_disabled_material_dark = 0x7F060408;

    public static final int secondary_text_disabled_material_light = 0x7F060409;

    public static final int sex_edit = 0x7F060412;

    public static final int sex_edit_female = 0x7F060413;

    public static final int sex_edit_male = 0x7F060414;

    public static final int share_bg = 0x7F060416;

    public static final int switch_blue = 0x7F060426;

    public static final int switch_thumb_disabled_material_dark = 0x7F060427;

    public static final int switch_thumb_disabled_material_light = 0x7F060428;

    public static final int switch_thumb_material_dark = 0x7F060429;

    public static final int switch_thumb_material_light = 0x7F06042A;

    public static final int switch_thumb_normal_material_dark = 0x7F06042B;

    public static final int switch_thumb_normal_material_light = 0x7F06042C;

    public static final int tab_grey = 0x7F06042E;

    public static final int tab_yellow = 0x7F06042F;

    public static final int test_mtrl_calendar_day = 0x7F060439;

    public static final int test_mtrl_calendar_day_selected = 0x7F06043A;

    public static final int text_333333 = 0x7F06043C;

    public static final int text_555555 = 0x7F06043D;

    public static final int text_888888 = 0x7F06043E;

    public static final int text_black = 0x7F06043F;

    public static final int text_blue = 0x7F060440;

    public static final int text_button = 0x7F060441;

    public static final int text_gray = 0x7F060443;

    public static final int text_green = 0x7F060444;

    public static final int text_grey = 0x7F060445;

    public static final int text_grey2 = 0x7F060446;

    public static final int text_grey3 = 0x7F060447;

    public static final int text_grey_15 = 0x7F060448;

    public static final int text_grey_tab = 0x7F060449;

    public static final int text_grey_unable = 0x7F06044A;

    public static final int text_hint = 0x7F06044B;

    public static final int text_primary = 0x7F06044C;

    public static final int text_sign = 0x7F06044D;

    public static final int text_sing = 0x7F06044E;

    public static final int text_title = 0x7F06044F;

    public static final int text_yellow = 0x7F060450;

    public static final int tip_yellow = 0x7F060452;

    public static final int tooltip_background_dark = 0x7F060455;

    public static final int tooltip_background_light = 0x7F060456;

    public static final int topic_sel = 0x7F060458;

    public static final int tran = 0x7F06045A;

    public static final int trans_10 = 0x7F06045B;

    public static final int trans_14 = 0x7F06045C;

    public static final int trans_15 = 0x7F06045D;

    public static final int trans_19 = 0x7F06045E;

    public static final int trans_20 = 0x7F06045F;

    public static final int trans_25 = 0x7F060460;

    public static final int trans_30 = 0x7F060461;

    public static final int trans_40 = 0x7F060462;

    public static final int trans_40_black = 0x7F060463;

    public static final int trans_45 = 0x7F060464;

    public static final int trans_49 = 0x7F060465;

    public static final int trans_50 = 0x7F060466;

    public static final int trans_60 = 0x7F060467;

    public static final int trans_65 = 0x7F060468;

    public static final int trans_70 = 0x7F060469;

    public static final int trans_75 = 0x7F06046A;

    public static final int trans_8 = 0x7F06046B;

    public static final int trans_80 = 0x7F06046C;

    public static final int trans_93 = 0x7F06046D;

    public static final int trans_94 = 0x7F06046E;

    public static final int transparent = 0x7F06046F;

    public static final int transparent_black_hex_11 = 0x7F060470;

    public static final int transparent_black_hex_22 = 0x7F060471;

    public static final int transparent_black_hex_33 = 0x7F060472;

    public static final int transparent_black_hex_44 = 0x7F060473;

    public static final int transparent_black_hex_55 = 0x7F060474;

    public static final int transparent_black_hex_66 = 0x7F060475;

    public static final int transparent_black_hex_77 = 0x7F060476;

    public static final int transparent_black_hex_88 = 0x7F060477;

    public static final int transparent_black_hex_99 = 0x7F060478;

    public static final int transparent_black_hex_aa = 0x7F060479;

    public static final int transparent_black_hex_bb = 0x7F06047A;

    public static final int transparent_black_hex_cc = 0x7F06047B;

    public static final int transparent_black_hex_dd = 0x7F06047C;

    public static final int transparent_black_hex_ee = 0x7F06047D;

    public static final int transparent_black_percent_05 = 0x7F06047E;

    public static final int transparent_black_percent_10 = 0x7F06047F;

    public static final int transparent_black_percent_15 = 0x7F060480;

    public static final int transparent_black_percent_20 = 0x7F060481;

    public static final int transparent_black_percent_25 = 0x7F060482;

    public static final int transparent_black_percent_30 = 0x7F060483;

    public static final int transparent_black_percent_35 = 0x7F060484;

    public static final int transparent_black_percent_40 = 0x7F060485;

    public static final int transparent_black_percent_45 = 0x7F060486;

    public static final int transparent_black_percent_50 = 0x7F060487;

    public static final int transparent_black_percent_55 = 0x7F060488;

    public static final int transparent_black_percent_60 = 0x7F060489;

    public static final int transparent_black_percent_65 = 0x7F06048A;

    public static final int transparent_black_percent_70 = 0x7F06048B;

    public static final int transparent_black_percent_75 = 0x7F06048C;

    public static final int transparent_black_percent_80 = 0x7F06048D;

    public static final int transparent_black_percent_85 = 0x7F06048E;

    public static final int transparent_black_percent_90 = 0x7F06048F;

    public static final int transparent_black_percent_95 = 0x7F060490;

    public static final int transparent_white_hex_11 = 0x7F060493;

    public static final int transparent_white_hex_22 = 0x7F060494;

    public static final int transparent_white_hex_33 = 0x7F060495;

    public static final int transparent_white_hex_44 = 0x7F060496;

    public static final int transparent_white_hex_55 = 0x7F060497;

    public static final int transparent_white_hex_66 = 0x7F060498;

    public static final int transparent_white_hex_77 = 0x7F060499;

    public static final int transparent_white_hex_88 = 0x7F06049A;

    public static final int transparent_white_hex_99 = 0x7F06049B;

    public static final int transparent_white_hex_aa = 0x7F06049C;

    public static final int transparent_white_hex_bb = 0x7F06049D;

    public static final int transparent_white_hex_cc = 0x7F06049E;

    public static final int transparent_white_hex_dd = 0x7F06049F;

    public static final int transparent_white_hex_ee = 0x7F0604A0;

    public static final int transparent_white_percent_05 = 0x7F0604A1;

    public static final int transparent_white_percent_10 = 0x7F0604A2;

    public static final int transparent_white_percent_15 = 0x7F0604A3;

    public static final int transparent_white_percent_20 = 0x7F0604A4;

    public static final int transparent_white_percent_25 = 0x7F0604A5;

    public static final int transparent_white_percent_30 = 0x7F0604A6;

    public static final int transparent_white_percent_35 = 0x7F0604A7;

    public static final int transparent_white_percent_40 = 0x7F0604A8;

    public static final int transparent_white_percent_45 = 0x7F0604A9;

    public static final int transparent_white_percent_50 = 0x7F0604AA;

    public static final int transparent_white_percent_55 = 0x7F0604AB;

    public static final int transparent_white_percent_60 = 0x7F0604AC;

    public static final int transparent_white_percent_65 = 0x7F0604AD;

    public static final int transparent_white_percent_70 = 0x7F0604AE;

    public static final int transparent_white_percent_75 = 0x7F0604AF;

    public static final int transparent_white_percent_80 = 0x7F0604B0;

    public static final int transparent_white_percent_85 = 0x7F0604B1;

    public static final int transparent_white_percent_90 = 0x7F0604B2;

    public static final int transparent_white_percent_95 = 0x7F0604B3;

    public static final int tt_appdownloader_notification_material_background_color = 0x7F0604BB;

    public static final int tt_appdownloader_notification_title_color = 0x7F0604BC;

    public static final int tt_appdownloader_s1 = 0x7F0604BD;

    public static final int tt_appdownloader_s13 = 0x7F0604BE;

    public static final int tt_appdownloader_s18 = 0x7F0604BF;

    public static final int tt_appdownloader_s4 = 0x7F0604C0;

    public static final int tt_appdownloader_s8 = 0x7F0604C1;

    public static final int ttdownloader_transparent = 0x7F0604C2;

    public static final int w1 = 0x7F0604CB;

    public static final int w2 = 0x7F0604CC;

    public static final int w3 = 0x7F0604CD;

    public static final int w4 = 0x7F0604CE;

    public static final int w5 = 0x7F0604CF;

    public static final int warning_title = 0x7F0604D0;

    public static final int wechat_album_dropdown_count_text = 0x7F0604EB;

    public static final int wechat_album_dropdown_thumbnail_placeholder = 0x7F0604EC;

    public static final int wechat_album_dropdown_title_text = 0x7F0604ED;

    public static final int wechat_album_empty_view = 0x7F0604EE;

    public static final int wechat_album_popup_bg = 0x7F0604EF;

    public static final int wechat_bottom_toolbar_apply = 0x7F0604F0;

    public static final int wechat_bottom_toolbar_apply_text = 0x7F0604F1;

    public static final int wechat_bottom_toolbar_apply_text_disable = 0x7F0604F2;

    public static final int wechat_bottom_toolbar_bg = 0x7F0604F3;

    public static final int wechat_bottom_toolbar_preview = 0x7F0604F4;

    public static final int wechat_bottom_toolbar_preview_text = 0x7F0604F5;

    public static final int wechat_bottom_toolbar_preview_text_disable = 0x7F0604F6;

    public static final int wechat_capture = 0x7F0604F7;

    public static final int wechat_item_checkCircle_backgroundColor = 0x7F0604F8;

    public static final int wechat_item_checkCircle_borderColor = 0x7F0604F9;

    public static final int wechat_item_placeholder = 0x7F0604FA;

    public static final int wechat_page_bg = 0x7F0604FB;

    public static final int wechat_preview_bottom_toolbar_apply = 0x7F0604FC;

    public static final int wechat_preview_bottom_toolbar_apply_text = 0x7F0604FD;

    public static final int wechat_preview_bottom_toolbar_apply_text_disable = 0x7F0604FE;

    public static final int wechat_preview_bottom_toolbar_back_text = 0x7F0604FF;

    public static final int wechat_primary = 0x7F060500;

    public static final int wechat_primary_dark = 0x7F060501;

    public static final int wechat_toolbar_apply_image_none = 0x7F060502;

    public static final int wechat_toolbar_apply_image_pressed = 0x7F060503;

    public static final int wechat_toolbar_apply_image_unpressed = 0x7F060504;

    public static final int whisper_reply_dialog = 0x7F060507;

    public static final int white = 0x7F060509;

    public static final int white_10 = 0x7F06050A;

    public static final int white_16 = 0x7F06050B;

    public static final int white_19 = 0x7F06050C;

    public static final int white_20 = 0x7F06050D;

    public static final int white_25 = 0x7F06050E;

    public static final int white_30 = 0x7F06050F;

    public static final int white_40 = 0x7F060510;

    public static final int white_50 = 0x7F060511;

    public static final int white_60 = 0x7F060512;

    public static final int white_69 = 0x7F060513;

    public static final int white_70 = 0x7F060514;

    public static final int white_75 = 0x7F060515;

    public static final int white_79 = 0x7F060516;

    public static final int white_80 = 0x7F060517;

    public static final int white_91 = 0x7F060518;

    public static final int white_93 = 0x7F060519;

    public static final int white_95 = 0x7F06051A;

    public static final int white_black = 0x7F06051B;

    public static final int white_grey = 0x7F06051C;

    public static final int yellow = 0x7F06051E;

    public static final int yellow_fec403 = 0x7F06051F;

    public static final int yellow_primary = 0x7F060520;
  }
}
