package com.ralvidex.guobiao.model

//消息--通知
data class NewMessageModel(var system:Int=0,
                           var comments:Int=0)//消息--评论
