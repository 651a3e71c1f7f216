package com.ralvidex.guobiao.model

/**
 *vip价格
 *
 */
data class VipCost(
    var ip: String = "",
    var index_img: String = "",
    var v_name: String = "",
    var money: Int = 0,
    var valid_time: String = "",
    var describes: String = "",
    var sale: String = ""

)
