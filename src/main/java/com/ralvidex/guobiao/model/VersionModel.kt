package com.ralvidex.guobiao.model

/**
 *版版model
 *
 */
data class VersionModel(
        var id: String = "",
        var version_sn: String = "",
        var version_name: String = "",
        var content: String = "",
        var version_state: String = "",
        var version_url: String = "",
        var add_time: String = "") {}
