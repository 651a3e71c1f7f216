package com.ralvidex.guobiao.model

/**
 * The order name is backquoted because it is a Kotlin keyword; it stays null until set.
 */
data class WxPayInformationModel(
    var out_trade_no:String = "",
    var `order`:WxPayInformationOrderModel ?=null
)
