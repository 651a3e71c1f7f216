package com.ralvidex.guobiao.model

/**
 * 描述：优惠券mode
 */
data class CouponModel(
        var bonus_id:String="",//优惠券id
        var bonus_type_id:String="",//优惠券类型id
        var bonus_sn:String="",
        var user_id:String="",
        var used_time:String="",
        var order_id:String="",
        var emailed:String="",
        var supplier_id:String="",
        var add_time:String="",
        var is_view:String="",
        var type_id:String="",
        var type_name:String="",
        var type_money:String="",//优惠金额
        var send_type:String="",
        var min_amount:String="",
        var max_amount:String="",
        var send_start_date:String="",//发放时间
        var send_end_date:String="",//发放结束时间
        var use_start_date:String="",//使用时间
        var use_end_date:String="",//结束使用时间
        var min_goods_amount:String="",
        var bonus_code:String="",
        var user_bonus_max:String="",
        var jifen:String="",
        var type:String="")
