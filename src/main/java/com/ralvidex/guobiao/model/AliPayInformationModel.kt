/*
 * Mutable holder for out_trade_no and an order string, both defaulting to empty.
 */
package com.ralvidex.guobiao.model

data class AliPayInformationModel(var out_trade_no: String = "", var order: String = "")
