/*
 * ObjectBox entity for a titled label whose updateTime defaults to creation time in epoch
 * milliseconds.
 */
package com.ralvidex.guobiao.model

import io.objectbox.annotation.Entity

@Entity
data class LabelModel(
    var id: Long = 0,
    var title: String = "",
    var updateTime:Long = System.currentTimeMillis()
)
