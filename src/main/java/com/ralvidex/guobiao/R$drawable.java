/*
 * Maps drawable names to int identifiers, with one static constant per name. Names share prefixes
 * such as bg_, btn_ and ic_, but every field has its own value. ic_close here (2131165355) differs
 * from R$mipmap.ic_close (2131558409), so the class qualifier decides which image a caller refers
 * to.
 */
package com.ralvidex.guobiao;

public final class R$drawable {
  public static final int bg_answer_list = 2131165272;

  public static final int bg_banner_corners = 2131165273;

  public static final int bg_bottom_menu = 2131165274;

  public static final int bg_coupon = 2131165275;

  public static final int bg_custom_update = 2131165276;

  public static final int bg_dot = 2131165279;

  public static final int bg_my_wallet = 2131165281;

  public static final int bg_question_message = 2131165282;

  /**
   * The four bg_recharge_amount_* entries are consecutive, from 2131165283 to 2131165286. They
   * pair normal and selected forms for the plain and "give" variants.
   */
  public static final int bg_recharge_amount_give_normal = 2131165283;

  public static final int bg_recharge_amount_give_selected = 2131165284;

  public static final int bg_recharge_amount_normal = 2131165285;

  public static final int bg_recharge_amount_selected = 2131165286;

  public static final int bg_search_label = 2131165287;

  public static final int bg_skeleton_headimg = 2131165295;

  public static final int bg_stroke_black = 2131165296;

  public static final int bg_top_corner = 2131165298;

  public static final int bg_video_selected = 2131165301;

  public static final int bg_vip_dot = 2131165302;

  public static final int bg_vip_privilege = 2131165303;

  public static final int bg_vip_recharge = 2131165304;

  public static final int bg_white_stroke_gary = 2131165305;

  public static final int bg_withe_blue_border = 2131165306;

  /**
   * btn_15blue and btn_66blue are ordinary field names. The digits are part of each name and are
   * used as they stand.
   */
  public static final int btn_15blue = 2131165309;

  public static final int btn_66blue = 2131165310;

  public static final int btn_baby_blue = 2131165311;

  /**
   * btn_blue through btn_blue4 hold consecutive values 2131165312 to 2131165315. Select them by
   * name rather than by adding an offset to btn_blue, since nothing here guarantees the spacing.
   */
  public static final int btn_blue = 2131165312;

  public static final int btn_blue2 = 2131165313;

  public static final int btn_blue3 = 2131165314;

  public static final int btn_blue4 = 2131165315;

  public static final int btn_cancel = 2131165316;

  public static final int btn_delete = 2131165321;

  public static final int btn_download = 2131165322;

  public static final int btn_gray = 2131165323;

  public static final int btn_gray1 = 2131165324;

  public static final int btn_login = 2131165325;

  public static final int btn_orange = 2131165326;

  public static final int btn_verification = 2131165331;

  public static final int cb_pay = 2131165332;

  public static final int ed_coupon_conversion = 2131165341;

  public static final int ed_cursor = 2131165342;

  public static final int ic_close = 2131165355;

  public static final int ic_fullscreen = 2131165360;

  public static final int ic_launcher_background = 2131165364;

  public static final int ic_launcher_foreground = 2131165365;

  /**
   * ic_mirror_image_normal and ic_mirror_image_overturn are adjacent distinct values. Each state
   * needs its own field.
   */
  public static final int ic_mirror_image_normal = 2131165366;

  public static final int ic_mirror_image_overturn = 2131165367;

  public static final int ic_projection_screen = 2131165375;

  /**
   * ic_top_search2_bg (2131165388) comes before ic_top_search_bg (2131165389) in value, so the
   * suffix says nothing about ordering.
   */
  public static final int ic_top_search2_bg = 2131165388;

  public static final int ic_top_search_bg = 2131165389;

  private R$drawable() {}
}
