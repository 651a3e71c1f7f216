/*
 * User profile record whose five fields are all non-null strings.
 */
package com.ralvidex.guobiao.api.model

data class WxUser(
    var openid: String,
    var nickname: String,
    var headimgurl: String,
    var unionid: String,
    var sex: String
)
