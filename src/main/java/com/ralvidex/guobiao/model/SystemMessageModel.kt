package com.ralvidex.guobiao.model

/**
 * 系统公告
 */
data class SystemMessageModel(
        var message_id: String = "",    //    消息id
        var sender_id: String = "",     // 发送者id （用户或系统ssid）
        var receiver_id: String = "",   // 接收者Id（用户或系统ssid）
        var sent_time: String = "1",    // 发送时间
        var read_time: String = "",     // 接收时间
        var readed: String = "",        // 是否已读
        var deleted: String = "",       // 是否已被删除
        var title: String = "",         // 消息主题
        var message: String = "",       // 消息内容
        var type: String = "",          // 消息类型
        var type_ssid: String = ""      // 消息类型名称
)
