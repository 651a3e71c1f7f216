/*
 * Extensions that check a BaseResp's code and, on failure, launch a main-thread coroutine that
 * toasts the message, if non-null, without waiting for it.
 */
@file:JvmName("BaseRespKt")

package com.ralvidex.guobiao.api.model

import com.jalsalin.ktx.context.toast
import com.ralvidex.guobiao.MyApplication

import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun <T> BaseResp<T>.dataConvert(): T? {
    // Success means code 200 here, but code 0 in isSuccess.
    if (code == 200) {
        return data
    }

    GlobalScope.launch(Main) {
        message?.apply {
            MyApplication.instance.toast(this)
        }
    }
    return null
}

fun <T> BaseResp<T>.isSuccess(): Boolean {
    if (code != 0) {
        GlobalScope.launch(Main) {
            message?.apply {
                MyApplication.instance.toast(this)
            }
        }
    }
    return code == 0
}
