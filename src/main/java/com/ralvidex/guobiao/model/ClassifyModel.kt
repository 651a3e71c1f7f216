/*
 * Mutable record of cat_id, cat_name, sort_order, sort_order1 and type_img, all strings defaulting
 * to empty.
 */
package com.ralvidex.guobiao.model

data class ClassifyModel(var cat_id: String = "", var cat_name: String = "", var sort_order: String = "", var sort_order1: String = "", var type_img: String = "")
