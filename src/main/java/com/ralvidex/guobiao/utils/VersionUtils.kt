/*
 * Extension property that reads the installed package's versionName from PackageManager on every
 * access.
 */
package com.ralvidex.guobiao.utils

import android.content.Context

object VersionUtils {
    // 获取 App 的 versionName
    val Context.versionName: String
        get() = packageManager.getPackageInfo(packageName, 0).versionName
}
