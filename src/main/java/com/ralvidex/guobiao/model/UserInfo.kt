/*
 * Holds one user record as mutable constructor properties: every field is a nullable String
 * defaulting to empty, except hash (Long) and is_vip (Int), which default to -1. As a data class
 * it gets equals, hashCode and copy over all these properties, so mutating any var after the
 * object is placed in a hash-based set or map changes its hashCode and can make it unfindable.
 */
package com.ralvidex.guobiao.model

/**用户实体
 * **/
data class UserInfo(
 var ChatId: String? = "",
 var US_OpenId: String? = "",
 var address: String? = "",
 var address_id: String? = "",
 var aite_id: String? = "",
 var alias: String? = "",
 var answer: String? = "",
 var back_card: String? = "",
 var birthday: String? = "",
 var card: String? = "",
 var city: String? = "",
 var code: String? = "",
 var country: String? = "",
 var credit_line: String? = "",
 var district: String? = "",
 var ec_salt: String? = "",
 var email: String? = "",
 var face_card: String? = "",
 var flag: String? = "",
 var froms: String? = "",
 var frozen_money: String? = "",
 var hash: Long = -1,
 var hash_wx: String? = "",
 var headimg: String? = "",
 var home_phone: String? = "",
 var id_number: String? = "",
 var is_fenxiao: String? = "",
 var is_special: String? = "",
 var is_surplus_open: String? = "",
 var is_tuisong: String? = "",
 var is_varidated: String? = "",
 var is_vip:Int =-1,
 var last_ip: String? = "",
 var last_login: String? = "",
 var last_time: String? = "",
 var mediaID: String? = "",
 var mediaUID: String? = "",
 var mobile_phone: String? = "",
 var msn: String? = "",
 var office_phone: String? = "",
 var parent_id: String? = "",
 var passwd_answer: String? = "",
 var passwd_question: String? = "",
 var pay_points: String? = "",
 var province: String? = "",
 var qq: String? = "",
 var question: String? = "",
 var rank_points: String? = "",
 var real_name: String? = "",
 var reg_time: String? = "",
 var salt: String? = "",
 var sex: String? = "",
 var status: String? = "",
 var surplus_password: String? = "",
 var unionid: String? = "",
 var user_id: String? = "",
 var user_money: String? = "",
 var user_name: String? = "",
 var user_rank: String? = "",
 var varidated: String? = "",
 var visit_count: String? = "",
 var wx_openid: String? = ""
) {
 // Replaces the data-class-generated toString with an explicit one in the same "Name(prop=value,
 // ...)" form, so any property added to the constructor must also be added here by hand or it will
 // not appear in the output.
 override fun toString(): String {
  // String templates print a null property as "null" and an empty default as nothing, so a bare
  // UserInfo() renders as "UserInfo(ChatId=, US_OpenId=, ..., hash=-1, ..., is_vip=-1, ...)",
  // while setting email = null shows "email=null".
  return "UserInfo(ChatId=$ChatId, US_OpenId=$US_OpenId, address=$address, address_id=$address_id, aite_id=$aite_id, alias=$alias, answer=$answer, back_card=$back_card, birthday=$birthday, card=$card, city=$city, code=$code, country=$country, credit_line=$credit_line, district=$district, ec_salt=$ec_salt, email=$email, face_card=$face_card, flag=$flag, froms=$froms, frozen_money=$frozen_money, hash=$hash, hash_wx=$hash_wx, headimg=$headimg, home_phone=$home_phone, id_number=$id_number, is_fenxiao=$is_fenxiao, is_special=$is_special, is_surplus_open=$is_surplus_open, is_tuisong=$is_tuisong, is_varidated=$is_varidated, is_vip=$is_vip, last_ip=$last_ip, last_login=$last_login, last_time=$last_time, mediaID=$mediaID, mediaUID=$mediaUID, mobile_phone=$mobile_phone, msn=$msn, office_phone=$office_phone, parent_id=$parent_id, passwd_answer=$passwd_answer, passwd_question=$passwd_question, pay_points=$pay_points, province=$province, qq=$qq, question=$question, rank_points=$rank_points, real_name=$real_name, reg_time=$reg_time, salt=$salt, sex=$sex, status=$status, surplus_password=$surplus_password, unionid=$unionid, user_id=$user_id, user_money=$user_money, user_name=$user_name, user_rank=$user_rank, varidated=$varidated, visit_count=$visit_count, wx_openid=$wx_openid)"
 }
}
