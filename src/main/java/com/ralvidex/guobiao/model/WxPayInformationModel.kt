package com.ralvidex.guobiao.model

/**
 * order stays null until set.
 */
data class WxPayInformationModel(
    var out_trade_no:String = "",
    var order:WxPayInformationOrderModel ?=null
)
