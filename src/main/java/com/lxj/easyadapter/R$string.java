/*
 * Holds int identifiers for string resources as named constants, so code can refer to each string
 * by a field name rather than a literal number.
 */
package com.lxj.easyadapter;

/**
 * Resource ids of the string resources.
 */
public final class R$string {
  /**
   * Each field is a static final int set from a constant expression, so Java inlines its value
   * into any class that reads it; changing a value here only takes effect after those classes are
   * recompiled.
   */
  public final static int abc_action_bar_home_description = 0x7F110000;

  public final static int abc_action_bar_up_description = 0x7F110001;

  public final static int abc_action_menu_overflow_description = 0x7F110002;

  public final static int abc_action_mode_done = 0x7F110003;

  public final static int abc_activity_chooser_view_see_all = 0x7F110004;

  public final static int abc_activitychooserview_choose_application = 0x7F110005;

  public final static int abc_capital_off = 0x7F110006;

  public final static int abc_capital_on = 0x7F110007;

  public final static int abc_menu_alt_shortcut_label = 0x7F110008;

  public final static int abc_menu_ctrl_shortcut_label = 0x7F110009;

  public final static int abc_menu_delete_shortcut_label = 0x7F11000A;

  public final static int abc_menu_enter_shortcut_label = 0x7F11000B;

  public final static int abc_menu_function_shortcut_label = 0x7F11000C;

  public final static int abc_menu_meta_shortcut_label = 0x7F11000D;

  public final static int abc_menu_shift_shortcut_label = 0x7F11000E;

  public final static int abc_menu_space_shortcut_label = 0x7F11000F;

  public final static int abc_menu_sym_shortcut_label = 0x7F110010;

  public final static int abc_prepend_shortcut_label = 0x7F110011;

  public final static int abc_search_hint = 0x7F110012;

  public final static int abc_searchview_description_clear = 0x7F110013;

  public final static int abc_searchview_description_query = 0x7F110014;

  public final static int abc_searchview_description_search = 0x7F110015;

  public final static int abc_searchview_description_submit = 0x7F110016;

  public final static int abc_searchview_description_voice = 0x7F110017;

  public final static int abc_shareactionprovider_share_with = 0x7F110018;

  public final static int abc_shareactionprovider_share_with_application = 0x7F110019;

  public final static int abc_toolbar_collapse_description = 0x7F11001A;

  /**
   * Ids are not consecutive: this value is two above the previous one, and search_menu_title jumps
   * further, so ids should not be derived by arithmetic on neighbouring fields.
   */
  public final static int app_name = 0x7F11001C;

  public final static int search_menu_title = 0x7F110108;

  public final static int status_bar_notification_info_overflow = 0x7F110109;

  /**
   * The private constructor stops instances from being created, leaving the class as a holder for
   * its static fields only.
   */
  private R$string() {
  }
}
