/*
 * Keeps the logged-in user in memory, backed by a JSON string in preferences, and announces each
 * change with a broadcast. Reading user parses the stored JSON only while the in-memory copy is
 * null. Setting it updates memory, then storage, then sends userInfoChangeAction.
 */
package com.ralvidex.guobiao.utils.helper

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.jalsalin.ktx.app.ActivityUtils
import com.ralvidex.guobiao.MyApplication
import com.ralvidex.guobiao.activity.login.GuidanceLoginActivity
import com.ralvidex.guobiao.model.UserInfo
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.PreferenceUtils

/**
 * 用户信息的获取，存储，判断是否存储辅助类
 */
object UserHelper {

    //存入内存
    private var currentUser: UserInfo? = null

    /**
     * 用户信息，可为空。内存中存储，如果内存中为空，则从本地存储中读取。
     */
    var user: UserInfo?
        get() {
            if (currentUser == null) {
                val json = PreferenceUtils[MyApplication.instance, AppConstants.userInfoKey, ""]
                // A cleared entry matches this default, so no parse is tried and null is returned.
                // The next read tries the load again.
                if (json != "") {
                    currentUser = JSON.parseObject(json, UserInfo::class.java)
                }
            }
            return currentUser
        }
        set(value) {
            currentUser = value
            if (value == null) {
                PreferenceUtils.put(MyApplication.instance, AppConstants.userInfoKey, "")
            } else {
                PreferenceUtils.put(MyApplication.instance, AppConstants.userInfoKey, JSON.toJSONString(value))
            }
            //发送了登录信息的改变通知
            val intent = Intent(AppConstants.userInfoChangeAction)
            // The broadcast is sent on every set, including a logout with null.
            MyApplication.instance.sendBroadcast(intent)
        }

    /**
     * getUserInfo and saveUserInfo are function forms of the property and run the same load and
     * save logic.
     */
    fun getUserInfo(): UserInfo? = user

    fun saveUserInfo(userInfo: UserInfo?) {
        user = userInfo
    }

    /**
     * 判断用户是否已登录，没有登录先登录，再触发回调
     *
     * @param context Activity
     * @param logined 已登录要干啥
     */
    fun requireLogin(context: Activity, logined: () -> Unit) {
        // 只判断内存中的用户信息，不从本地存储读取
        if (currentUser == null) {
            // Only the login screen opens. logined is neither called nor kept, so the caller has
            // to start the action again after login.
            ActivityUtils.startActivity(Intent(context, GuidanceLoginActivity::class.java))
        } else {
            logined.invoke()
        }
    }


}
