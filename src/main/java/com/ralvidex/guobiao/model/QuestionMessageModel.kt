/*
 * Mutable question message record; all fields are strings defaulting to empty, except add_time,
 * which defaults to "1".
 */
package com.ralvidex.guobiao.model

data class QuestionMessageModel(
    var comment_id:String="",
    var add_time:String="1",
    var content:String="",
    var goods_id:String="",
    var goods_name:String="",
    var zd_id:String=""
)
