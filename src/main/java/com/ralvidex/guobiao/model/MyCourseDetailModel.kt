package com.ralvidex.guobiao.model

/**
 * One order (order.php order_info). Times are epoch seconds kept as strings.
 */
data class MyCourseDetailModel(
    var goods_list: List<MyCourseDetailGoodsModel> = listOf(),
    var pay_status: String = "",
    var goods_amount: String = "",
    var formated_order_amount: String = "",
    var add_time: String = "",
    var pay_time: String = "",
    var pay_type: String = "",
    var formated_bonus: String = ""
)
