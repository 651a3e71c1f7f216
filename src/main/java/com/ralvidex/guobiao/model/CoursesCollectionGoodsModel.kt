/*
 * Describes one course item for a multi-type list adapter. Its descriptive fields are nullable
 * strings that default to empty, and type selects the item's view type through itemType.
 */
package com.ralvidex.guobiao.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class CoursesCollectionGoodsModel(
    var goods_id: String? = "",
    var goods_name: String? = "",
    var is_new: String? = "",
    var is_best: String? = "",
    var is_hot: String? = "",
    var shop_price: String? = "",
    var add_time: String? = "",
    var cat_id: String? = "",
    var click_count: String? = "",
    var promote_end_date: String? = "",
    var supplier_id: String? = "",
    var supplier_name: String? = "",
    var teacher_Img: String? = "",
    var goods_thumb: String? = "",
    var give_a_like: String? = "",
    var download_count: String? = "",
    var is_exclusive: String? = "",
    var goods_img: String? = "",
    var give_integral: String? = "",
    var rank_integral: String? = "",
    var is_collection: String? = "",
    var type: Int? = 0
) : MultiItemEntity {
    /**
     * A null type falls back to 0, so the adapter always gets an Int. For example, type = null
     * gives itemType 0, the same as the default.
     */
    override val itemType: Int get() {
        return type ?: 0
    }
}
