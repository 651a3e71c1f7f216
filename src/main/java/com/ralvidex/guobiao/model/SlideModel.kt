package com.ralvidex.guobiao.model

/**
 * All fields default to empty strings, so a no-argument constructor exists.
 */
data class SlideModel(
        var ad_id: String = "",     //轮播图 ID
        var ad_link: String = "",   //轮播图链接
        var ad_code: String = "",   //轮播图图片路径
        var ad_name: String = ""    //轮播图标题
)
