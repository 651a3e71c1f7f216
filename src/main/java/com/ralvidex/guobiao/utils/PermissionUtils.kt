/*
 * Wraps XXPermissions so that callers pass one success lambda and one failure lambda for a whole
 * set of permissions.
 */
package com.ralvidex.guobiao.utils

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionUtils {

    /**
     * 通用权限申请封装
     * @param context Context
     * @param permissions 需要的权限（可多个）
     * @param success 全部授权成功回调
     * @param fail 拒绝回调
     */
    fun requestPermissions(
        context: Context,
        permissions: Array<String>,
        success: () -> Unit,
        fail: () -> Unit
    ) {
        XXPermissions.with(context)
            .permission(permissions) // 支持一次多个
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // success runs only when every requested permission was granted; a partial
                    // grant goes to fail.
                    if (all) {
                        success()
                    } else {
                        fail()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    fail()
                }
            })
    }
}
