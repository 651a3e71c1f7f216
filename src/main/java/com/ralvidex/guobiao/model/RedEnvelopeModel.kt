package com.ralvidex.guobiao.model

/**
 * Ids and counts are kept as strings, and every field defaults to empty.
 */
data class RedEnvelopeModel(
        var bonus_id: String = "",      //id
        var user_id: String = "",       //用户id
        var type_id: String = "",       //红利类型 ID
        var type_name: String = "",     //红利类型 name
        var type_money: String = ""     //次数 0次和固定次数都是不能用的
)
