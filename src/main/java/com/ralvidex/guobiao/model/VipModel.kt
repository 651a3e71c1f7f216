/*
 * Plain mutable data holder for one VIP entry's fields.
 */
package com.ralvidex.guobiao.model

/**
 * Defaults of empty strings and -1 Ints let it be built with no arguments.
 */
data class VipModel(
    var v_id:String = "",
    var user_id:String = "",
    var start_time:String = "",
    var end_time:String = "",
    var money:String = "",
    var add_time:String = "",
    var index_img:String = "",
    var v_name:String = "",
    var valid_time:String = "",
    var describes:String = "",
    var sale:String = "",
    var is_tips: Int = -1,
    var tishi:Int = -1
)
