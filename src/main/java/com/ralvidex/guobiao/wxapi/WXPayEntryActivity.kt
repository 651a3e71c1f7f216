/*
 * Starts a WeChat Pay request built from the fields of a WxPayInformationOrderModel, and returns
 * WeChat's result through this activity. The companion object keeps one shared IWXAPI and at most
 * one pending PayListener. payWithOrder detaches the old API, registers the new listener, builds a
 * PayReq and sends it. WeChat then starts this activity, whose onCreate or onNewIntent passes the
 * intent to the API. onResp maps the result through handleResponse, clears the listener and
 * finishes.
 */
package com.ralvidex.guobiao.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralvidex.guobiao.model.WxPayInformationOrderModel
import java.lang.ref.WeakReference

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    companion object PaymentLauncher {
        private var api: IWXAPI? = null

        /**
         * This is the listener of the one payment in flight. It is set by registerListener and
         * cleared after a reply or a failed send.
         */
        private var pendingListener: PayListener? = null
        private var activityRef: WeakReference<Activity>? = null

        abstract class PayListener {
            enum class PayErrorType {
                TYPE_TIMEOUT,
                TYPE_REPLACE,
                TYPE_WX,
            }

            // errCode 等于 0 支付成功，其他返回均属于失败
            fun handleResponse(resp: BaseResp) {
                // Only COMMAND_PAY_BY_WX is mapped, and any other type calls neither callback.
                // ERR_COMM and ERR_AUTH_DENIED share the message "支付失败！", so callers that must
                // tell them apart have to read resp.errCode.
                when (resp.type) {
                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        when (resp.errCode) {
                            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                                onError(
                                    PayErrorType.TYPE_WX,
                                    "暂不支持此方式！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_BAN -> {
                                onError(
                                    PayErrorType.TYPE_WX,
                                    "支付被禁止！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                                onError(
                                    PayErrorType.TYPE_WX,
                                    "支付失败！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                onError(
                                    PayErrorType.TYPE_WX,
                                    "用户取消支付！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_SENT_FAILED -> {
                                onError(
                                    PayErrorType.TYPE_WX,
                                    "发送失败！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_COMM -> {
                                onError(
                                    PayErrorType.TYPE_WX,
                                    "支付失败！",
                                    resp
                                )
                            }

                            // This is the only success path, and it carries the raw response.
                            BaseResp.ErrCode.ERR_OK -> {
                                onSuccess(resp)
                            }

                            else -> {
                                onError(
                                    PayErrorType.TYPE_WX,
                                    "其他错误！",
                                    resp
                                )
                            }
                        }
                    }
                }
            }

            fun onRequest(req: BaseReq) {}

            abstract fun onSuccess(resp: BaseResp)

            /**
             * resp is null for TYPE_REPLACE and when the request could not be sent.
             */
            abstract fun onError(
                errType: PayErrorType,
                errorMsg: String?,
                resp: BaseResp?
            )
        }

        /**
         * An earlier listener gets TYPE_REPLACE with a null resp before it is overwritten. Later
         * replies go to the new listener.
         */
        private fun registerListener(activity: Activity, listener: PayListener) {
            pendingListener?.let {
                it.onError(
                    PayListener.PayErrorType.TYPE_REPLACE,
                    "变更！",
                    null
                )
            }

            activityRef = WeakReference(activity)
            pendingListener = listener
        }

        fun payWithOrder(activity: Activity, order: WxPayInformationOrderModel, listener: PayListener) {
            // Detaches the previous API so that only the newest instance stays attached.
            api?.detach()
            registerListener(activity, listener)

            val appId = "YOUR_WECHAT_APP_ID"
            api = WXAPIFactory.createWXAPI(activity, appId, true)
            // 将应用的appId注册到微信
            api?.registerApp(appId)

            // Unlike the login and share paths, this branch only shows a toast and falls through.
            // Failure reaches the listener through the sendReq check below.
            if (!api!!.isWXAppInstalled) {
                // Callers start the payment from an IO coroutine, so the toast is posted to the
                // main thread.
                activity.runOnUiThread { Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show() }
            }

            val req = PayReq()
            req.appId = appId
            // The order fields are copied one to one. The sign covers these values, so they must
            // reach WeChat exactly as they were signed.
            req.partnerId = order.partnerid
            req.prepayId = order.prepayid
            // package is a keyword, so the order field needs backticks, and the SDK names its
            // field packageValue.
            req.packageValue = order.`package`
            req.nonceStr = order.noncestr
            req.timeStamp = order.timestamp
            req.sign = order.sign

            // sendReq returns false when the request cannot reach WeChat (e.g. it is not
            // installed): the payment then fails at once and the listener is released.
            if (api?.sendReq(req) != true) {
                // At this point pendingListener is the listener just registered, so the failure
                // goes to the caller of this payment.
                pendingListener?.onError(PayListener.PayErrorType.TYPE_WX, "发送失败！", null)
                pendingListener = null
            }
        }
    }

    override fun finish() {
        // onReq and onResp both end here, so every handled reply also detaches the shared API.
        api?.detach()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent decodes WeChat's result from the launching intent and calls onReq or
        // onResp.
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current when an existing instance is reused.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        // The listener is used once and then cleared, so a repeated intent only finishes.
        pendingListener?.let {
            it.onRequest(baseReq)
            pendingListener = null
        }
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        // Clearing after delivery ensures each payment listener hears at most one result.
        pendingListener?.let {
            it.handleResponse(baseResp)
            pendingListener = null
        }
        finish()
    }
}
