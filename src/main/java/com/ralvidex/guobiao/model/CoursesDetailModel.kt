/*
 * Holds one course's detail as a single mutable record, with text fields, four rank prices,
 * favourite state and nested lists of videos, comments and related goods.
 */
package com.ralvidex.guobiao.model

/**
 * Every property has a default, so the record can be built with no arguments and filled in later.
 * Text defaults to empty, prices to 0.0 and ids to 0. shop_price and the counts are strings, so
 * they must be parsed before any arithmetic.
 */
data class CoursesDetailModel(
    var goods_id: String = "",
    var goods_desc: String = "",
    var goods_desc2: String = "",
    var goods_name: String = "",
    var is_new: String = "",
    var is_best: String = "",
    var is_hot: String = "",
    var shop_price: String = "",
    var add_time: String = "",
    var cat_id: String = "",
    var click_count: String = "",// 收藏次数
    var promote_end_date: String = "",
    var supplier_id: String = "",
    var supplier_name: String = "",
    var Introduction: String = "",
    var teacher_Img: String = "",
    var goods_thumb: String = "",
    var give_a_like: String = "",//是否已点赞
    var download_count: String = "",//点赞数
    var is_exclusive: String = "",//是否限时特价商品,0否
    var goods_img: String = "",
    var give_integral: String = "",//购买课程能获得的积分数量
    var rank_integral :String ="",//购买等级积分数量
    var rank1_price:Double=0.00,
    var rank2_price:Double=0.00,
    var rank3_price:Double=0.00,
    var rank4_price:Double=0.00,
    var is_sc: Int = 0, // 1为收藏、0未收藏
    var rec_id: Int = 0,// 收藏id
    var video: List<CoursesDetailVideoModel> = mutableListOf(),
    var comment: List<CoursesDetailCommentModel> = mutableListOf(),
    var related: List<CoursesCollectionGoodsModel> = mutableListOf()
)
