/*
 * Maps mipmap image names to int identifiers, one static constant per name. Many images come in
 * state pairs with adjacent values, such as *_normal and *_select or *_selected. Some names repeat
 * a drawable name with a different number, so callers must qualify the class they mean.
 */
package com.ralvidex.guobiao;

public final class R$mipmap {
  public static final int ic_answer_message = 2131558400;

  public static final int ic_arrow3 = 2131558401;

  public static final int ic_arrow4 = 2131558402;

  public static final int ic_ciphertext = 2131558406;

  /**
   * ic_class_normal and ic_class_select are 2131558407 and 2131558408. The same normal/select
   * pairing appears for formation, home, mine and my_class, each pair adjacent.
   */
  public static final int ic_class_normal = 2131558407;

  public static final int ic_class_select = 2131558408;

  /**
   * ic_close here is 2131558409, not R$drawable.ic_close (2131165355).
   */
  public static final int ic_close = 2131558409;

  public static final int ic_collect = 2131558410;

  public static final int ic_collected = 2131558411;

  public static final int ic_contact = 2131558412;

  public static final int ic_coupon = 2131558414;

  /**
   * ic_coupon_bg, ic_coupon_bg1, ic_coupon_bg2 and ic_coupon_bg3 are consecutive, 2131558415 to
   * 2131558418. The suffix is a name part, not an index.
   */
  public static final int ic_coupon_bg = 2131558415;

  public static final int ic_coupon_bg1 = 2131558416;

  public static final int ic_coupon_bg2 = 2131558417;

  public static final int ic_coupon_bg3 = 2131558418;

  public static final int ic_coupon_conversion = 2131558419;

  public static final int ic_dialog_close = 2131558421;

  public static final int ic_dialog_red_envelope = 2131558422;

  public static final int ic_dialog_vip_hint = 2131558423;

  public static final int ic_down = 2131558424;

  public static final int ic_down2 = 2131558425;

  public static final int ic_download = 2131558426;

  /**
   * ic_download_cb_normal and ic_download_cb_selected form another adjacent state pair.
   */
  public static final int ic_download_cb_normal = 2131558427;

  public static final int ic_download_cb_selected = 2131558428;

  public static final int ic_duration = 2131558429;

  public static final int ic_exit_full_screen = 2131558431;

  /**
   * ic_eye and ic_eye2 are distinct constants, 2131558432 and 2131558433.
   */
  public static final int ic_eye = 2131558432;

  public static final int ic_eye2 = 2131558433;

  public static final int ic_filtrate = 2131558434;

  public static final int ic_filtrate_close = 2131558435;

  public static final int ic_filtrate_open = 2131558436;

  public static final int ic_flag = 2131558437;

  public static final int ic_formation_normal = 2131558438;

  public static final int ic_formation_select = 2131558439;

  public static final int ic_friday = 2131558440;

  public static final int ic_guide_bg = 2131558441;

  public static final int ic_home_member = 2131558442;

  public static final int ic_home_normal = 2131558443;

  public static final int ic_home_select = 2131558444;

  public static final int ic_home_top = 2131558445;

  public static final int ic_in_projection_screen = 2131558446;

  public static final int ic_launcher = 2131558447;

  public static final int ic_launcher_round = 2131558448;

  public static final int ic_link = 2131558449;

  public static final int ic_logo = 2131558450;

  public static final int ic_mine_arrow = 2131558451;

  public static final int ic_mine_arrow2 = 2131558452;

  public static final int ic_mine_normal = 2131558453;

  public static final int ic_mine_select = 2131558454;

  public static final int ic_mine_top = 2131558455;

  public static final int ic_mine_vip = 2131558456;

  public static final int ic_my_class = 2131558458;

  public static final int ic_my_class_normal = 2131558459;

  public static final int ic_my_class_select = 2131558460;

  public static final int ic_my_course = 2131558461;

  public static final int ic_my_down = 2131558462;

  public static final int ic_my_download = 2131558463;

  public static final int ic_my_follow = 2131558464;

  public static final int ic_my_formation = 2131558465;

  public static final int ic_my_message = 2131558466;

  public static final int ic_my_order = 2131558467;

  public static final int ic_no_data = 2131558468;

  public static final int ic_no_login_png = 2131558469;

  public static final int ic_phone = 2131558470;

  public static final int ic_plaintext = 2131558471;

  /**
   * ic_progress_down, _error, _finish, _pause and _wait are consecutive, 2131558472 to 2131558476.
   * The similarly named R$attr entries (errorImage, finishImage and so on) carry different numbers
   * and cannot stand for these.
   */
  public static final int ic_progress_down = 2131558472;

  public static final int ic_progress_error = 2131558473;

  public static final int ic_progress_finish = 2131558474;

  public static final int ic_progress_pause = 2131558475;

  public static final int ic_progress_wait = 2131558476;

  public static final int ic_pwd = 2131558477;

  /**
   * ic_recharge_checkbox_normal, _selected and _selected2 are three separate values. The two
   * selected forms are distinct images that callers choose between by name.
   */
  public static final int ic_recharge_checkbox_normal = 2131558478;

  public static final int ic_recharge_checkbox_selected = 2131558479;

  public static final int ic_recharge_checkbox_selected2 = 2131558480;

  public static final int ic_recharge_gold = 2131558481;

  /**
   * ic_recharge_wechat and ic_recharge_zhifubao differ from R$string.text_recharge_wechat and
   * text_recharge_zhifubao. Image and text ids are never interchangeable.
   */
  public static final int ic_recharge_wechat = 2131558482;

  public static final int ic_recharge_zhifubao = 2131558483;

  public static final int ic_refresh = 2131558484;

  public static final int ic_search = 2131558486;

  public static final int ic_service = 2131558487;

  public static final int ic_setting = 2131558488;

  public static final int ic_share = 2131558489;

  public static final int ic_success = 2131558490;

  public static final int ic_system_message = 2131558491;

  public static final int ic_try_see = 2131558492;

  public static final int ic_tv = 2131558493;

  public static final int ic_user_head = 2131558494;

  public static final int ic_verification = 2131558495;

  public static final int ic_vip_item = 2131558496;

  public static final int ic_vip_top = 2131558497;

  public static final int ic_wallet = 2131558498;

  /**
   * ic_wallet_bg and ic_wallet_bg1 are adjacent distinct values.
   */
  public static final int ic_wallet_bg = 2131558499;

  public static final int ic_wallet_bg1 = 2131558500;

  public static final int ic_wx = 2131558501;

  public static final int m8 = 2131558503;

  /**
   * test_logo1 to test_logo4 are consecutive, 2131558504 to 2131558507.
   */
  public static final int test_logo1 = 2131558504;

  public static final int test_logo2 = 2131558505;

  public static final int test_logo3 = 2131558506;

  public static final int test_logo4 = 2131558507;

  public static final int vip_vip = 2131558508;

  /**
   * The private constructor stops instantiation, leaving only the static fields.
   */
  private R$mipmap() {}
}
