/*
 * Supplies a fixed table of named int identifiers, one public static final field per name,
 * gathered in a single final class that has no methods and no changing state. Callers simply read
 * a field, and nothing here is computed at run time. Each initializer is a literal, so every field
 * is a compile-time constant that javac copies into the class files of its users. Those users keep
 * the old number until they are themselves recompiled. The names are listed in sorted character
 * order, and the numbers rise along that order with occasional gaps.
 */
package cn.peldarel.tiaoyin.profile;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor created
 * from outside, and every field is read through the class name. The dollar sign is an ordinary
 * identifier character in Java, so the class is referred to as R$color exactly as written.
 */
public final class R$color {
  /**
   * First and smallest of the CamelCase Color_ run, 2131099648. Because the numbers strictly rise
   * in listed order, no two fields share a value. That lets any of them sit together as case
   * labels in one switch without a duplicate-label error, and giving two fields the same number
   * would break such a switch at compile time.
   */
  public static final int Color_AliceBlue = 2131099648;
  
  /**
   * One above its predecessor: 2131099649 - 2131099648 = 1. That step of one holds for every
   * neighbour inside the Color_ run, and in the other runs noted below, but the table has gaps
   * elsewhere. An id must therefore be taken from its own field and never derived by adding to
   * another.
   */
  public static final int Color_AntiqueWhite = 2131099649;
  
  public static final int Color_Aqua = 2131099650;
  
  public static final int Color_Aquamarine = 2131099651;
  
  public static final int Color_Azure = 2131099652;
  
  public static final int Color_Beige = 2131099653;
  
  public static final int Color_Bisque = 2131099654;
  
  /**
   * Color_Black (2131099655) and the lowercase black further down (2131099843) are separate
   * constants with unrelated numbers. Nothing here ties them together, so swapping one spelling
   * for the other in a caller changes the integer it passes on.
   */
  public static final int Color_Black = 2131099655;
  
  public static final int Color_BlanchedAlmond = 2131099656;
  
  public static final int Color_Blue = 2131099657;
  
  public static final int Color_BlueViolet = 2131099658;
  
  public static final int Color_Brown = 2131099659;
  
  public static final int Color_BurlyWood = 2131099660;
  
  public static final int Color_CadetBlue = 2131099661;
  
  public static final int Color_Chartreuse = 2131099662;
  
  public static final int Color_Chocolate = 2131099663;
  
  public static final int Color_Coral = 2131099664;
  
  public static final int Color_CornflowerBlue = 2131099665;
  
  public static final int Color_Cornsilk = 2131099666;
  
  public static final int Color_Crimson = 2131099667;
  
  public static final int Color_Cyan = 2131099668;
  
  public static final int Color_DarkBlue = 2131099669;
  
  public static final int Color_DarkCyan = 2131099670;
  
  public static final int Color_DarkGoldenrod = 2131099671;
  
  public static final int Color_DarkGray = 2131099672;
  
  public static final int Color_DarkGreen = 2131099673;
  
  public static final int Color_DarkKhaki = 2131099674;
  
  public static final int Color_DarkMagenta = 2131099675;
  
  public static final int Color_DarkOliveGreen = 2131099676;
  
  public static final int Color_DarkOrange = 2131099677;
  
  public static final int Color_DarkOrchid = 2131099678;
  
  public static final int Color_DarkRed = 2131099679;
  
  public static final int Color_DarkSalmon = 2131099680;
  
  public static final int Color_DarkSeaGreen = 2131099681;
  
  public static final int Color_DarkSlateBlue = 2131099682;
  
  public static final int Color_DarkSlateGray = 2131099683;
  
  public static final int Color_DarkTurquoise = 2131099684;
  
  public static final int Color_DarkViolet = 2131099685;
  
  public static final int Color_DeepPink = 2131099686;
  
  public static final int Color_DeepSkyBlue = 2131099687;
  
  public static final int Color_DimGray = 2131099688;
  
  public static final int Color_DodgerBlue = 2131099689;
  
  public static final int Color_FireBrick = 2131099690;
  
  public static final int Color_FloralWhite = 2131099691;
  
  public static final int Color_ForestGreen = 2131099692;
  
  public static final int Color_Fuchsia = 2131099693;
  
  public static final int Color_Gainsboro = 2131099694;
  
  public static final int Color_GhostWhite = 2131099695;
  
  public static final int Color_Gold = 2131099696;
  
  public static final int Color_Goldenrod = 2131099697;
  
  public static final int Color_Gray = 2131099698;
  
  public static final int Color_Green = 2131099699;
  
  public static final int Color_GreenYellow = 2131099700;
  
  public static final int Color_Honeydew = 2131099701;
  
  public static final int Color_HotPink = 2131099702;
  
  public static final int Color_IndianRed = 2131099703;
  
  public static final int Color_Indigo = 2131099704;
  
  public static final int Color_Ivory = 2131099705;
  
  public static final int Color_Khaki = 2131099706;
  
  public static final int Color_Lavender = 2131099707;
  
  public static final int Color_LavenderBlush = 2131099708;
  
  public static final int Color_LawnGreen = 2131099709;
  
  public static final int Color_LemonChiffon = 2131099710;
  
  public static final int Color_LightBlue = 2131099711;
  
  public static final int Color_LightCoral = 2131099712;
  
  public static final int Color_LightCyan = 2131099713;
  
  public static final int Color_LightGoldenrodYellow = 2131099714;
  
  public static final int Color_LightGreen = 2131099715;
  
  public static final int Color_LightGrey = 2131099716;
  
  public static final int Color_LightPink = 2131099717;
  
  public static final int Color_LightSalmon = 2131099718;
  
  public static final int Color_LightSeaGreen = 2131099719;
  
  public static final int Color_LightSkyBlue = 2131099720;
  
  public static final int Color_LightSlateGray = 2131099721;
  
  public static final int Color_LightSteelBlue = 2131099722;
  
  public static final int Color_LightYellow = 2131099723;
  
  public static final int Color_Lime = 2131099724;
  
  public static final int Color_LimeGreen = 2131099725;
  
  public static final int Color_Linen = 2131099726;
  
  public static final int Color_Magenta = 2131099727;
  
  public static final int Color_Maroon = 2131099728;
  
  public static final int Color_MediumAquamarine = 2131099729;
  
  public static final int Color_MediumBlue = 2131099730;
  
  public static final int Color_MediumOrchid = 2131099731;
  
  public static final int Color_MediumPurple = 2131099732;
  
  public static final int Color_MediumSeaGreen = 2131099733;
  
  public static final int Color_MediumSlateBlue = 2131099734;
  
  public static final int Color_MediumSpringGreen = 2131099735;
  
  public static final int Color_MediumTurquoise = 2131099736;
  
  public static final int Color_MediumVioletRed = 2131099737;
  
  public static final int Color_MidnightBlue = 2131099738;
  
  public static final int Color_MintCream = 2131099739;
  
  public static final int Color_MistyRose = 2131099740;
  
  public static final int Color_Moccasin = 2131099741;
  
  public static final int Color_NavajoWhite = 2131099742;
  
  public static final int Color_Navy = 2131099743;
  
  public static final int Color_OldLace = 2131099744;
  
  public static final int Color_Olive = 2131099745;
  
  public static final int Color_OliveDrab = 2131099746;
  
  public static final int Color_Orange = 2131099747;
  
  public static final int Color_OrangeRed = 2131099748;
  
  public static final int Color_Orchid = 2131099749;
  
  public static final int Color_PaleGoldenrod = 2131099750;
  
  public static final int Color_PaleGreen = 2131099751;
  
  public static final int Color_PaleTurquoise = 2131099752;
  
  public static final int Color_PaleVioletRed = 2131099753;
  
  public static final int Color_PapayaWhip = 2131099754;
  
  public static final int Color_PeachPuff = 2131099755;
  
  public static final int Color_Peru = 2131099756;
  
  public static final int Color_Pink = 2131099757;
  
  public static final int Color_Plum = 2131099758;
  
  public static final int Color_PowderBlue = 2131099759;
  
  public static final int Color_Purple = 2131099760;
  
  public static final int Color_Red = 2131099761;
  
  public static final int Color_RosyBrown = 2131099762;
  
  public static final int Color_RoyalBlue = 2131099763;
  
  public static final int Color_SaddleBrown = 2131099764;
  
  public static final int Color_Salmon = 2131099765;
  
  public static final int Color_SandyBrown = 2131099766;
  
  public static final int Color_SeaGreen = 2131099767;
  
  public static final int Color_Seashell = 2131099768;
  
  public static final int Color_Sienna = 2131099769;
  
  public static final int Color_Silver = 2131099770;
  
  public static final int Color_SkyBlue = 2131099771;
  
  public static final int Color_SlateBlue = 2131099772;
  
  public static final int Color_SlateGray = 2131099773;
  
  public static final int Color_Snow = 2131099774;
  
  public static final int Color_SpringGreen = 2131099775;
  
  public static final int Color_SteelBlue = 2131099776;
  
  public static final int Color_Tan = 2131099777;
  
  public static final int Color_Teal = 2131099778;
  
  public static final int Color_Thistle = 2131099779;
  
  public static final int Color_Tomato = 2131099780;
  
  public static final int Color_Turquoise = 2131099781;
  
  public static final int Color_Violet = 2131099782;
  
  public static final int Color_Wheat = 2131099783;
  
  public static final int Color_White = 2131099784;
  
  public static final int Color_WhiteSmoke = 2131099785;
  
  public static final int Color_Yellow = 2131099786;
  
  /**
   * Last of the Color_ run. From 2131099648 to 2131099787 is 139 steps across 140 fields, so the
   * run has no gap, and the next field takes 2131099788, one more again.
   */
  public static final int Color_YellowGreen = 2131099787;
  
  /**
   * Uppercase letters (codes 65 to 90) sort before lowercase ones (97 to 122). That is why every
   * Color_ name precedes this first lowercase name, and why the values keep climbing across the
   * change from one naming style to the other.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099788;
  
  public static final int abc_background_cache_hint_selector_material_light = 2131099789;
  
  public static final int abc_btn_colored_borderless_text_material = 2131099790;
  
  public static final int abc_btn_colored_text_material = 2131099791;
  
  public static final int abc_color_highlight_material = 2131099792;
  
  public static final int abc_decor_view_status_guard = 2131099793;
  
  public static final int abc_decor_view_status_guard_light = 2131099794;
  
  public static final int abc_hint_foreground_material_dark = 2131099795;
  
  public static final int abc_hint_foreground_material_light = 2131099796;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131099797;
  
  public static final int abc_primary_text_disable_only_material_light = 2131099798;
  
  public static final int abc_primary_text_material_dark = 2131099799;
  
  public static final int abc_primary_text_material_light = 2131099800;
  
  /**
   * abc_search_url_text and its _normal, _pressed and _selected variants hold 2131099801 to
   * 2131099804 in a row. A shorter name sorts before any longer name that starts with it, so the
   * base name comes first. Each variant is its own constant, not an offset the code adds to the
   * base.
   */
  public static final int abc_search_url_text = 2131099801;
  
  public static final int abc_search_url_text_normal = 2131099802;
  
  public static final int abc_search_url_text_pressed = 2131099803;
  
  public static final int abc_search_url_text_selected = 2131099804;
  
  public static final int abc_secondary_text_material_dark = 2131099805;
  
  public static final int abc_secondary_text_material_light = 2131099806;
  
  public static final int abc_tint_btn_checkable = 2131099807;
  
  public static final int abc_tint_default = 2131099808;
  
  public static final int abc_tint_edittext = 2131099809;
  
  public static final int abc_tint_seek_thumb = 2131099810;
  
  public static final int abc_tint_spinner = 2131099811;
  
  public static final int abc_tint_switch_track = 2131099812;
  
  public static final int accent_material_dark = 2131099813;
  
  public static final int accent_material_light = 2131099814;
  
  /**
   * Lowercase aliceblue is 2131099815 while Color_AliceBlue is 2131099648. Each lowercase and
   * CamelCase pair in the table works the same way: alike in wording, different in value, and
   * nothing here maps one to the other.
   */
  public static final int aliceblue = 2131099815;
  
  public static final int androidx_core_ripple_material_light = 2131099816;
  
  public static final int androidx_core_secondary_text_default_material_light = 2131099817;
  
  public static final int antiquewhite = 2131099818;
  
  /**
   * apm_color_1 to apm_color_6 fill 2131099819 to 2131099824 without a gap, so in the current
   * table apm_color_n equals 2131099818 + n. For n = 4 that gives 2131099822, the value of
   * apm_color_4. This is only a fact of the present numbers, not a rule the code enforces.
   */
  public static final int apm_color_1 = 2131099819;
  
  public static final int apm_color_2 = 2131099820;
  
  public static final int apm_color_3 = 2131099821;
  
  public static final int apm_color_4 = 2131099822;
  
  public static final int apm_color_5 = 2131099823;
  
  public static final int apm_color_6 = 2131099824;
  
  public static final int apply_create_color = 2131099825;
  
  public static final int aqua = 2131099826;
  
  public static final int aquamarine = 2131099827;
  
  public static final int azure = 2131099828;
  
  public static final int background_floating_material_dark = 2131099829;
  
  public static final int background_floating_material_light = 2131099830;
  
  public static final int background_light_dark = 2131099831;
  
  public static final int background_material_dark = 2131099832;
  
  public static final int background_material_light = 2131099833;
  
  public static final int beat_purple = 2131099834;
  
  public static final int beat_yellow = 2131099835;
  
  /**
   * A gap: beat_yellow is 2131099835 and beige is 2131099838, a step of 3. So beat_yellow + 1
   * would be 2131099836, which no field in this class holds.
   */
  public static final int beige = 2131099838;
  
  public static final int bg_grey = 2131099839;
  
  public static final int bg_grey_unable = 2131099840;
  
  public static final int bg_song_lyric = 2131099841;
  
  public static final int bisque = 2131099842;
  
  public static final int black = 2131099843;
  
  public static final int black_grey = 2131099844;
  
  public static final int blanchedalmond = 2131099845;
  
  public static final int blue = 2131099846;
  
  public static final int blue_7CABE2 = 2131099847;
  
  public static final int blueviolet = 2131099848;
  
  public static final int border_grey = 2131099849;
  
  public static final int bright_foreground_disabled_material_dark = 2131099850;
  
  public static final int bright_foreground_disabled_material_light = 2131099851;
  
  public static final int bright_foreground_inverse_material_dark = 2131099852;
  
  public static final int bright_foreground_inverse_material_light = 2131099853;
  
  public static final int bright_foreground_material_dark = 2131099854;
  
  public static final int bright_foreground_material_light = 2131099855;
  
  public static final int broadcast_nickname_color = 2131099856;
  
  public static final int brown = 2131099857;
  
  /**
   * brown is 2131099857 and burlywood is 2131099859, so the value 2131099858 belongs to no field
   * in this class.
   */
  public static final int burlywood = 2131099859;
  
  public static final int button_material_dark = 2131099860;
  
  public static final int button_material_light = 2131099861;
  
  public static final int cadetblue = 2131099862;
  
  public static final int cardview_dark_background = 2131099863;
  
  public static final int cardview_light_background = 2131099864;
  
  public static final int cardview_shadow_end_color = 2131099865;
  
  public static final int cardview_shadow_start_color = 2131099866;
  
  public static final int chartreuse = 2131099867;
  
  public static final int chat_input = 2131099868;
  
  public static final int checkbox_themeable_attribute_color = 2131099869;
  
  public static final int chocolate = 2131099870;
  
  /**
   * chord_color0 to chord_color7 form an unbroken run of eight, 2131099871 to 2131099878, so
   * chord_color5 = 2131099871 + 5 = 2131099876. An explicit array of these fields keeps index
   * lookups right even if the run later stops being contiguous, which plain addition would not.
   */
  public static final int chord_color0 = 2131099871;
  
  public static final int chord_color1 = 2131099872;
  
  public static final int chord_color2 = 2131099873;
  
  public static final int chord_color3 = 2131099874;
  
  public static final int chord_color4 = 2131099875;
  
  public static final int chord_color5 = 2131099876;
  
  public static final int chord_color6 = 2131099877;
  
  public static final int chord_color7 = 2131099878;
  
  public static final int circle_delowner_color = 2131099879;
  
  public static final int circle_item_bottom_text_color = 2131099880;
  
  public static final int circle_whisper_report_red = 2131099881;
  
  /**
   * colorAccent is 2131099882, but the next field, colorControlActivated, is 2131099885, a gap of
   * 3.
   */
  public static final int colorAccent = 2131099882;
  
  public static final int colorControlActivated = 2131099885;
  
  /**
   * colorPrimary (2131099887) and color_primary (2131099903) differ only in letter case and an
   * underscore, yet they are distinct constants with different numbers.
   */
  public static final int colorPrimary = 2131099887;
  
  public static final int colorPrimaryDark = 2131099888;
  
  public static final int colorSplashBackground = 2131099889;
  
  public static final int colorToolbarText = 2131099890;
  
  public static final int colorTransparent = 2131099891;
  
  /**
   * The digits in names such as color_333333 are part of the name only. Its value is 2131099894,
   * and nothing in the code derives one from the other, so renaming the field leaves the number as
   * it is, and changing the number leaves the name as it is.
   */
  public static final int color_333333 = 2131099894;
  
  public static final int color_888888 = 2131099895;
  
  public static final int color_b4b4b4 = 2131099896;
  
  /**
   * color_b4b4b4 is 2131099896 and color_d8d8d8 is 2131099899, a gap of 3 inside one naming
   * family. Members of a family are not guaranteed to be neighbours.
   */
  public static final int color_d8d8d8 = 2131099899;
  
  public static final int color_primary = 2131099903;
  
  public static final int color_primary_dark = 2131099904;
  
  public static final int color_rank_type_tab = 2131099905;
  
  public static final int color_switch_record_time = 2131099906;
  
  public static final int color_wheel_tab = 2131099907;
  
  public static final int common_background = 2131099908;
  
  public static final int common_bg = 2131099909;
  
  public static final int common_black = 2131099910;
  
  public static final int common_button_small_color = 2131099911;
  
  public static final int common_divider = 2131099912;
  
  public static final int common_layout_background = 2131099913;
  
  public static final int coral = 2131099914;
  
  public static final int cornflowerblue = 2131099915;
  
  public static final int cornsilk = 2131099916;
  
  public static final int cp_pink = 2131099917;
  
  public static final int create_circle_schema_color = 2131099918;
  
  public static final int crimson = 2131099920;
  
  public static final int cyan = 2131099921;
  
  public static final int dark_yellow = 2131099922;
  
  public static final int darkblue = 2131099923;
  
  public static final int darkcyan = 2131099924;
  
  public static final int darkgoldenrod = 2131099925;
  
  public static final int darkgray = 2131099926;
  
  public static final int darkgreen = 2131099927;
  
  public static final int darkkhaki = 2131099928;
  
  public static final int darkmagenta = 2131099929;
  
  public static final int darkolivegreen = 2131099930;
  
  public static final int darkorange = 2131099931;
  
  public static final int darkorchid = 2131099932;
  
  public static final int darkred = 2131099933;
  
  public static final int darksalmon = 2131099934;
  
  public static final int darkseagreen = 2131099935;
  
  public static final int darkslateblue = 2131099936;
  
  public static final int darkslategray = 2131099937;
  
  public static final int darkturquoise = 2131099938;
  
  public static final int darkviolet = 2131099939;
  
  public static final int deeppink = 2131099940;
  
  public static final int deepskyblue = 2131099941;
  
  public static final int defaultDivisionLine = 2131099942;
  
  public static final int defaultHintText = 2131099943;
  
  public static final int defaultLinkText = 2131099944;
  
  public static final int defaultMainText = 2131099945;
  
  /**
   * Sorts after defaultMainText because '_' (code 95) is higher than every uppercase letter, and
   * 'M' is 77. The values follow that order: defaultMainText is 2131099945 and this field is
   * 2131099946.
   */
  public static final int default_item_checkCircle_backgroundColor = 2131099946;
  
  public static final int default_item_checkCircle_borderColor = 2131099947;
  
  public static final int default_pathColor = 2131099948;
  
  public static final int default_text_color = 2131099949;
  
  public static final int design_bottom_navigation_shadow_color = 2131099950;
  
  public static final int design_box_stroke_color = 2131099951;
  
  /**
   * The design_dark_default_color_ names fill 2131099952 to 2131099964 and the
   * design_default_color_ names fill 2131099965 to 2131099977, two runs of thirteen with matching
   * suffixes. So each dark name currently sits exactly 13 below its counterpart, for example
   * primary at 2131099959 against 2131099972.
   */
  public static final int design_dark_default_color_background = 2131099952;
  
  public static final int design_dark_default_color_error = 2131099953;
  
  public static final int design_dark_default_color_on_background = 2131099954;
  
  public static final int design_dark_default_color_on_error = 2131099955;
  
  public static final int design_dark_default_color_on_primary = 2131099956;
  
  public static final int design_dark_default_color_on_secondary = 2131099957;
  
  public static final int design_dark_default_color_on_surface = 2131099958;
  
  public static final int design_dark_default_color_primary = 2131099959;
  
  public static final int design_dark_default_color_primary_dark = 2131099960;
  
  public static final int design_dark_default_color_primary_variant = 2131099961;
  
  public static final int design_dark_default_color_secondary = 2131099962;
  
  public static final int design_dark_default_color_secondary_variant = 2131099963;
  
  public static final int design_dark_default_color_surface = 2131099964;
  
  public static final int design_default_color_background = 2131099965;
  
  public static final int design_default_color_error = 2131099966;
  
  public static final int design_default_color_on_background = 2131099967;
  
  public static final int design_default_color_on_error = 2131099968;
  
  public static final int design_default_color_on_primary = 2131099969;
  
  public static final int design_default_color_on_secondary = 2131099970;
  
  public static final int design_default_color_on_surface = 2131099971;
  
  public static final int design_default_color_primary = 2131099972;
  
  public static final int design_default_color_primary_dark = 2131099973;
  
  public static final int design_default_color_primary_variant = 2131099974;
  
  public static final int design_default_color_secondary = 2131099975;
  
  public static final int design_default_color_secondary_variant = 2131099976;
  
  public static final int design_default_color_surface = 2131099977;
  
  public static final int design_error = 2131099978;
  
  public static final int design_fab_shadow_end_color = 2131099979;
  
  public static final int design_fab_shadow_mid_color = 2131099980;
  
  public static final int design_fab_shadow_start_color = 2131099981;
  
  public static final int design_fab_stroke_end_inner_color = 2131099982;
  
  public static final int design_fab_stroke_end_outer_color = 2131099983;
  
  public static final int design_fab_stroke_top_inner_color = 2131099984;
  
  public static final int design_fab_stroke_top_outer_color = 2131099985;
  
  public static final int design_icon_tint = 2131099986;
  
  public static final int design_snackbar_background_color = 2131099987;
  
  public static final int dim_foreground_disabled_material_dark = 2131099988;
  
  public static final int dim_foreground_disabled_material_light = 2131099989;
  
  public static final int dim_foreground_material_dark = 2131099990;
  
  public static final int dim_foreground_material_light = 2131099991;
  
  /**
   * dimgray is 2131099992 and the next field, djx_background_switch_on, is 2131099994. The skipped
   * 2131099993 has no field here.
   */
  public static final int dimgray = 2131099992;
  
  public static final int djx_background_switch_on = 2131099994;
  
  public static final int djx_background_tab_pressed = 2131099995;
  
  public static final int djx_banner_up_text_color = 2131099996;
  
  public static final int djx_black_color = 2131099997;
  
  public static final int djx_comment_background = 2131099998;
  
  public static final int djx_comment_delete = 2131099999;
  
  public static final int djx_comment_delete_cancel_text = 2131100000;
  
  public static final int djx_comment_dialog_background = 2131100001;
  
  public static final int djx_comment_dialog_line = 2131100002;
  
  public static final int djx_comment_dialog_text = 2131100003;
  
  public static final int djx_comment_hint = 2131100004;
  
  public static final int djx_comment_input_division = 2131100005;
  
  public static final int djx_cps_loading_error_color = 2131100006;
  
  public static final int djx_cps_tab_text_color = 2131100007;
  
  public static final int djx_cps_tab_text_highlight_color = 2131100008;
  
  public static final int djx_dislike_dialog_bg = 2131100009;
  
  public static final int djx_dislike_divider_color = 2131100010;
  
  public static final int djx_dislike_index_dislike_color = 2131100011;
  
  public static final int djx_dislike_index_dislike_des_color = 2131100012;
  
  public static final int djx_divider = 2131100013;
  
  public static final int djx_divider_privacy_dialog = 2131100014;
  
  public static final int djx_draw_author_activity_bg = 2131100015;
  
  public static final int djx_draw_comment_error_btn_color = 2131100016;
  
  public static final int djx_edittext_hint_color = 2131100017;
  
  public static final int djx_favorite_invalid_clear = 2131100018;
  
  public static final int djx_feed_grid_card_background_color = 2131100019;
  
  public static final int djx_homepage_indicator_text_color = 2131100020;
  
  public static final int djx_light_grey_bg_color = 2131100021;
  
  /**
   * djx_loading_color1 and djx_loading_color2 are adjacent, 2131100022 and 2131100023, because '1'
   * sorts directly before '2'.
   */
  public static final int djx_loading_color1 = 2131100022;
  
  public static final int djx_loading_color2 = 2131100023;
  
  public static final int djx_native_ad_click_area_bg_color = 2131100024;
  
  public static final int djx_news_default_color = 2131100025;
  
  public static final int djx_news_detail_like_divide_line_color = 2131100026;
  
  public static final int djx_news_error_toast_bg_color = 2131100027;
  
  public static final int djx_news_error_toast_text_color = 2131100028;
  
  public static final int djx_news_item_divider_color = 2131100029;
  
  public static final int djx_news_no_network_tip_color = 2131100030;
  
  public static final int djx_news_source_text_color = 2131100031;
  
  public static final int djx_news_stick_text_color = 2131100032;
  
  public static final int djx_news_tab_divider_color = 2131100033;
  
  public static final int djx_news_tab_indicator_color = 2131100034;
  
  public static final int djx_news_tab_text_color = 2131100035;
  
  public static final int djx_news_title_text_color = 2131100036;
  
  public static final int djx_news_update_toast_bg_color = 2131100037;
  
  public static final int djx_news_video_duration_bg_color = 2131100038;
  
  public static final int djx_privacy_setting_title_color = 2131100039;
  
  public static final int djx_report_btn_background_disabled = 2131100040;
  
  public static final int djx_report_btn_background_enabled = 2131100041;
  
  public static final int djx_report_et_limit_text_color = 2131100042;
  
  public static final int djx_report_link_guide_known_color = 2131100043;
  
  public static final int djx_report_link_guide_seperate_line_color = 2131100044;
  
  public static final int djx_report_link_guide_tip_color = 2131100045;
  
  public static final int djx_report_link_guide_title_color = 2131100046;
  
  public static final int djx_report_split_line_color = 2131100047;
  
  public static final int djx_report_text_color = 2131100048;
  
  public static final int djx_report_title_text_color = 2131100049;
  
  public static final int djx_text_color_privacy_btn = 2131100050;
  
  public static final int djx_text_color_privacy_dialog = 2131100051;
  
  public static final int djx_transparent_color = 2131100052;
  
  public static final int djx_video_card_item_bg_color = 2131100053;
  
  public static final int djx_video_card_load_anim_color = 2131100054;
  
  public static final int djx_video_card_load_text_color = 2131100055;
  
  public static final int djx_webview_error_text_color = 2131100056;
  
  public static final int djx_white_80 = 2131100057;
  
  public static final int djx_white_color = 2131100058;
  
  public static final int djx_white_e6 = 2131100059;
  
  public static final int dodgerblue = 2131100060;
  
  public static final int dp_bg = 2131100061;
  
  public static final int dp_category_end = 2131100062;
  
  public static final int dp_category_start = 2131100063;
  
  public static final int dp_orange = 2131100064;
  
  public static final int dp_spisode_sel = 2131100065;
  
  public static final int dp_tag = 2131100066;
  
  public static final int dp_unlock_bg = 2131100067;
  
  public static final int drama_black = 2131100068;
  
  /**
   * draw_btn1 to draw_btn3 are 2131100069 to 2131100071. draw_btn_blue and draw_btn_pink follow at
   * 2131100072 and 2131100073 because digits (codes 48 to 57) sort before '_'.
   */
  public static final int draw_btn1 = 2131100069;
  
  public static final int draw_btn2 = 2131100070;
  
  public static final int draw_btn3 = 2131100071;
  
  public static final int draw_btn_blue = 2131100072;
  
  public static final int draw_btn_pink = 2131100073;
  
  public static final int ec_store_window_background = 2131100074;
  
  public static final int effectEditBackground = 2131100075;
  
  /**
   * effectEditBackground is 2131100075 and this field is 2131100080, a gap of 5.
   */
  public static final int error_color_material_dark = 2131100080;
  
  public static final int error_color_material_light = 2131100081;
  
  public static final int exo_edit_mode_background_color = 2131100082;
  
  public static final int exo_error_message_background_color = 2131100083;
  
  /**
   * exo_error_message_background_color is 2131100083 and finestBlack is 2131100091, a gap of 8.
   * finestBlack05 to finestBlack40 follow finestBlack directly, since a name sorts before every
   * longer name that starts with it.
   */
  public static final int finestBlack = 2131100091;
  
  public static final int finestBlack05 = 2131100092;
  
  public static final int finestBlack10 = 2131100093;
  
  public static final int finestBlack20 = 2131100094;
  
  public static final int finestBlack30 = 2131100095;
  
  public static final int finestBlack40 = 2131100096;
  
  public static final int finestGray = 2131100097;
  
  public static final int finestGray10 = 2131100098;
  
  public static final int finestGray20 = 2131100099;
  
  public static final int finestSilver = 2131100100;
  
  public static final int finestWhite = 2131100101;
  
  public static final int finestWhite10 = 2131100102;
  
  public static final int finestWhite20 = 2131100103;
  
  public static final int finestWhite30 = 2131100104;
  
  public static final int firebrick = 2131100105;
  
  public static final int fliter_border = 2131100106;
  
  public static final int fliter_selected = 2131100107;
  
  public static final int floralwhite = 2131100108;
  
  /**
   * floralwhite is 2131100108 and folder_text_color is 2131100110, another single skipped value.
   */
  public static final int folder_text_color = 2131100110;
  
  public static final int foreground_material_dark = 2131100111;
  
  public static final int foreground_material_light = 2131100112;
  
  public static final int forestgreen = 2131100113;
  
  public static final int fuchsia = 2131100114;
  
  public static final int gainsboro = 2131100115;
  
  public static final int ghostwhite = 2131100116;
  
  public static final int gift_bg = 2131100117;
  
  public static final int gift_party_line = 2131100118;
  
  public static final int gold = 2131100119;
  
  public static final int golden_end = 2131100120;
  
  public static final int golden_start = 2131100121;
  
  public static final int goldenrod = 2131100122;
  
  public static final int gray = 2131100123;
  
  public static final int gray_e9 = 2131100124;
  
  public static final int gray_ed = 2131100125;
  
  public static final int gray_f0 = 2131100126;
  
  public static final int gray_f1 = 2131100127;
  
  public static final int gray_f5 = 2131100128;
  
  public static final int gray_f7 = 2131100129;
  
  public static final int gray_f8 = 2131100130;
  
  public static final int green = 2131100131;
  
  public static final int greenyellow = 2131100132;
  
  public static final int grey = 2131100133;
  
  public static final int grey_c0 = 2131100134;
  
  public static final int grey_f3 = 2131100135;
  
  /**
   * Start of a run of 256 fields, grey_hex_00 to grey_hex_ff, beginning at 2131100136. The run has
   * no gaps, so today grey_hex_XX equals 2131100136 plus XX read as base 16: grey_hex_80 is
   * 2131100136 + 128 = 2131100264. Two-digit lowercase hex sorts in numeric order because '0' to
   * '9' come before 'a' to 'f', so listing order and offset agree throughout.
   */
  public static final int grey_hex_00 = 2131100136;
  
  public static final int grey_hex_01 = 2131100137;
  
  public static final int grey_hex_02 = 2131100138;
  
  public static final int grey_hex_03 = 2131100139;
  
  public static final int grey_hex_04 = 2131100140;
  
  public static final int grey_hex_05 = 2131100141;
  
  public static final int grey_hex_06 = 2131100142;
  
  public static final int grey_hex_07 = 2131100143;
  
  public static final int grey_hex_08 = 2131100144;
  
  public static final int grey_hex_09 = 2131100145;
  
  public static final int grey_hex_0a = 2131100146;
  
  public static final int grey_hex_0b = 2131100147;
  
  public static final int grey_hex_0c = 2131100148;
  
  public static final int grey_hex_0d = 2131100149;
  
  public static final int grey_hex_0e = 2131100150;
  
  public static final int grey_hex_0f = 2131100151;
  
  public static final int grey_hex_10 = 2131100152;
  
  public static final int grey_hex_11 = 2131100153;
  
  public static final int grey_hex_12 = 2131100154;
  
  public static final int grey_hex_13 = 2131100155;
  
  public static final int grey_hex_14 = 2131100156;
  
  public static final int grey_hex_15 = 2131100157;
  
  public static final int grey_hex_16 = 2131100158;
  
  public static final int grey_hex_17 = 2131100159;
  
  public static final int grey_hex_18 = 2131100160;
  
  public static final int grey_hex_19 = 2131100161;
  
  public static final int grey_hex_1a = 2131100162;
  
  public static final int grey_hex_1b = 2131100163;
  
  public static final int grey_hex_1c = 2131100164;
  
  public static final int grey_hex_1d = 2131100165;
  
  public static final int grey_hex_1e = 2131100166;
  
  public static final int grey_hex_1f = 2131100167;
  
  public static final int grey_hex_20 = 2131100168;
  
  public static final int grey_hex_21 = 2131100169;
  
  public static final int grey_hex_22 = 2131100170;
  
  public static final int grey_hex_23 = 2131100171;
  
  public static final int grey_hex_24 = 2131100172;
  
  public static final int grey_hex_25 = 2131100173;
  
  public static final int grey_hex_26 = 2131100174;
  
  public static final int grey_hex_27 = 2131100175;
  
  public static final int grey_hex_28 = 2131100176;
  
  public static final int grey_hex_29 = 2131100177;
  
  public static final int grey_hex_2a = 2131100178;
  
  public static final int grey_hex_2b = 2131100179;
  
  public static final int grey_hex_2c = 2131100180;
  
  public static final int grey_hex_2d = 2131100181;
  
  public static final int grey_hex_2e = 2131100182;
  
  public static final int grey_hex_2f = 2131100183;
  
  public static final int grey_hex_30 = 2131100184;
  
  public static final int grey_hex_31 = 2131100185;
  
  public static final int grey_hex_32 = 2131100186;
  
  public static final int grey_hex_33 = 2131100187;
  
  public static final int grey_hex_34 = 2131100188;
  
  public static final int grey_hex_35 = 2131100189;
  
  public static final int grey_hex_36 = 2131100190;
  
  public static final int grey_hex_37 = 2131100191;
  
  public static final int grey_hex_38 = 2131100192;
  
  public static final int grey_hex_39 = 2131100193;
  
  public static final int grey_hex_3a = 2131100194;
  
  public static final int grey_hex_3b = 2131100195;
  
  public static final int grey_hex_3c = 2131100196;
  
  public static final int grey_hex_3d = 2131100197;
  
  public static final int grey_hex_3e = 2131100198;
  
  public static final int grey_hex_3f = 2131100199;
  
  public static final int grey_hex_40 = 2131100200;
  
  public static final int grey_hex_41 = 2131100201;
  
  public static final int grey_hex_42 = 2131100202;
  
  public static final int grey_hex_43 = 2131100203;
  
  public static final int grey_hex_44 = 2131100204;
  
  public static final int grey_hex_45 = 2131100205;
  
  public static final int grey_hex_46 = 2131100206;
  
  public static final int grey_hex_47 = 2131100207;
  
  public static final int grey_hex_48 = 2131100208;
  
  public static final int grey_hex_49 = 2131100209;
  
  public static final int grey_hex_4a = 2131100210;
  
  public static final int grey_hex_4b = 2131100211;
  
  public static final int grey_hex_4c = 2131100212;
  
  public static final int grey_hex_4d = 2131100213;
  
  public static final int grey_hex_4e = 2131100214;
  
  public static final int grey_hex_4f = 2131100215;
  
  public static final int grey_hex_50 = 2131100216;
  
  public static final int grey_hex_51 = 2131100217;
  
  public static final int grey_hex_52 = 2131100218;
  
  public static final int grey_hex_53 = 2131100219;
  
  public static final int grey_hex_54 = 2131100220;
  
  public static final int grey_hex_55 = 2131100221;
  
  public static final int grey_hex_56 = 2131100222;
  
  public static final int grey_hex_57 = 2131100223;
  
  public static final int grey_hex_58 = 2131100224;
  
  public static final int grey_hex_59 = 2131100225;
  
  public static final int grey_hex_5a = 2131100226;
  
  public static final int grey_hex_5b = 2131100227;
  
  public static final int grey_hex_5c = 2131100228;
  
  public static final int grey_hex_5d = 2131100229;
  
  public static final int grey_hex_5e = 2131100230;
  
  public static final int grey_hex_5f = 2131100231;
  
  public static final int grey_hex_60 = 2131100232;
  
  public static final int grey_hex_61 = 2131100233;
  
  public static final int grey_hex_62 = 2131100234;
  
  public static final int grey_hex_63 = 2131100235;
  
  public static final int grey_hex_64 = 2131100236;
  
  public static final int grey_hex_65 = 2131100237;
  
  public static final int grey_hex_66 = 2131100238;
  
  public static final int grey_hex_67 = 2131100239;
  
  public static final int grey_hex_68 = 2131100240;
  
  public static final int grey_hex_69 = 2131100241;
  
  public static final int grey_hex_6a = 2131100242;
  
  public static final int grey_hex_6b = 2131100243;
  
  public static final int grey_hex_6c = 2131100244;
  
  public static final int grey_hex_6d = 2131100245;
  
  public static final int grey_hex_6e = 2131100246;
  
  public static final int grey_hex_6f = 2131100247;
  
  public static final int grey_hex_70 = 2131100248;
  
  public static final int grey_hex_71 = 2131100249;
  
  public static final int grey_hex_72 = 2131100250;
  
  public static final int grey_hex_73 = 2131100251;
  
  public static final int grey_hex_74 = 2131100252;
  
  public static final int grey_hex_75 = 2131100253;
  
  public static final int grey_hex_76 = 2131100254;
  
  public static final int grey_hex_77 = 2131100255;
  
  public static final int grey_hex_78 = 2131100256;
  
  public static final int grey_hex_79 = 2131100257;
  
  public static final int grey_hex_7a = 2131100258;
  
  public static final int grey_hex_7b = 2131100259;
  
  public static final int grey_hex_7c = 2131100260;
  
  public static final int grey_hex_7d = 2131100261;
  
  public static final int grey_hex_7e = 2131100262;
  
  public static final int grey_hex_7f = 2131100263;
  
  public static final int grey_hex_80 = 2131100264;
  
  public static final int grey_hex_81 = 2131100265;
  
  public static final int grey_hex_82 = 2131100266;
  
  public static final int grey_hex_83 = 2131100267;
  
  public static final int grey_hex_84 = 2131100268;
  
  public static final int grey_hex_85 = 2131100269;
  
  public static final int grey_hex_86 = 2131100270;
  
  public static final int grey_hex_87 = 2131100271;
  
  public static final int grey_hex_88 = 2131100272;
  
  public static final int grey_hex_89 = 2131100273;
  
  public static final int grey_hex_8a = 2131100274;
  
  public static final int grey_hex_8b = 2131100275;
  
  public static final int grey_hex_8c = 2131100276;
  
  public static final int grey_hex_8d = 2131100277;
  
  public static final int grey_hex_8e = 2131100278;
  
  public static final int grey_hex_8f = 2131100279;
  
  public static final int grey_hex_90 = 2131100280;
  
  public static final int grey_hex_91 = 2131100281;
  
  public static final int grey_hex_92 = 2131100282;
  
  public static final int grey_hex_93 = 2131100283;
  
  public static final int grey_hex_94 = 2131100284;
  
  public static final int grey_hex_95 = 2131100285;
  
  public static final int grey_hex_96 = 2131100286;
  
  public static final int grey_hex_97 = 2131100287;
  
  public static final int grey_hex_98 = 2131100288;
  
  public static final int grey_hex_99 = 2131100289;
  
  public static final int grey_hex_9a = 2131100290;
  
  public static final int grey_hex_9b = 2131100291;
  
  public static final int grey_hex_9c = 2131100292;
  
  public static final int grey_hex_9d = 2131100293;
  
  public static final int grey_hex_9e = 2131100294;
  
  public static final int grey_hex_9f = 2131100295;
  
  /**
   * The step from grey_hex_9f (2131100295) to grey_hex_a0 (2131100296) is one, because '9' (57)
   * sorts before 'a' (97). The numeric sense of the suffix and the sort order line up here as
   * well.
   */
  public static final int grey_hex_a0 = 2131100296;
  
  public static final int grey_hex_a1 = 2131100297;
  
  public static final int grey_hex_a2 = 2131100298;
  
  public static final int grey_hex_a3 = 2131100299;
  
  public static final int grey_hex_a4 = 2131100300;
  
  public static final int grey_hex_a5 = 2131100301;
  
  public static final int grey_hex_a6 = 2131100302;
  
  public static final int grey_hex_a7 = 2131100303;
  
  public static final int grey_hex_a8 = 2131100304;
  
  public static final int grey_hex_a9 = 2131100305;
  
  public static final int grey_hex_aa = 2131100306;
  
  public static final int grey_hex_ab = 2131100307;
  
  public static final int grey_hex_ac = 2131100308;
  
  public static final int grey_hex_ad = 2131100309;
  
  public static final int grey_hex_ae = 2131100310;
  
  public static final int grey_hex_af = 2131100311;
  
  public static final int grey_hex_b0 = 2131100312;
  
  public static final int grey_hex_b1 = 2131100313;
  
  public static final int grey_hex_b2 = 2131100314;
  
  public static final int grey_hex_b3 = 2131100315;
  
  public static final int grey_hex_b4 = 2131100316;
  
  public static final int grey_hex_b5 = 2131100317;
  
  public static final int grey_hex_b6 = 2131100318;
  
  public static final int grey_hex_b7 = 2131100319;
  
  public static final int grey_hex_b8 = 2131100320;
  
  public static final int grey_hex_b9 = 2131100321;
  
  public static final int grey_hex_ba = 2131100322;
  
  public static final int grey_hex_bb = 2131100323;
  
  public static final int grey_hex_bc = 2131100324;
  
  public static final int grey_hex_bd = 2131100325;
  
  public static final int grey_hex_be = 2131100326;
  
  public static final int grey_hex_bf = 2131100327;
  
  public static final int grey_hex_c0 = 2131100328;
  
  public static final int grey_hex_c1 = 2131100329;
  
  public static final int grey_hex_c2 = 2131100330;
  
  public static final int grey_hex_c3 = 2131100331;
  
  public static final int grey_hex_c4 = 2131100332;
  
  public static final int grey_hex_c5 = 2131100333;
  
  public static final int grey_hex_c6 = 2131100334;
  
  public static final int grey_hex_c7 = 2131100335;
  
  public static final int grey_hex_c8 = 2131100336;
  
  public static final int grey_hex_c9 = 2131100337;
  
  public static final int grey_hex_ca = 2131100338;
  
  public static final int grey_hex_cb = 2131100339;
  
  public static final int grey_hex_cc = 2131100340;
  
  public static final int grey_hex_cd = 2131100341;
  
  public static final int grey_hex_ce = 2131100342;
  
  public static final int grey_hex_cf = 2131100343;
  
  public static final int grey_hex_d0 = 2131100344;
  
  public static final int grey_hex_d1 = 2131100345;
  
  public static final int grey_hex_d2 = 2131100346;
  
  public static final int grey_hex_d3 = 2131100347;
  
  public static final int grey_hex_d4 = 2131100348;
  
  public static final int grey_hex_d5 = 2131100349;
  
  public static final int grey_hex_d6 = 2131100350;
  
  public static final int grey_hex_d7 = 2131100351;
  
  public static final int grey_hex_d8 = 2131100352;
  
  public static final int grey_hex_d9 = 2131100353;
  
  public static final int grey_hex_da = 2131100354;
  
  public static final int grey_hex_db = 2131100355;
  
  public static final int grey_hex_dc = 2131100356;
  
  public static final int grey_hex_dd = 2131100357;
  
  public static final int grey_hex_de = 2131100358;
  
  public static final int grey_hex_df = 2131100359;
  
  public static final int grey_hex_e0 = 2131100360;
  
  public static final int grey_hex_e1 = 2131100361;
  
  public static final int grey_hex_e2 = 2131100362;
  
  public static final int grey_hex_e3 = 2131100363;
  
  public static final int grey_hex_e4 = 2131100364;
  
  public static final int grey_hex_e5 = 2131100365;
  
  public static final int grey_hex_e6 = 2131100366;
  
  public static final int grey_hex_e7 = 2131100367;
  
  public static final int grey_hex_e8 = 2131100368;
  
  public static final int grey_hex_e9 = 2131100369;
  
  public static final int grey_hex_ea = 2131100370;
  
  public static final int grey_hex_eb = 2131100371;
  
  public static final int grey_hex_ec = 2131100372;
  
  public static final int grey_hex_ed = 2131100373;
  
  public static final int grey_hex_ee = 2131100374;
  
  public static final int grey_hex_ef = 2131100375;
  
  public static final int grey_hex_f0 = 2131100376;
  
  public static final int grey_hex_f1 = 2131100377;
  
  public static final int grey_hex_f2 = 2131100378;
  
  public static final int grey_hex_f3 = 2131100379;
  
  public static final int grey_hex_f4 = 2131100380;
  
  public static final int grey_hex_f5 = 2131100381;
  
  public static final int grey_hex_f6 = 2131100382;
  
  public static final int grey_hex_f7 = 2131100383;
  
  public static final int grey_hex_f8 = 2131100384;
  
  public static final int grey_hex_f9 = 2131100385;
  
  public static final int grey_hex_fa = 2131100386;
  
  public static final int grey_hex_fb = 2131100387;
  
  public static final int grey_hex_fc = 2131100388;
  
  public static final int grey_hex_fd = 2131100389;
  
  public static final int grey_hex_fe = 2131100390;
  
  /**
   * Last of the run: 2131100136 + 255 = 2131100391. grey_percent_05 follows at 2131100392 with no
   * gap.
   */
  public static final int grey_hex_ff = 2131100391;
  
  /**
   * grey_percent_05 to grey_percent_95 are nineteen fields at 2131100392 to 2131100410. The name
   * steps by 5 while the value steps by 1, so grey_percent_50, the tenth field, is 2131100392 + 9
   * = 2131100401, not 2131100392 + 50.
   */
  public static final int grey_percent_05 = 2131100392;
  
  public static final int grey_percent_10 = 2131100393;
  
  public static final int grey_percent_15 = 2131100394;
  
  public static final int grey_percent_20 = 2131100395;
  
  public static final int grey_percent_25 = 2131100396;
  
  public static final int grey_percent_30 = 2131100397;
  
  public static final int grey_percent_35 = 2131100398;
  
  public static final int grey_percent_40 = 2131100399;
  
  public static final int grey_percent_45 = 2131100400;
  
  public static final int grey_percent_50 = 2131100401;
  
  public static final int grey_percent_55 = 2131100402;
  
  public static final int grey_percent_60 = 2131100403;
  
  public static final int grey_percent_65 = 2131100404;
  
  public static final int grey_percent_70 = 2131100405;
  
  public static final int grey_percent_75 = 2131100406;
  
  public static final int grey_percent_80 = 2131100407;
  
  public static final int grey_percent_85 = 2131100408;
  
  public static final int grey_percent_90 = 2131100409;
  
  public static final int grey_percent_95 = 2131100410;
  
  public static final int grey_primary = 2131100411;
  
  /**
   * grey_primary is 2131100411 and high_grade_color is 2131100417, a gap of 6.
   */
  public static final int high_grade_color = 2131100417;
  
  public static final int highlighted_text_material_dark = 2131100418;
  
  public static final int highlighted_text_material_light = 2131100419;
  
  public static final int highmoment_dark = 2131100420;
  
  /**
   * highmoment_dark is 2131100420 and honeydew is 2131100422, skipping one value.
   */
  public static final int honeydew = 2131100422;
  
  public static final int hotpink = 2131100423;
  
  public static final int indianred = 2131100424;
  
  public static final int indicator = 2131100425;
  
  public static final int indigo = 2131100426;
  
  public static final int item_selected = 2131100427;
  
  public static final int ivory = 2131100428;
  
  public static final int khaki = 2131100429;
  
  /**
   * khaki is 2131100429 and lavender is 2131100442, a gap of 13.
   */
  public static final int lavender = 2131100442;
  
  public static final int lavenderblush = 2131100443;
  
  public static final int lawngreen = 2131100444;
  
  public static final int lemonchiffon = 2131100445;
  
  /**
   * light_green sorts before lightblue because '_' (95) is below 'b' (98). The values match:
   * light_green is 2131100446 and lightblue is 2131100450.
   */
  public static final int light_green = 2131100446;
  
  public static final int light_pink = 2131100447;
  
  public static final int light_pink2 = 2131100448;
  
  public static final int light_red = 2131100449;
  
  public static final int lightblue = 2131100450;
  
  public static final int lightcoral = 2131100451;
  
  public static final int lightcyan = 2131100452;
  
  public static final int lightgoldenrodyellow = 2131100453;
  
  /**
   * lightgray here (2131100454) and Color_LightGrey (2131099716) differ in spelling as well as in
   * case. A lookup by name must use the exact spelling, since the two carry different numbers.
   */
  public static final int lightgray = 2131100454;
  
  public static final int lightgreen = 2131100455;
  
  public static final int lightpink = 2131100456;
  
  public static final int lightsalmon = 2131100457;
  
  public static final int lightseagreen = 2131100458;
  
  public static final int lightskyblue = 2131100459;
  
  public static final int lightslategray = 2131100460;
  
  public static final int lightsteelblue = 2131100461;
  
  public static final int lightyellow = 2131100462;
  
  public static final int lime = 2131100463;
  
  public static final int limegreen = 2131100464;
  
  public static final int linen = 2131100465;
  
  /**
   * linen is 2131100465 and live_pack_tab_color is 2131100467, skipping one value.
   */
  public static final int live_pack_tab_color = 2131100467;
  
  public static final int live_pack_tab_color_light = 2131100468;
  
  public static final int live_primary_color = 2131100469;
  
  /**
   * live_primary_color is 2131100469 and login_grey is 2131100472, a gap of 3.
   */
  public static final int login_grey = 2131100472;
  
  public static final int luckyevent_record_bg = 2131100473;
  
  public static final int luckyevent_red = 2131100474;
  
  public static final int luckyevent_result_bg = 2131100475;
  
  public static final int luckyevent_time = 2131100476;
  
  public static final int luckyevent_timer = 2131100477;
  
  public static final int luckyevent_timer_tip = 2131100478;
  
  public static final int lyric_select_color = 2131100479;
  
  public static final int lyric_unselect_color = 2131100480;
  
  public static final int magenta = 2131100481;
  
  public static final int maroon = 2131100482;
  
  /**
   * maroon is 2131100482 and material_blue_grey_800 is 2131100485, a gap of 3.
   */
  public static final int material_blue_grey_800 = 2131100485;
  
  public static final int material_blue_grey_900 = 2131100486;
  
  public static final int material_blue_grey_950 = 2131100487;
  
  public static final int material_cursor_color = 2131100488;
  
  public static final int material_deep_teal_200 = 2131100489;
  
  public static final int material_deep_teal_500 = 2131100490;
  
  /**
   * The material_grey_ names sort as text, not as numbers: 100, 300, 50, 600, 800, 850, 900,
   * because '5' follows '3'. So material_grey_50 is 2131100493, above material_grey_300 at
   * 2131100492, and the number in a name says nothing about the order of values.
   */
  public static final int material_grey_100 = 2131100491;
  
  public static final int material_grey_300 = 2131100492;
  
  public static final int material_grey_50 = 2131100493;
  
  public static final int material_grey_600 = 2131100494;
  
  public static final int material_grey_800 = 2131100495;
  
  public static final int material_grey_850 = 2131100496;
  
  public static final int material_grey_900 = 2131100497;
  
  public static final int material_on_background_disabled = 2131100498;
  
  public static final int material_on_background_emphasis_high_type = 2131100499;
  
  public static final int material_on_background_emphasis_medium = 2131100500;
  
  public static final int material_on_primary_disabled = 2131100501;
  
  public static final int material_on_primary_emphasis_high_type = 2131100502;
  
  public static final int material_on_primary_emphasis_medium = 2131100503;
  
  public static final int material_on_surface_disabled = 2131100504;
  
  public static final int material_on_surface_emphasis_high_type = 2131100505;
  
  public static final int material_on_surface_emphasis_medium = 2131100506;
  
  public static final int material_on_surface_stroke = 2131100507;
  
  public static final int material_slider_active_tick_marks_color = 2131100508;
  
  public static final int material_slider_active_track_color = 2131100509;
  
  public static final int material_slider_halo_color = 2131100510;
  
  public static final int material_slider_inactive_tick_marks_color = 2131100511;
  
  public static final int material_slider_inactive_track_color = 2131100512;
  
  public static final int material_slider_thumb_color = 2131100513;
  
  public static final int material_timepicker_button_background = 2131100514;
  
  public static final int material_timepicker_button_stroke = 2131100515;
  
  public static final int material_timepicker_clock_text_color = 2131100516;
  
  public static final int material_timepicker_clockface = 2131100517;
  
  public static final int material_timepicker_modebutton_tint = 2131100518;
  
  public static final int mediumaquamarine = 2131100519;
  
  public static final int mediumblue = 2131100520;
  
  public static final int mediumorchid = 2131100521;
  
  public static final int mediumpurple = 2131100522;
  
  public static final int mediumseagreen = 2131100523;
  
  public static final int mediumslateblue = 2131100524;
  
  public static final int mediumspringgreen = 2131100525;
  
  public static final int mediumturquoise = 2131100526;
  
  public static final int mediumvioletred = 2131100527;
  
  public static final int meet_tip = 2131100528;
  
  public static final int midnightblue = 2131100529;
  
  public static final int mintcream = 2131100530;
  
  public static final int mistyrose = 2131100531;
  
  public static final int mn_colorDialogImageTintColor = 2131100532;
  
  public static final int mn_colorDialogProgressBarBgColor = 2131100533;
  
  public static final int mn_colorDialogProgressBarColor = 2131100534;
  
  public static final int mn_colorDialogProgressBarProgressColor = 2131100535;
  
  public static final int mn_colorDialogProgressBarSecondProgressColor = 2131100536;
  
  public static final int mn_colorDialogTextColor = 2131100537;
  
  public static final int mn_colorDialogTrans = 2131100538;
  
  public static final int mn_colorDialogViewBg = 2131100539;
  
  public static final int mn_colorDialogWindowBg = 2131100540;
  
  public static final int moccasin = 2131100541;
  
  /**
   * moccasin is 2131100541 and mtrl_btn_bg_color_selector is 2131100543, skipping one value.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100543;
  
  public static final int mtrl_btn_ripple_color = 2131100544;
  
  public static final int mtrl_btn_stroke_color_selector = 2131100545;
  
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100546;
  
  public static final int mtrl_btn_text_btn_ripple_color = 2131100547;
  
  public static final int mtrl_btn_text_color_disabled = 2131100548;
  
  public static final int mtrl_btn_text_color_selector = 2131100549;
  
  public static final int mtrl_btn_transparent_bg_color = 2131100550;
  
  public static final int mtrl_calendar_item_stroke_color = 2131100551;
  
  public static final int mtrl_calendar_selected_range = 2131100552;
  
  public static final int mtrl_card_view_foreground = 2131100553;
  
  public static final int mtrl_card_view_ripple = 2131100554;
  
  public static final int mtrl_chip_background_color = 2131100555;
  
  public static final int mtrl_chip_close_icon_tint = 2131100556;
  
  public static final int mtrl_chip_surface_color = 2131100557;
  
  public static final int mtrl_chip_text_color = 2131100558;
  
  public static final int mtrl_choice_chip_background_color = 2131100559;
  
  public static final int mtrl_choice_chip_ripple_color = 2131100560;
  
  public static final int mtrl_choice_chip_text_color = 2131100561;
  
  public static final int mtrl_error = 2131100562;
  
  public static final int mtrl_fab_bg_color_selector = 2131100563;
  
  public static final int mtrl_fab_icon_text_color_selector = 2131100564;
  
  public static final int mtrl_fab_ripple_color = 2131100565;
  
  public static final int mtrl_filled_background_color = 2131100566;
  
  public static final int mtrl_filled_icon_tint = 2131100567;
  
  public static final int mtrl_filled_stroke_color = 2131100568;
  
  public static final int mtrl_indicator_text_color = 2131100569;
  
  public static final int mtrl_navigation_bar_colored_item_tint = 2131100570;
  
  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100571;
  
  public static final int mtrl_navigation_bar_item_tint = 2131100572;
  
  public static final int mtrl_navigation_bar_ripple_color = 2131100573;
  
  public static final int mtrl_navigation_item_background_color = 2131100574;
  
  public static final int mtrl_navigation_item_icon_tint = 2131100575;
  
  public static final int mtrl_navigation_item_text_color = 2131100576;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100577;
  
  public static final int mtrl_on_surface_ripple_color = 2131100578;
  
  public static final int mtrl_outlined_icon_tint = 2131100579;
  
  public static final int mtrl_outlined_stroke_color = 2131100580;
  
  public static final int mtrl_popupmenu_overlay_color = 2131100581;
  
  public static final int mtrl_scrim_color = 2131100582;
  
  public static final int mtrl_tabs_colored_ripple_color = 2131100583;
  
  public static final int mtrl_tabs_icon_color_selector = 2131100584;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100585;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100586;
  
  public static final int mtrl_tabs_ripple_color = 2131100587;
  
  public static final int mtrl_text_btn_text_color_selector = 2131100588;
  
  public static final int mtrl_textinput_default_box_stroke_color = 2131100589;
  
  public static final int mtrl_textinput_disabled_color = 2131100590;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100591;
  
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100592;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100593;
  
  public static final int my_level_expr_color = 2131100594;
  
  public static final int navajowhite = 2131100595;
  
  public static final int navy = 2131100596;
  
  public static final int notification_action_color_filter = 2131100597;
  
  public static final int notification_icon_bg_color = 2131100598;
  
  public static final int notification_material_background_media_default_color = 2131100599;
  
  public static final int oldlace = 2131100600;
  
  public static final int olive = 2131100601;
  
  public static final int olivedrab = 2131100602;
  
  public static final int orange = 2131100603;
  
  public static final int orangered = 2131100604;
  
  public static final int orchid = 2131100605;
  
  public static final int palegoldenrod = 2131100606;
  
  public static final int palegreen = 2131100607;
  
  public static final int paleturquoise = 2131100608;
  
  public static final int palevioletred = 2131100609;
  
  public static final int papayawhip = 2131100610;
  
  public static final int paste_boder = 2131100611;
  
  public static final int peachpuff = 2131100612;
  
  public static final int permission_content = 2131100613;
  
  public static final int peru = 2131100614;
  
  public static final int pic_upload_text_color = 2131100615;
  
  public static final int pickerview_bgColor_default = 2131100616;
  
  public static final int pickerview_bgColor_overlay = 2131100617;
  
  public static final int pickerview_bg_topbar = 2131100618;
  
  public static final int pickerview_timebtn_nor = 2131100619;
  
  public static final int pickerview_timebtn_pre = 2131100620;
  
  public static final int pickerview_topbar_title = 2131100621;
  
  public static final int pickerview_wheelview_textcolor_center = 2131100622;
  
  public static final int pickerview_wheelview_textcolor_divider = 2131100623;
  
  public static final int pickerview_wheelview_textcolor_out = 2131100624;
  
  public static final int pink = 2131100625;
  
  /**
   * pink (2131100625) and pink85 (2131100626) are neighbours, but the next field, plum, jumps to
   * 2131100630, a gap of 4.
   */
  public static final int pink85 = 2131100626;
  
  public static final int plum = 2131100630;
  
  public static final int popup_background = 2131100631;
  
  public static final int popup_text_color = 2131100632;
  
  public static final int popup_text_normal = 2131100633;
  
  /**
   * popup_text_normal is 2131100633 and post_face_button_sel is 2131100635, skipping one value.
   */
  public static final int post_face_button_sel = 2131100635;
  
  public static final int post_face_div = 2131100636;
  
  public static final int post_face_sel = 2131100637;
  
  /**
   * post_video_bg1 to post_video_bg6 fill 2131100638 to 2131100643 without a break, so
   * post_video_bg6 is 2131100638 + 5.
   */
  public static final int post_video_bg1 = 2131100638;
  
  public static final int post_video_bg2 = 2131100639;
  
  public static final int post_video_bg3 = 2131100640;
  
  public static final int post_video_bg4 = 2131100641;
  
  public static final int post_video_bg5 = 2131100642;
  
  public static final int post_video_bg6 = 2131100643;
  
  public static final int powderblue = 2131100644;
  
  public static final int preview_bottom_size = 2131100645;
  
  public static final int preview_bottom_toolbar_bg = 2131100646;
  
  public static final int primary_dark_material_dark = 2131100647;
  
  public static final int primary_dark_material_light = 2131100648;
  
  /**
   * primary_dark_material_light is 2131100648 and primary_material_dark is 2131100650, skipping
   * one value.
   */
  public static final int primary_material_dark = 2131100650;
  
  public static final int primary_material_light = 2131100651;
  
  public static final int primary_text_default_material_dark = 2131100652;
  
  public static final int primary_text_default_material_light = 2131100653;
  
  public static final int primary_text_disabled_material_dark = 2131100654;
  
  public static final int primary_text_disabled_material_light = 2131100655;
  
  public static final int purple = 2131100656;
  
  public static final int purple_826AFF = 2131100657;
  
  public static final int radiobutton_themeable_attribute_color = 2131100658;
  
  public static final int red = 2131100659;
  
  public static final int remind_line = 2131100660;
  
  public static final int reply_notice_text_color = 2131100661;
  
  public static final int reply_text_gray = 2131100662;
  
  /**
   * reply_text_gray is 2131100662 and rippelColor is 2131100665, a gap of 3. The field name is
   * used exactly as spelled.
   */
  public static final int rippelColor = 2131100665;
  
  public static final int ripple_material_dark = 2131100666;
  
  public static final int ripple_material_light = 2131100667;
  
  public static final int rosybrown = 2131100668;
  
  public static final int royalblue = 2131100669;
  
  public static final int saddlebrown = 2131100670;
  
  public static final int salmon = 2131100671;
  
  public static final int sandybrown = 2131100672;
  
  public static final int seagreen = 2131100673;
  
  public static final int search_rec_hot_color = 2131100674;
  
  public static final int seashell = 2131100675;
  
  /**
   * seashell is 2131100675 and secondary_text_default_material_dark is 2131100678, a gap of 3.
   */
  public static final int secondary_text_default_material_dark = 2131100678;
  
  public static final int secondary_text_default_material_light = 2131100679;
  
  public static final int secondary_text_disabled_material_dark = 2131100680;
  
  public static final int secondary_text_disabled_material_light = 2131100681;
  
  /**
   * From here to sex_edit the values skip repeatedly: 2131100681, 2131100683, 2131100685,
   * 2131100687, 2131100688, 2131100690. Even names that sit next to each other in the listing are
   * often not one apart.
   */
  public static final int select_age_item_color = 2131100683;
  
  public static final int selector_btn_test_colort = 2131100685;
  
  public static final int selector_rap_music_text_color = 2131100687;
  
  public static final int selector_select_song_cover_button_color = 2131100688;
  
  public static final int sex_edit = 2131100690;
  
  public static final int sex_edit_female = 2131100691;
  
  public static final int sex_edit_male = 2131100692;
  
  public static final int shadow_color = 2131100693;
  
  public static final int share_bg = 2131100694;
  
  public static final int shutter_blue = 2131100695;
  
  public static final int shutter_gray_dark = 2131100696;
  
  public static final int shutter_gray_light = 2131100697;
  
  public static final int sienna = 2131100698;
  
  public static final int silver = 2131100699;
  
  public static final int sing_tag = 2131100700;
  
  public static final int skyblue = 2131100701;
  
  public static final int slateblue = 2131100702;
  
  public static final int slategray = 2131100703;
  
  public static final int snow = 2131100704;
  
  public static final int song_record_change_mode_colors = 2131100705;
  
  public static final int song_record_select_time_color = 2131100706;
  
  public static final int springgreen = 2131100707;
  
  /**
   * springgreen is 2131100707 and steelblue is 2131100709, skipping one value.
   */
  public static final int steelblue = 2131100709;
  
  public static final int switch_blue = 2131100710;
  
  public static final int switch_thumb_disabled_material_dark = 2131100711;
  
  public static final int switch_thumb_disabled_material_light = 2131100712;
  
  public static final int switch_thumb_material_dark = 2131100713;
  
  public static final int switch_thumb_material_light = 2131100714;
  
  public static final int switch_thumb_normal_material_dark = 2131100715;
  
  public static final int switch_thumb_normal_material_light = 2131100716;
  
  /**
   * switch_thumb_normal_material_light is 2131100716 and tab_grey is 2131100718, skipping one
   * value.
   */
  public static final int tab_grey = 2131100718;
  
  public static final int tab_yellow = 2131100719;
  
  public static final int tan = 2131100720;
  
  public static final int teal = 2131100721;
  
  /**
   * teal is 2131100721 and test_bg1 is 2131100723. test_bg1 to test_bg4 then run without a break
   * up to 2131100726.
   */
  public static final int test_bg1 = 2131100723;
  
  public static final int test_bg2 = 2131100724;
  
  public static final int test_bg3 = 2131100725;
  
  public static final int test_bg4 = 2131100726;
  
  public static final int test_female = 2131100727;
  
  public static final int test_male = 2131100728;
  
  public static final int test_mtrl_calendar_day = 2131100729;
  
  public static final int test_mtrl_calendar_day_selected = 2131100730;
  
  public static final int test_self = 2131100731;
  
  public static final int text_333333 = 2131100732;
  
  public static final int text_555555 = 2131100733;
  
  public static final int text_888888 = 2131100734;
  
  public static final int text_black = 2131100735;
  
  public static final int text_blue = 2131100736;
  
  public static final int text_button = 2131100737;
  
  public static final int text_color_profile_follow = 2131100738;
  
  public static final int text_gray = 2131100739;
  
  public static final int text_green = 2131100740;
  
  public static final int text_grey = 2131100741;
  
  /**
   * text_grey2 (2131100742) and text_grey3 (2131100743) come before text_grey_15 (2131100744)
   * because '2' and '3' sort below '_'.
   */
  public static final int text_grey2 = 2131100742;
  
  public static final int text_grey3 = 2131100743;
  
  public static final int text_grey_15 = 2131100744;
  
  public static final int text_grey_tab = 2131100745;
  
  public static final int text_grey_unable = 2131100746;
  
  public static final int text_hint = 2131100747;
  
  public static final int text_primary = 2131100748;
  
  public static final int text_sign = 2131100749;
  
  public static final int text_sing = 2131100750;
  
  public static final int text_title = 2131100751;
  
  public static final int text_yellow = 2131100752;
  
  public static final int thistle = 2131100753;
  
  public static final int tip_yellow = 2131100754;
  
  /**
   * tip_yellow is 2131100754 and tomato is 2131100756, skipping one value.
   */
  public static final int tomato = 2131100756;
  
  public static final int tooltip_background_dark = 2131100757;
  
  public static final int tooltip_background_light = 2131100758;
  
  public static final int top_text_sel = 2131100759;
  
  public static final int topic_sel = 2131100760;
  
  /**
   * topic_sel is 2131100760 and tran is 2131100762. tran and transparent are unrelated constants
   * despite the shared prefix.
   */
  public static final int tran = 2131100762;
  
  public static final int trans_10 = 2131100763;
  
  public static final int trans_14 = 2131100764;
  
  public static final int trans_15 = 2131100765;
  
  public static final int trans_19 = 2131100766;
  
  public static final int trans_20 = 2131100767;
  
  public static final int trans_25 = 2131100768;
  
  public static final int trans_30 = 2131100769;
  
  public static final int trans_40 = 2131100770;
  
  /**
   * trans_40_black sits between trans_40 (2131100770) and trans_45 (2131100772), with value
   * 2131100771. trans_40 is a prefix of it, and '0' sorts below '5'.
   */
  public static final int trans_40_black = 2131100771;
  
  public static final int trans_45 = 2131100772;
  
  public static final int trans_49 = 2131100773;
  
  public static final int trans_50 = 2131100774;
  
  public static final int trans_60 = 2131100775;
  
  public static final int trans_65 = 2131100776;
  
  public static final int trans_70 = 2131100777;
  
  public static final int trans_75 = 2131100778;
  
  /**
   * trans_8 sits between trans_75 and trans_80 because names compare character by character: '7'
   * is below '8', and trans_8 is a prefix of trans_80. Its value, 2131100779, lies between theirs,
   * 2131100778 and 2131100780.
   */
  public static final int trans_8 = 2131100779;
  
  public static final int trans_80 = 2131100780;
  
  public static final int trans_93 = 2131100781;
  
  public static final int trans_94 = 2131100782;
  
  /**
   * colorTransparent (2131099891), djx_transparent_color (2131100052), ttdownloader_transparent
   * (2131100866) and this field (2131100783) are four separate numbers. Choosing among them
   * depends on the exact name.
   */
  public static final int transparent = 2131100783;
  
  /**
   * Fourteen fields, hex_11 to hex_ee, at 2131100784 to 2131100797. The suffix climbs by 0x11
   * while the value climbs by 1, so transparent_black_hex_88, the eighth, is 2131100784 + 7 =
   * 2131100791.
   */
  public static final int transparent_black_hex_11 = 2131100784;
  
  public static final int transparent_black_hex_22 = 2131100785;
  
  public static final int transparent_black_hex_33 = 2131100786;
  
  public static final int transparent_black_hex_44 = 2131100787;
  
  public static final int transparent_black_hex_55 = 2131100788;
  
  public static final int transparent_black_hex_66 = 2131100789;
  
  public static final int transparent_black_hex_77 = 2131100790;
  
  public static final int transparent_black_hex_88 = 2131100791;
  
  public static final int transparent_black_hex_99 = 2131100792;
  
  public static final int transparent_black_hex_aa = 2131100793;
  
  public static final int transparent_black_hex_bb = 2131100794;
  
  public static final int transparent_black_hex_cc = 2131100795;
  
  public static final int transparent_black_hex_dd = 2131100796;
  
  public static final int transparent_black_hex_ee = 2131100797;
  
  /**
   * Nineteen percent fields at 2131100798 to 2131100816. They continue directly after hex_ee
   * (2131100797) because 'h' sorts before 'p'.
   */
  public static final int transparent_black_percent_05 = 2131100798;
  
  public static final int transparent_black_percent_10 = 2131100799;
  
  public static final int transparent_black_percent_15 = 2131100800;
  
  public static final int transparent_black_percent_20 = 2131100801;
  
  public static final int transparent_black_percent_25 = 2131100802;
  
  public static final int transparent_black_percent_30 = 2131100803;
  
  public static final int transparent_black_percent_35 = 2131100804;
  
  public static final int transparent_black_percent_40 = 2131100805;
  
  public static final int transparent_black_percent_45 = 2131100806;
  
  public static final int transparent_black_percent_50 = 2131100807;
  
  public static final int transparent_black_percent_55 = 2131100808;
  
  public static final int transparent_black_percent_60 = 2131100809;
  
  public static final int transparent_black_percent_65 = 2131100810;
  
  public static final int transparent_black_percent_70 = 2131100811;
  
  public static final int transparent_black_percent_75 = 2131100812;
  
  public static final int transparent_black_percent_80 = 2131100813;
  
  public static final int transparent_black_percent_85 = 2131100814;
  
  public static final int transparent_black_percent_90 = 2131100815;
  
  public static final int transparent_black_percent_95 = 2131100816;
  
  /**
   * transparent_black_percent_95 is 2131100816 and this field is 2131100819, a gap of 3. After it
   * the white runs copy the black layout, so each white field sits 35 above its black counterpart:
   * 2131100784 + 35 = 2131100819 here, and 2131100798 + 35 = 2131100833 for percent_05.
   */
  public static final int transparent_white_hex_11 = 2131100819;
  
  public static final int transparent_white_hex_22 = 2131100820;
  
  public static final int transparent_white_hex_33 = 2131100821;
  
  public static final int transparent_white_hex_44 = 2131100822;
  
  public static final int transparent_white_hex_55 = 2131100823;
  
  public static final int transparent_white_hex_66 = 2131100824;
  
  public static final int transparent_white_hex_77 = 2131100825;
  
  public static final int transparent_white_hex_88 = 2131100826;
  
  public static final int transparent_white_hex_99 = 2131100827;
  
  public static final int transparent_white_hex_aa = 2131100828;
  
  public static final int transparent_white_hex_bb = 2131100829;
  
  public static final int transparent_white_hex_cc = 2131100830;
  
  public static final int transparent_white_hex_dd = 2131100831;
  
  public static final int transparent_white_hex_ee = 2131100832;
  
  public static final int transparent_white_percent_05 = 2131100833;
  
  public static final int transparent_white_percent_10 = 2131100834;
  
  public static final int transparent_white_percent_15 = 2131100835;
  
  public static final int transparent_white_percent_20 = 2131100836;
  
  public static final int transparent_white_percent_25 = 2131100837;
  
  public static final int transparent_white_percent_30 = 2131100838;
  
  public static final int transparent_white_percent_35 = 2131100839;
  
  public static final int transparent_white_percent_40 = 2131100840;
  
  public static final int transparent_white_percent_45 = 2131100841;
  
  public static final int transparent_white_percent_50 = 2131100842;
  
  public static final int transparent_white_percent_55 = 2131100843;
  
  public static final int transparent_white_percent_60 = 2131100844;
  
  public static final int transparent_white_percent_65 = 2131100845;
  
  public static final int transparent_white_percent_70 = 2131100846;
  
  public static final int transparent_white_percent_75 = 2131100847;
  
  public static final int transparent_white_percent_80 = 2131100848;
  
  public static final int transparent_white_percent_85 = 2131100849;
  
  public static final int transparent_white_percent_90 = 2131100850;
  
  public static final int transparent_white_percent_95 = 2131100851;
  
  public static final int treasure_close_tip = 2131100852;
  
  public static final int treasure_num = 2131100853;
  
  public static final int treasure_purple = 2131100854;
  
  public static final int treasure_yellow = 2131100855;
  
  public static final int truntable_end = 2131100856;
  
  public static final int truntable_left = 2131100857;
  
  public static final int truntable_start = 2131100858;
  
  /**
   * The tt_appdownloader_s names sort as text: s1 (2131100861), s13 (2131100862), s18
   * (2131100863), s4 (2131100864), s8 (2131100865). So s13 comes before s4 in both listing and
   * value.
   */
  public static final int tt_appdownloader_notification_material_background_color = 2131100859;
  
  public static final int tt_appdownloader_notification_title_color = 2131100860;
  
  public static final int tt_appdownloader_s1 = 2131100861;
  
  public static final int tt_appdownloader_s13 = 2131100862;
  
  public static final int tt_appdownloader_s18 = 2131100863;
  
  public static final int tt_appdownloader_s4 = 2131100864;
  
  public static final int tt_appdownloader_s8 = 2131100865;
  
  public static final int ttdownloader_transparent = 2131100866;
  
  public static final int turquoise = 2131100867;
  
  public static final int video_window_background = 2131100868;
  
  /**
   * video_window_background is 2131100868 and violet is 2131100871, a gap of 3.
   */
  public static final int violet = 2131100871;
  
  public static final int vip_brown = 2131100872;
  
  public static final int w1 = 2131100875;
  
  public static final int w2 = 2131100876;
  
  public static final int w3 = 2131100877;
  
  public static final int w4 = 2131100878;
  
  public static final int w5 = 2131100879;
  
  public static final int warning_title = 2131100880;
  
  /**
   * The value jumps from warning_title's 2131100880 to 2131100907, a gap of 27, the widest step
   * anywhere in the table.
   */
  public static final int wechat_album_dropdown_count_text = 2131100907;
  
  public static final int wechat_album_dropdown_thumbnail_placeholder = 2131100908;
  
  public static final int wechat_album_dropdown_title_text = 2131100909;
  
  public static final int wechat_album_empty_view = 2131100910;
  
  public static final int wechat_album_popup_bg = 2131100911;
  
  public static final int wechat_bottom_toolbar_apply = 2131100912;
  
  public static final int wechat_bottom_toolbar_apply_text = 2131100913;
  
  public static final int wechat_bottom_toolbar_apply_text_disable = 2131100914;
  
  public static final int wechat_bottom_toolbar_bg = 2131100915;
  
  public static final int wechat_bottom_toolbar_preview = 2131100916;
  
  public static final int wechat_bottom_toolbar_preview_text = 2131100917;
  
  public static final int wechat_bottom_toolbar_preview_text_disable = 2131100918;
  
  public static final int wechat_capture = 2131100919;
  
  public static final int wechat_item_checkCircle_backgroundColor = 2131100920;
  
  public static final int wechat_item_checkCircle_borderColor = 2131100921;
  
  public static final int wechat_item_placeholder = 2131100922;
  
  public static final int wechat_page_bg = 2131100923;
  
  public static final int wechat_preview_bottom_toolbar_apply = 2131100924;
  
  public static final int wechat_preview_bottom_toolbar_apply_text = 2131100925;
  
  public static final int wechat_preview_bottom_toolbar_apply_text_disable = 2131100926;
  
  public static final int wechat_preview_bottom_toolbar_back_text = 2131100927;
  
  public static final int wechat_primary = 2131100928;
  
  public static final int wechat_primary_dark = 2131100929;
  
  public static final int wechat_toolbar_apply_image_none = 2131100930;
  
  public static final int wechat_toolbar_apply_image_pressed = 2131100931;
  
  public static final int wechat_toolbar_apply_image_unpressed = 2131100932;
  
  public static final int wheat = 2131100933;
  
  public static final int wheel_purple = 2131100934;
  
  public static final int whisper_reply_dialog = 2131100935;
  
  public static final int whisper_topic = 2131100936;
  
  /**
   * white (2131100937), Color_White (2131099784), finestWhite (2131100101) and djx_white_color
   * (2131100058) are four separate constants with unrelated numbers.
   */
  public static final int white = 2131100937;
  
  /**
   * white_10 to white_95 run from 2131100938 to 2131100954 over seventeen fields, and white_black
   * and white_grey follow because every digit sorts before 'b'. These are a different set from
   * transparent_white_percent_NN: white_50 is 2131100945, while transparent_white_percent_50 is
   * 2131100842.
   */
  public static final int white_10 = 2131100938;
  
  public static final int white_16 = 2131100939;
  
  public static final int white_19 = 2131100940;
  
  public static final int white_20 = 2131100941;
  
  public static final int white_25 = 2131100942;
  
  public static final int white_30 = 2131100943;
  
  public static final int white_40 = 2131100944;
  
  public static final int white_50 = 2131100945;
  
  public static final int white_60 = 2131100946;
  
  public static final int white_69 = 2131100947;
  
  public static final int white_70 = 2131100948;
  
  public static final int white_75 = 2131100949;
  
  public static final int white_79 = 2131100950;
  
  public static final int white_80 = 2131100951;
  
  public static final int white_91 = 2131100952;
  
  public static final int white_93 = 2131100953;
  
  public static final int white_95 = 2131100954;
  
  public static final int white_black = 2131100955;
  
  public static final int white_grey = 2131100956;
  
  public static final int whitesmoke = 2131100957;
  
  public static final int yellow = 2131100958;
  
  /**
   * The letters and digits after yellow_ are part of the name only. The field's value, 2131100959,
   * is the next number after yellow, and the code derives nothing from the suffix.
   */
  public static final int yellow_fec403 = 2131100959;
  
  /**
   * Last and largest value, 2131100960, far below Integer.MAX_VALUE (2147483647). Every value in
   * the table therefore fits a signed int and stays positive.
   */
  public static final int yellow_primary = 2131100960;
  
  /**
   * The only constructor, and private, and the class never calls it. No instance of this type is
   * made in normal use, so the fields serve purely as static constants.
   */
  private R$color() {}
}
