/*
 * Holds one goods entry of a course detail as sixteen string properties, each defaulting to an
 * empty string, so a no-argument instance has every field empty.
 */
package com.ralvidex.guobiao.model

/**
 * Prices, quantities and flags are all strings, so arithmetic or comparisons need parsing first.
 * Because properties are mutable vars, changing one alters equals and hashCode results.
 */
data class MyCourseDetailGoodsModel(
    var rec_id: String = "",
    var goods_id: String = "",
    var goods_name: String = "",
    var goods_sn: String = "",
    var market_price: String = "",
    var goods_number: String = "",
    var goods_price: String = "",
    var goods_attr: String = "",
    var is_real: String = "",
    var parent_id: String = "",
    var is_gift: String = "",
    var subtotal: String = "",
    var extension_code: String = "",
    var package_attr_id: String = "",
    var goods_desc: String = "",
    var goods_img: String = ""
)
