package com.ralvidex.guobiao.model

/**
 *老师小模块
 *
 */
data class TeacherSmallModel(
        var supplier_id: String = "",
        var supplier_name: String = "",
        var teacher_Img: String = "",
        var goods: Long = 0,
        var Introduction: String = "") {}
