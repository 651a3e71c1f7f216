/*
 * Holds the user details nested in CoursesDetailCommentModel.user; every field defaults to an
 * empty string.
 */
package com.ralvidex.guobiao.model

data class CoursesDetailCommentUserModel(
    var user_id: String? = "",
    var user_name: String? = "",
    var headimg: String? = "",
    var sex: String? = "",
    var real_name: String? = ""
)
