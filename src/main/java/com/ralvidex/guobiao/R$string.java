/*
 * Maps string names to int identifiers, one static constant per name. Most names start with text_,
 * and related messages sit in groups (such as _fail/_success, hint1/hint2 or a 1/2 suffix) as
 * separate constants rather than one parameterised entry. As plain int, they give no type check
 * against view or layout ids.
 */
package com.ralvidex.guobiao;

public final class R$string {
  public static final int app_name = 2131689500;

  public static final int can_connect_device = 2131689510;

  /**
   * cancel_privacy_agreement and cancel_privacy_agreement_hint are separate strings, 2131689513
   * and 2131689514.
   */
  public static final int cancel_privacy_agreement = 2131689513;

  public static final int cancel_privacy_agreement_hint = 2131689514;

  public static final int confirm_delete_account = 2131689523;

  public static final int connect_fail = 2131689524;

  public static final int connect_success = 2131689525;

  public static final int delete_account = 2131689530;

  public static final int delete_account_hint = 2131689531;

  /**
   * The thirteen dlna_control_* strings are consecutive, 2131689532 to 2131689544. They share
   * suffixes with btn_* ids in R$id but have unrelated numbers.
   */
  public static final int dlna_control_exit = 2131689532;

  public static final int dlna_control_get_mute = 2131689533;

  public static final int dlna_control_get_position = 2131689534;

  public static final int dlna_control_get_volume = 2131689535;

  public static final int dlna_control_pause = 2131689536;

  public static final int dlna_control_play = 2131689537;

  public static final int dlna_control_seek_back = 2131689538;

  public static final int dlna_control_seek_front = 2131689539;

  public static final int dlna_control_stop = 2131689540;

  public static final int dlna_control_volume_down = 2131689541;

  public static final int dlna_control_volume_mute = 2131689542;

  public static final int dlna_control_volume_no_mute = 2131689543;

  public static final int dlna_control_volume_up = 2131689544;

  /**
   * hint (2131689557) and hint3 (2131689558) are adjacent distinct constants.
   */
  public static final int hint = 2131689557;

  public static final int hint3 = 2131689558;

  public static final int no_answer = 2131689626;

  public static final int not_find_device = 2131689632;

  /**
   * The privacy_agreement1_* and privacy_agreement_* sets are six separate strings, 2131689647 to
   * 2131689652. The 1 in the name selects a different set, not a version number of the same text.
   */
  public static final int privacy_agreement1_cancel_btn_text = 2131689647;

  public static final int privacy_agreement1_confirm_btn_text = 2131689648;

  public static final int privacy_agreement1_dialog_title = 2131689649;

  public static final int privacy_agreement_cancel_btn_text = 2131689650;

  public static final int privacy_agreement_confirm_btn_text = 2131689651;

  public static final int privacy_agreement_dialog_title = 2131689652;

  public static final int search = 2131689654;

  public static final int text_about_us = 2131689676;

  public static final int text_all = 2131689677;

  public static final int text_all_cancel = 2131689678;

  public static final int text_all_download = 2131689679;

  public static final int text_all_question = 2131689680;

  public static final int text_all_selected = 2131689681;

  public static final int text_answer_message = 2131689682;

  public static final int text_authorization_failure = 2131689683;

  public static final int text_binding_phone = 2131689684;

  public static final int text_binding_wechat = 2131689685;

  public static final int text_cancel = 2131689686;

  public static final int text_capacity = 2131689687;

  public static final int text_class = 2131689688;

  public static final int text_class_count = 2131689689;

  public static final int text_class_price = 2131689690;

  public static final int text_collect = 2131689691;

  /**
   * text_commit, text_commit_fail and text_commit_success are consecutive, 2131689692 to
   * 2131689694.
   */
  public static final int text_commit = 2131689692;

  public static final int text_commit_fail = 2131689693;

  public static final int text_commit_success = 2131689694;

  public static final int text_confirm = 2131689695;

  public static final int text_confirm_order = 2131689696;

  public static final int text_confirm_pay = 2131689697;

  public static final int text_contact = 2131689698;

  public static final int text_contact_customer = 2131689699;

  public static final int text_conversion = 2131689700;

  public static final int text_copy_success = 2131689701;

  public static final int text_copy_wechat_hint = 2131689702;

  public static final int text_coupon = 2131689703;

  public static final int text_coupon_money = 2131689704;

  public static final int text_coupons_available = 2131689705;

  public static final int text_coupons_unavailable = 2131689706;

  public static final int text_course = 2131689707;

  public static final int text_course_catalog = 2131689708;

  public static final int text_course_content = 2131689709;

  public static final int text_course_detail = 2131689710;

  public static final int text_course_duration = 2131689711;

  public static final int text_course_foreshow = 2131689712;

  public static final int text_course_gather = 2131689713;

  public static final int text_course_gather_price = 2131689714;

  public static final int text_course_introduction = 2131689715;

  public static final int text_course_perpetual_look = 2131689716;

  public static final int text_course_questions = 2131689717;

  public static final int text_course_teacher = 2131689718;

  public static final int text_course_teacher_other_class = 2131689719;

  public static final int text_course_video_list = 2131689720;

  public static final int text_current_balance_hint = 2131689721;

  public static final int text_customer_feedback = 2131689722;

  /**
   * text_delete, text_delete_fail, text_delete_question, text_delete_question_hint and
   * text_delete_success run 2131689723 to 2131689727, in name order, not by meaning.
   */
  public static final int text_delete = 2131689723;

  public static final int text_delete_fail = 2131689724;

  public static final int text_delete_question = 2131689725;

  public static final int text_delete_question_hint = 2131689726;

  public static final int text_delete_success = 2131689727;

  public static final int text_download_count = 2131689728;

  public static final int text_download_list = 2131689729;

  public static final int text_download_should_after_buy = 2131689730;

  public static final int text_download_video = 2131689731;

  public static final int text_duration_hint = 2131689732;

  public static final int text_edit = 2131689733;

  public static final int text_exclusive_privilege = 2131689734;

  public static final int text_exit_login = 2131689735;

  public static final int text_feedback = 2131689736;

  public static final int text_filtrate = 2131689737;

  public static final int text_finish = 2131689738;

  public static final int text_finish_binding = 2131689739;

  public static final int text_finish_register = 2131689740;

  /**
   * text_follow_fail, text_follow_success and text_followed are three separate strings.
   */
  public static final int text_follow_fail = 2131689741;

  public static final int text_follow_success = 2131689742;

  public static final int text_followed = 2131689743;

  /**
   * text_forget_pwd and text_forget_pwd2 are distinct, 2131689744 and 2131689745.
   */
  public static final int text_forget_pwd = 2131689744;

  public static final int text_forget_pwd2 = 2131689745;

  public static final int text_formation = 2131689746;

  public static final int text_friday = 2131689747;

  public static final int text_get_verification = 2131689748;

  public static final int text_give = 2131689749;

  public static final int text_goto_login_or_register = 2131689750;

  public static final int text_has_download = 2131689751;

  public static final int text_head_img = 2131689752;

  public static final int text_home = 2131689753;

  public static final int text_immediately_buy = 2131689754;

  public static final int text_immediately_opened = 2131689755;

  public static final int text_immediately_pay = 2131689756;

  public static final int text_immediately_renew = 2131689757;

  public static final int text_in_delete = 2131689758;

  public static final int text_in_submit = 2131689759;

  public static final int text_in_upload = 2131689760;

  /**
   * text_input_coupon_CDkey keeps uppercase CD in its name. Field names are case-sensitive, so it
   * has to be written exactly.
   */
  public static final int text_input_coupon_CDkey = 2131689761;

  public static final int text_input_coupon_CDkey_hint = 2131689762;

  public static final int text_input_phone_hint = 2131689763;

  public static final int text_input_pwd_hint = 2131689764;

  public static final int text_input_real_phone = 2131689765;

  public static final int text_input_username_hint = 2131689766;

  public static final int text_input_verification_hint = 2131689767;

  public static final int text_international_masters = 2131689768;

  public static final int text_join_vip = 2131689769;

  public static final int text_join_vip_hint = 2131689770;

  public static final int text_key_to_copy = 2131689771;

  public static final int text_key_words = 2131689772;

  public static final int text_lady = 2131689773;

  public static final int text_last_study = 2131689774;

  public static final int text_link = 2131689775;

  public static final int text_login = 2131689776;

  public static final int text_login_success = 2131689777;

  public static final int text_look_more = 2131689778;

  public static final int text_man = 2131689779;

  /**
   * text_matters_need_attention and its hint1 to hint3 are four consecutive strings, 2131689780 to
   * 2131689783.
   */
  public static final int text_matters_need_attention = 2131689780;

  public static final int text_matters_need_attention_hint1 = 2131689781;

  public static final int text_matters_need_attention_hint2 = 2131689782;

  public static final int text_matters_need_attention_hint3 = 2131689783;

  public static final int text_mine = 2131689784;

  public static final int text_mobile_is_already_binding = 2131689785;

  public static final int text_modify_binding = 2131689786;

  public static final int text_modify_fail = 2131689787;

  public static final int text_modify_mobile_hint = 2131689788;

  public static final int text_modify_success = 2131689789;

  public static final int text_modify_user_name = 2131689790;

  public static final int text_modify_user_sex = 2131689791;

  public static final int text_my_class = 2131689792;

  public static final int text_my_coupon = 2131689793;

  public static final int text_my_down = 2131689794;

  public static final int text_my_follow = 2131689795;

  public static final int text_my_message = 2131689796;

  public static final int text_my_order = 2131689797;

  public static final int text_my_question = 2131689798;

  public static final int text_my_wallet = 2131689799;

  public static final int text_myself = 2131689800;

  public static final int text_name = 2131689801;

  public static final int text_next_step = 2131689802;

  public static final int text_no_follow = 2131689803;

  public static final int text_non_pay = 2131689804;

  public static final int text_order_detail = 2131689805;

  public static final int text_order_time = 2131689806;

  public static final int text_paid = 2131689807;

  public static final int text_pay = 2131689808;

  /**
   * text_pay_fail and text_pay_success are adjacent, 2131689809 and 2131689810.
   */
  public static final int text_pay_fail = 2131689809;

  public static final int text_pay_success = 2131689810;

  public static final int text_pay_time = 2131689811;

  public static final int text_pay_type = 2131689812;

  /**
   * text_payment_amount and text_payment_amount2 are distinct strings.
   */
  public static final int text_payment_amount = 2131689813;

  public static final int text_payment_amount2 = 2131689814;

  public static final int text_privacy = 2131689815;

  public static final int text_push_setting = 2131689816;

  public static final int text_pwd_login = 2131689817;

  public static final int text_recharge = 2131689818;

  public static final int text_recharge_amount = 2131689819;

  public static final int text_recharge_amount_type = 2131689820;

  public static final int text_recharge_detail = 2131689821;

  public static final int text_recharge_gold = 2131689822;

  public static final int text_recharge_hint = 2131689823;

  public static final int text_recharge_wechat = 2131689824;

  public static final int text_recharge_zhifubao = 2131689825;

  public static final int text_register = 2131689826;

  public static final int text_register_login = 2131689827;

  public static final int text_requesting = 2131689828;

  public static final int text_save = 2131689829;

  public static final int text_secrecy = 2131689830;

  public static final int text_send = 2131689831;

  public static final int text_service = 2131689832;

  public static final int text_service_hint1 = 2131689833;

  public static final int text_service_hint2 = 2131689834;

  public static final int text_setting = 2131689835;

  public static final int text_sex = 2131689836;

  public static final int text_share_failure = 2131689837;

  public static final int text_share_success = 2131689838;

  public static final int text_share_to = 2131689839;

  public static final int text_sms_login = 2131689840;

  public static final int text_social_account_login = 2131689841;

  public static final int text_speed = 2131689842;

  public static final int text_student = 2131689847;

  public static final int text_study_class = 2131689848;

  /**
   * text_submit_question_fail, text_submit_question_fail_408 and text_submit_question_success are
   * three separate constants. Whichever code reads them picks which failure text applies.
   */
  public static final int text_submit_question_fail = 2131689849;

  public static final int text_submit_question_fail_408 = 2131689850;

  public static final int text_submit_question_success = 2131689851;

  public static final int text_system_message = 2131689852;

  public static final int text_time_of_last_study = 2131689853;

  public static final int text_to_ask_questions = 2131689854;

  public static final int text_to_use = 2131689855;

  public static final int text_total_price = 2131689856;

  public static final int text_try_and_see = 2131689857;

  public static final int text_upload_fail = 2131689858;

  public static final int text_upload_success = 2131689859;

  public static final int text_use_coupon = 2131689860;

  public static final int text_use_dateline = 2131689861;

  public static final int text_user_agreement = 2131689862;

  /**
   * text_user_agreement_hint1 to hint3 are consecutive, 2131689863 to 2131689865.
   */
  public static final int text_user_agreement_hint1 = 2131689863;

  public static final int text_user_agreement_hint2 = 2131689864;

  public static final int text_user_agreement_hint3 = 2131689865;

  public static final int text_user_information = 2131689866;

  public static final int text_video_list = 2131689867;

  public static final int text_vip_price = 2131689868;

  public static final int text_vip_renewal = 2131689869;

  public static final int text_vip_title = 2131689870;

  public static final int text_vip_validity = 2131689871;

  public static final int text_watch_should_after_buy = 2131689872;

  public static final int text_wechat_no = 2131689873;

  public static final int text_wx = 2131689874;

  public static final int text_your_already_follow = 2131689875;

  /**
   * tips_not_wifi1, tips_not_wifi_cancel1 and tips_not_wifi_confirm1 are 2131689877, 2131689879
   * and 2131689881. They step by two, so neighbouring values cannot be computed by adding one.
   */
  public static final int tips_not_wifi1 = 2131689877;

  public static final int tips_not_wifi_cancel1 = 2131689879;

  public static final int tips_not_wifi_confirm1 = 2131689881;

  /**
   * unit_money, unit_people and unit_sheet are consecutive, 2131689883 to 2131689885.
   */
  public static final int unit_money = 2131689883;

  public static final int unit_people = 2131689884;

  public static final int unit_sheet = 2131689885;

  /**
   * vip_sub_hint1, vip_sub_hint2, vip_sub_title1 and vip_sub_title2 are four consecutive strings
   * ending at 2131689895.
   */
  public static final int vip_sub_hint1 = 2131689892;

  public static final int vip_sub_hint2 = 2131689893;

  public static final int vip_sub_title1 = 2131689894;

  public static final int vip_sub_title2 = 2131689895;

  /**
   * The private constructor prevents instances, since the class only holds static constants.
   */
  private R$string() {}
}
