/*
 * Maps layout names to int identifiers, one static constant per name. Names group by prefix
 * (activity_, dialog_, fragment_, item_, pop_) plus a few others. Values rise in declaration order
 * with gaps, so a field's position in the list does not give its number.
 */
package com.ralvidex.guobiao;

public final class R$layout {
  public static final int activity_binding_wechat = 2131427356;

  public static final int activity_control = 2131427357;

  public static final int activity_coupon_conversion = 2131427358;

  public static final int activity_course_ask_question = 2131427359;

  public static final int activity_course_buy = 2131427360;

  public static final int activity_course_detail = 2131427361;

  public static final int activity_course_download = 2131427362;

  public static final int activity_course_gather = 2131427363;

  public static final int activity_course_list = 2131427364;

  public static final int activity_download = 2131427365;

  public static final int activity_download_player = 2131427366;

  public static final int activity_edit = 2131427368;

  public static final int activity_empty = 2131427369;

  public static final int activity_feedback = 2131427370;

  public static final int activity_forget_pwd = 2131427371;

  public static final int activity_guidance_login = 2131427372;

  public static final int activity_guide = 2131427373;

  public static final int activity_h5 = 2131427374;

  /**
   * activity_list1 is an ordinary name. The trailing digit is part of it and is used as it stands.
   */
  public static final int activity_list1 = 2131427375;

  public static final int activity_login = 2131427376;

  public static final int activity_main = 2131427377;

  public static final int activity_message = 2131427378;

  public static final int activity_mine_coupon = 2131427379;

  public static final int activity_mine_follow = 2131427380;

  public static final int activity_modify_mobile = 2131427381;

  public static final int activity_modify_sex = 2131427382;

  public static final int activity_my_wallet = 2131427383;

  public static final int activity_order = 2131427384;

  public static final int activity_order_detail = 2131427385;

  public static final int activity_privacy = 2131427387;

  public static final int activity_recharge_detail = 2131427390;

  public static final int activity_recommended = 2131427391;

  public static final int activity_register = 2131427392;

  public static final int activity_search_course = 2131427394;

  public static final int activity_service = 2131427395;

  public static final int activity_setting = 2131427396;

  public static final int activity_teacher_detail = 2131427397;

  public static final int activity_test = 2131427398;

  public static final int activity_userinfo = 2131427399;

  public static final int activity_vip = 2131427400;

  public static final int dialog_red_envelope = 2131427423;

  public static final int dialog_vip_hint = 2131427425;

  public static final int fragment_class = 2131427426;

  public static final int fragment_course_catalog = 2131427427;

  public static final int fragment_course_detail = 2131427428;

  public static final int fragment_download_list = 2131427429;

  public static final int fragment_formation = 2131427430;

  public static final int fragment_home = 2131427431;

  public static final int fragment_list = 2131427432;

  public static final int fragment_mine = 2131427433;

  /**
   * The item_* entries run from item_buy_coupon (2131427437) to item_teacher_skeleton
   * (2131427480), with gaps between some neighbours.
   */
  public static final int item_buy_coupon = 2131427437;

  public static final int item_class = 2131427439;

  public static final int item_class_list = 2131427440;

  public static final int item_class_menu = 2131427441;

  public static final int item_class_tab = 2131427442;

  public static final int item_classify = 2131427443;

  /**
   * item_classify (2131427443) and item_classify_skeleton (2131427444) are separate layouts. Each
   * *_skeleton name has its own id beside its plain partner.
   */
  public static final int item_classify_skeleton = 2131427444;

  public static final int item_coupon = 2131427445;

  public static final int item_course_catalog_foreshow = 2131427446;

  public static final int item_course_catalog_set = 2131427447;

  public static final int item_course_list = 2131427448;

  public static final int item_course_questions = 2131427449;

  public static final int item_course_questions_answer = 2131427450;

  public static final int item_course_skeleton = 2131427451;

  public static final int item_course_video_download = 2131427452;

  public static final int item_download_list = 2131427454;

  public static final int item_downloaded = 2131427455;

  public static final int item_home_advertising = 2131427456;

  public static final int item_home_class = 2131427457;

  /**
   * item_home_class_sub1 and item_home_class_sub2 are consecutive, 2131427458 and 2131427459.
   */
  public static final int item_home_class_sub1 = 2131427458;

  public static final int item_home_class_sub2 = 2131427459;

  public static final int item_home_teacher = 2131427460;

  public static final int item_image_banner = 2131427461;

  public static final int item_my_follow = 2131427462;

  public static final int item_order = 2131427463;

  public static final int item_projection_device = 2131427466;

  public static final int item_question_message = 2131427470;

  public static final int item_recharge_amount = 2131427471;

  public static final int item_recharge_amount_skeleton = 2131427472;

  public static final int item_recharge_detail = 2131427473;

  public static final int item_search_filtrate_tab = 2131427475;

  public static final int item_search_filtrate_tab_sub = 2131427476;

  public static final int item_search_label = 2131427477;

  public static final int item_system_message = 2131427478;

  public static final int item_teacher_class = 2131427479;

  public static final int item_teacher_skeleton = 2131427480;

  /**
   * The pop_* entries are consecutive from 2131427551 to 2131427554, followed directly by
   * sample_video at 2131427555.
   */
  public static final int pop_coupon_list = 2131427551;

  public static final int pop_projection_list = 2131427552;

  public static final int pop_share = 2131427553;

  public static final int pop_vip_pay = 2131427554;

  public static final int sample_video = 2131427555;

  /**
   * This toolbar layout id differs from R$id.toolbar. Both are plain int, so passing one where the
   * other is meant compiles without complaint.
   */
  public static final int toolbar = 2131427575;

  public static final int view_update_dialog_custom = 2131427584;

  private R$layout() {}
}
