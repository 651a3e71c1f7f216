/*
 * String fields of one WeChat Pay order, all defaulting to empty.
 */
package com.ralvidex.guobiao.model

/**
 * Backticks let a property be named package, which is a Kotlin keyword.
 */
data class WxPayInformationOrderModel(
    var appid:String = "",
    var noncestr:String = "",
    var `package`:String = "",
    var partnerid:String = "",
    var prepayid:String = "",
    var timestamp:String = "",
    var sign:String = ""
)
