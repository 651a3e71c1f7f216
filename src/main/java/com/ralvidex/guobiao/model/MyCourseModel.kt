/*
 * Holds one course order record, joining payment, status and goods fields, as a mutable data
 * class. Every field has a default, so it can be built with no arguments and filled in later.
 */
package com.ralvidex.guobiao.model

/**
 * Amounts, times, ids and statuses are all kept as text, so any maths needs parsing first. Only
 * node is an Int, and its default of -1 differs from any zero or positive count. Equality and copy
 * cover all 22 fields.
 */
data class MyCourseModel(var order_id:String="",//订单ID
                         var order_sn:String="",//订单号
                         var rec_id:String="",//订单商品表id
                         var pay_id:String="",//支付方式id
                         var pay_name:String="",//支付方式名称
                         var goods_amount:String="",//商品总金额
                         var money_paid:String="",//已付款金额
                         var bonus:String="",//优惠金额
                         var bonus_id:String="",//优惠券id
                         var discount:String="",//订单优惠
                         var supplier_id:String="",//供货商id
                         var pay_time:String="",//付款时间
                         var order_amount:String="",//订单总金额
                         var order_status:String="",//订单状态
                         var shipping_status:String="",//物流状态
                         var pay_status:String="", //支付状态
                         var goods_id:String="",//商品id
                         var goods_name:String="",//商品名称
                         var goods_thumb:String="",//封面
                         var goods_img:String="",//详情图
                         var node:Int=-1,//课程进度
                         var isct:String=""//评论标识
                         )
