/*
 * Holds int identifiers for string resources: action bar, search view and share-with texts, plus
 * picker buttons, album and error messages. Code passes a constant such as button_apply to Android
 * calls like getString or setText instead of embedding text. Nothing is instantiated, and there is
 * no state or call order; callers only read the static fields.
 */
package com.dalnebex.rximagepicker_extension;

public final class R$string {
  /**
   * Each field is a compile-time constant, so Java copies its value into every caller; changing a
   * number here without recompiling those callers leaves them using the old one.
   */
  public static final int abc_action_bar_home_description = 2131755010;
  
  public static final int abc_action_bar_up_description = 2131755011;
  
  public static final int abc_action_menu_overflow_description = 2131755012;
  
  public static final int abc_action_mode_done = 2131755013;
  
  public static final int abc_activity_chooser_view_see_all = 2131755014;
  
  public static final int abc_activitychooserview_choose_application = 2131755015;
  
  public static final int abc_capital_off = 2131755016;
  
  public static final int abc_capital_on = 2131755017;
  
  public static final int abc_search_hint = 2131755028;
  
  public static final int abc_searchview_description_clear = 2131755029;
  
  public static final int abc_searchview_description_query = 2131755030;
  
  public static final int abc_searchview_description_search = 2131755031;
  
  public static final int abc_searchview_description_submit = 2131755032;
  
  public static final int abc_searchview_description_voice = 2131755033;
  
  public static final int abc_shareactionprovider_share_with = 2131755034;
  
  public static final int abc_shareactionprovider_share_with_application = 2131755035;
  
  public static final int abc_toolbar_collapse_description = 2131755036;
  
  public static final int album_name_all = 2131755134;
  
  public static final int button_apply = 2131755309;
  
  public static final int button_apply_default = 2131755310;
  
  public static final int button_back = 2131755311;
  
  public static final int button_ok = 2131755312;
  
  public static final int button_preview = 2131755313;
  
  public static final int empty_text = 2131755771;
  
  public static final int error_file_type = 2131755787;
  
  public static final int error_no_video_activity = 2131755789;
  
  /**
   * The plain and _default variants are separate resources, so calling code decides which message
   * to show.
   */
  public static final int error_over_count = 2131755790;
  
  public static final int error_over_count_default = 2131755791;
  
  public static final int error_over_quality = 2131755792;
  
  public static final int error_type_conflict = 2131755794;
  
  public static final int error_under_quality = 2131755795;
  
  public static final int photo_grid_capture = 2131756742;
  
  public static final int search_menu_title = 2131757065;
  
  public static final int status_bar_notification_info_overflow = 2131757322;
  
  /**
   * The private constructor stops instantiation.
   */
  private R$string() {}
}
