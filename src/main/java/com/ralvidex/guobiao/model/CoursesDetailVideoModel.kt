/*
 * Holds one video section of a course and reports which list item type it should render as, chosen
 * from its name.
 */
package com.ralvidex.guobiao.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class CoursesDetailVideoModel(
    var gv_id: String = "",//对应_id
    var gv_name: String = "",
    var gv_url: String = "",//视频链接
    var gv_size: String = "",//每节大小
    var gv_length: String = "",//每节时间
    var goods_id: String = "",//对应商品id
    var sort: String = "",
    var orther: String = ""
) : MultiItemEntity {
    override val itemType: Int get() {
        // Computed on each read, so renaming changes the type; any name containing this marker
        // gives 0, and every other name, including an empty one, gives 1.
        return if (gv_name.contains("预告")) {
            0
        } else {
            1
        }
    }
}
