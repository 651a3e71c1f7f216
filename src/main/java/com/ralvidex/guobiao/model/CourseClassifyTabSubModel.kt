/*
 * Subcategory entry held in a tab's cat_id map; fields default empty.
 */
package com.ralvidex.guobiao.model

data class CourseClassifyTabSubModel(
    var id: String = "",
    var name: String = "",
    var sort_order: String = "",
    var url: String = "",
    var img: String = ""
)
