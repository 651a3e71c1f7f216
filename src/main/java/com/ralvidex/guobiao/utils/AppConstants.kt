/*
 * Collects the app's shared constants: string keys for named values, a request code, and broadcast
 * action names that senders and receivers must match exactly. Every property is set when the
 * object is first touched, so the video directory lookup also runs at that moment.
 */
package com.ralvidex.guobiao.utils

import com.ralvidex.guobiao.MyApplication

object AppConstants {
    /**
     * MyApplication.instance must already be set when this runs. If getExternalFilesDir returns
     * null, the !! throws and the whole object fails to initialize.
     */
    val videoDir = MyApplication.instance.getExternalFilesDir("video")!!.absolutePath
    val phoneKey = "key_phone"
    val userInfoKey = "key_user_info"
    val titleKey = "key_title"
    val urlKey = "key_url"
    val teacherIdKey = "key_teacher_id"
    val courseNameKey = "key_course_name"
    val courseIdKey = "key_course_id"
    val courseImageKey = "key_course_image"
    val courseVideoSizeKey = "key_course_video_size"
    val coursePriceKey = "key_course_price"
    val orderIdKey = "key_order_id"
    val downloadModeIdKey = "key_download_mode_id"
    val systemNewMessageKey = "key_system_new_message"
    var answerNewMessageKey = "key_answer_new_message"
    var isShowTitleKey = "key_is_show_title"
    var firstShowNetDialogKey = "key_first_show_net_dialog"
    val gvIdKey = "key_gv_id"
    val isAgreeKey = "key_is_agree"
    val isAgree2Key = "key_is_agree2"
    val isNotifyKey = "key_is_notify"

    // 分类相关键
    val catIdKey = "key_cat_id"
    val catNameKey = "key_cat_name"
    val catDurationKey = "key_cat_duration"

    val wxOpenidKey = "key_wx_openid"
    val wxNicknameKey = "key_wx_nickname"
    val wxHeadimgurlKey = "key_wx_headimgurl"
    val wxUnionidKey = "key_wx_unionid"
    val wxSexKey = "key_wx_sex"


    // RequestCode
    val requestCode = 1002

    // 广播 Action 名称
    val commitQuestionAction = "bc_commit_question"
    val downloadVideoCompleteAction = "bc_download_video_complete"
    val downloadVideoDeleteAction = "bc_download_video_delete"
    val followChangeAction = "bc_follow_change"
    val coursePaySuccessAction = "bc_course_pay_success"
    val rechargePaySuccessAction = "bc_recharge_pay_success"
    val vipPaySuccessAction = "bc_vip_pay_success"
    val couponChangeAction = "bc_coupon_change"
    val userInfoChangeAction = "bc_userinfo_change"
    val systemMessageCountClearAction = "bc_system_message_count_clear"
    val answerMessageCountClearAction = "bc_answer_message_count_clear"
    val loginSuccessAction = "bc_login_success"
    val logoutAction = "bc_logout"

}
