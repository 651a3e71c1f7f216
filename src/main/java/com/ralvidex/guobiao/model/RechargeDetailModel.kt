package com.ralvidex.guobiao.model

/**
 * All fields are nullable strings, so callers must handle null even though the defaults are empty
 * strings; amounts such as user_money stay as text and need parsing before any arithmetic.
 */
data class RechargeDetailModel(
    var log_id:String?="",
    // 用户id
    var user_id:String?="",
    // 余额变化
    var user_money:String?="",
    // 冻结资金变化
    var frozen_money:String?="",
    // 会员等级积分变化
    var rank_points:String?="",
    // 支付积分变化
    var pay_points:String?="",
    // 变化时间
    var change_time:String?="",
    // 变化说明
    var change_desc:String?="",
    // 变化类型
    var change_type:String?="",
    // 变化类型值
    var change_type_value:String?="",
    // 支付方式
    var pay_type:String?="",
    // 支付流水
    var pay_sn:String?="",
    // 子账户id
    var child_id:String?="",
    var other:String?=""
)
