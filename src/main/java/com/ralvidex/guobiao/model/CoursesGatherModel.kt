package com.ralvidex.guobiao.model

//合集
data class CoursesGatherModel(
    var collection: String = "",
    var is_collection: String = "",

    var goods_id: String = "",
    var related: String = "",

    var goods_name: String = "",
    var is_new: String = "",

    var is_best: String = "",
    var is_hot: String = "",

    var shop_price: String = "",
    var add_time: String = "",

    var cat_id: String = "",
    var click_count: String = "",

    var promote_end_date: String = "",
    var supplier_id: String = "",

    var goods_thumb: String = "",
    var give_a_like: String = "",

    var download_count: String = "",
    var is_exclusive: String = "",

    var goods_img: String = "",
    var give_integral: String = "",

    var rank_integral: String = "",
    var is_sc: Int = 0,

    var goods: List<CoursesCollectionGoodsModel> = listOf()

)
