/*
 * Runs an Alipay payment and reports the outcome through one of two callbacks. pay suspends while
 * the blocking PayTask.payV2 call runs on the IO dispatcher, then maps its resultStatus to success
 * or to a failure message.
 */
package com.ralvidex.guobiao.utils.helper

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PayHelper {

    /**
     * 支付
     *
     * @param payUrl 支付单元
     * @param context
     * @param success 成功回调
     * @param fail 失败回调
     */
    suspend fun pay(payUrl: String, context: Activity, success: () -> Unit, fail: (String) -> Unit) {
        // success and fail are called inside this IO context, so they run off the main thread.
        withContext(Dispatchers.IO) {
            val map = PayTask(context).payV2(payUrl, true)
            when (map["resultStatus"] as String?) {
                "9000" -> success()
                "8000" -> fail("支付结果确认中")
                "5000" -> fail("重复请求")
                "6001" -> fail("支付取消")
                "6002" -> fail("网络异常")
                else -> fail("支付失败")
            }
        }
    }

}
