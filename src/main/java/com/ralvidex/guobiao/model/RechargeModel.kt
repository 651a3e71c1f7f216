package com.ralvidex.guobiao.model

/**
 * All fields default to empty strings, so Kotlin also generates a no-argument constructor.
 */
data class RechargeModel(
        var PC_Id: String = "", //账户代码[主键]
        var field_Names: String = "", //多个字段名以形如|Name|City|的字符串连接
        var filed_Value: String = "", //多个字段值以|连接
        var PC_Type: String = "", //类型(W：提款  C：充值)
        var PC_Note: String = "" //内容
)
