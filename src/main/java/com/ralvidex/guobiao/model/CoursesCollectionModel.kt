/*
 * One category's course items, split into goods and collection lists, both nullable.
 */
package com.ralvidex.guobiao.model

data class CoursesCollectionModel(
    var cat_name: String = "",
    var cat_id: String = "",
    var goods: List<CoursesCollectionGoodsModel>? = ArrayList(),
    var collection: List<CoursesCollectionGoodsModel>? = ArrayList()
)
