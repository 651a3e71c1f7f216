/*
 * Course category tab whose cat_id maps string keys to subcategory entries; all fields default
 * empty.
 */
package com.ralvidex.guobiao.model

data class CourseClassifyTabModel(
    var id: String = "",
    var name: String = "",
    var sort_order: String = "",
    var url: String = "",
    var img: String = "",
    var cat_id: HashMap<String, CourseClassifyTabSubModel> = HashMap()
)
