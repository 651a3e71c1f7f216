package com.ralvidex.guobiao.model

//评论
data class CoursesDetailCommentModel (
    var comment_id: String? = "",
    var comment_type: String? = "",
    var title: String? = "",
    var id_value: String? = "",
    var email: String? = "",
    var user_name: String? = "",
    var content: String? = "",
    var comment_rank: String? = "",
    var add_time: String? = "",
    var ip_address: String? = "",
    var status: String? = "",
    var parent_id: String? = "",
    var user_id: String? = "",
    var rec_id: String? = "",
    var comment_tag: String? = "",
    var buy_time: String? = "",
    var good_num: String? = "",
    var hide_username: String? = "",
    var order_id: String? = "",
    var is_view: String? = "",

    var admin_reply: List<CoursesDetailCommentModel>? = null,
    var reply: List<CoursesDetailCommentModel>? = null,

    var user : CoursesDetailCommentUserModel? = null,
    var last_user_name: String? = null,
)
