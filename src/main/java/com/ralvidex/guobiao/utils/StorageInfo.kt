package com.ralvidex.guobiao.utils

import android.os.StatFs
import android.text.format.Formatter
import com.ralvidex.guobiao.MyApplication

/** Space on the storage that holds the downloaded lessons, as readable sizes. */
object StorageInfo {
    private fun stat() = StatFs(AppConstants.videoDir)

    /**
     * Used space is total minus available, so 64 GB total with 20 GB free gives 44 GB.
     */
    fun usedSpace(): String = stat().run { Formatter.formatFileSize(MyApplication.instance, totalBytes - availableBytes) }

    fun totalSpace(): String = Formatter.formatFileSize(MyApplication.instance, stat().totalBytes)
}
