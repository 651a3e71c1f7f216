/*
 * Mutable data record pairing user and supplier ids with two Int fields and an optional nested
 * TeacherSmallModel.
 */
package com.ralvidex.guobiao.model

data class FollowModel(
    var id: String = "",
    var userid: String = "",
    var supplierid: String = "",
    var addtime: String = "",
    var news_video: Int = 0,
    var guangzhu: Int = 0,//是否关注
    var supplier: TeacherSmallModel? = null
)
