/*
 * Stores one video download record as an ObjectBox entity, holding the video, owner and price
 * details together with download status, progress and speed, and also serves as a list row for a
 * multi-type adapter.
 */
package com.ralvidex.guobiao.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralvidex.guobiao.weight.MyCircleProgressButton
import io.objectbox.annotation.Entity

/**
 * download_status starts at the button's not-downloaded state; lengthMillis reads colon-separated
 * parts in base 60, so "01:02:03" gives 3723000, "02:03" gives 123000, and any non-numeric part
 * counts as zero.
 */
@Entity
class DownloadVideoModel(
    var id: Long = 0,
    var user_id: String = "",
    var good_id: String = "",
    var good_img: String = "",
    var gv_id: String = "",
    var gv_name: String = "",
    var gv_length: String = "",
    var gv_url: String = "",
    var click_count: String = "",
    var shop_price: String = "",
    var download_speed: String = "",
    var download_status: Int = MyCircleProgressButton.STATUS_NOT_DOWNLOADED,
    var download_progress: Int = 0,
    var good_name : String? = ""
):MultiItemEntity {
    /** gv_length ("HH:mm:ss") in milliseconds. */
    val lengthMillis: Long
        get() = gv_length.split(":").fold(0L) { total, part -> total * 60 + (part.toLongOrNull() ?: 0) } * 1000

    // Trailer videos ("预告") use item type 0, all others 1
    override val itemType: Int
        get() = if (!gv_name.contains("预告")) 1 else 0
}
