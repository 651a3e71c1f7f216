/*
 * Response envelope: status code, two message fields, optional typed payload.
 */
package com.ralvidex.guobiao.api.model

data class BaseResp<T>(
    var code: Int = 0,
    var message: String? = "",
    var msg: String? = "",
    var data: T? = null
)
