/*
 * Event object that holds user info, which may be null and can be replaced.
 */
package com.ralvidex.guobiao.model.event

import com.ralvidex.guobiao.model.UserInfo

data class UserInfoEvent(var userInfo: UserInfo?)
