/*
 * Mutable order record whose every field defaults to an empty string or zero.
 */
package com.ralvidex.guobiao.model

data class OrderModel(
    var imageUrl: String="",
    var title:String="",
    var count:Int= 0,
    var price:Double= 0.0,
    var date:String="",
    var status:Int= 0,

)
