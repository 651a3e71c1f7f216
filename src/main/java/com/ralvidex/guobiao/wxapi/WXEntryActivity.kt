/*
 * Runs WeChat login and webpage sharing through the OpenSDK, and receives WeChat's reply when
 * WeChat starts this activity. The companion object holds one shared IWXAPI and at most one
 * pending listener. loginWithWeChat and shareWebpage each detach the old API, register their
 * listener (which displaces any earlier one), create and register a new API, and send the request.
 * onCreate or onNewIntent then hands WeChat's intent to the stored API, which calls onReq or
 * onResp. Those callbacks give the reply to the pending listener once, clear it and finish the
 * activity. If no send has run yet in this process, api is null and the incoming intent is
 * dropped.
 */
package com.ralvidex.guobiao.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    companion object LoginShareLauncher {
        /**
         * Replaced by each send and detached in finish, but the reference stays set until the next
         * send replaces it.
         */
        private var api: IWXAPI? = null

        /**
         * Holds the listener of the single request in flight. It is set by registerListener and
         * cleared after a reply reaches it, or cleared at once when WeChat is not installed.
         */
        private var pendingListener: AuthShareListener? = null
        private var activityRef: WeakReference<Activity>? = null
        /**
         * Returns the companion itself, so WXEntryActivity.launcher reaches the same functions and
         * shared state as the named companion.
         */
        val launcher get() = this

        /**
         * TYPE_REPLACE comes from registerListener. TYPE_WX covers both WeChat error codes and a
         * missing client.
         */
        enum class AuthShareErrorType {
            TYPE_TIMEOUT,
            TYPE_REPLACE,
            TYPE_WX,
        }

        /**
         * Each listener gets at most one outcome. That is either the mapped response, a TYPE_WX
         * error at once when WeChat is not installed, or a TYPE_REPLACE error if a newer request
         * displaces it first.
         */
        abstract class AuthShareListener {
            // errCode 等于 0 分享成功，其他返回均属于失败
            fun handleResponse(resp: BaseResp) {
                Log.d("WXEntryActivity", "code = ${resp.errCode}")
                // The reply's type picks the table: SendAuth replies and message-sending replies
                // each map errCode to a message. Any other type calls neither callback, although
                // onResp still clears the listener. For example, a share the user cancels arrives
                // as COMMAND_SENDMESSAGE_TO_WX with ERR_USER_CANCEL and ends in onError(TYPE_WX,
                // "用户取消分享！", resp).
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        when (resp.errCode) {
                            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "暂不支持此方式！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_BAN -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "授权被禁止！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "用户取消授权！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_SENT_FAILED -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "发送失败！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_COMM -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "通信失败！",
                                    resp
                                )
                            }

                            // This is the only success path for login. The listener must cast resp
                            // to SendAuth.Resp to read the returned code.
                            BaseResp.ErrCode.ERR_OK -> {
                                onSuccess(resp)
                            }

                            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "身份验证失败！",
                                    resp
                                )
                            }

                            else -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "其他错误！",
                                    resp
                                )
                            }
                        }
                    }

                    // Uses the same codes as login but with share wording. Here ERR_AUTH_DENIED is
                    // reported as a plain share failure.
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        when (resp.errCode) {
                            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "暂不支持此方式！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_BAN -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "分享被禁止！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "分享失败！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "用户取消分享！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_SENT_FAILED -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "发送失败！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_COMM -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "通信失败！",
                                    resp
                                )
                            }

                            BaseResp.ErrCode.ERR_OK -> {
                                onSuccess(resp)
                            }

                            else -> {
                                onError(
                                    AuthShareErrorType.TYPE_WX,
                                    "其他错误！",
                                    resp
                                )
                            }
                        }
                    }
                }
            }

            /**
             * Not open, so every subclass keeps this empty body and onReq's call has no effect
             * beyond releasing the listener.
             */
            fun onRequest(req: BaseReq) {}

            /**
             * Called only for ERR_OK, with the raw response.
             */
            abstract fun onSuccess(resp: BaseResp)

            /**
             * resp is null for TYPE_REPLACE, which registerListener raises when a newer request
             * takes over, and for the TYPE_WX error raised when WeChat is not installed.
             */
            abstract fun onError(
                errType: AuthShareErrorType,
                errorMsg: String?,
                resp: BaseResp?
            )
        }

        /**
         * The earlier listener hears TYPE_REPLACE with a null resp before it is overwritten. Any
         * reply that arrives later goes to the new listener, whatever request produced it. For
         * example, if a share starts before a login reply arrives, the login listener gets
         * TYPE_REPLACE and a late SendAuth reply lands in the share listener's handleResponse.
         */
        private fun registerListener(activity: Activity, listener: AuthShareListener) {
            pendingListener?.let {
                it.onError(
                    AuthShareErrorType.TYPE_REPLACE,
                    "变更！",
                    null
                )
            }

            activityRef = WeakReference(activity)
            pendingListener = listener
        }

        fun loginWithWeChat(activity: Activity, listener: AuthShareListener) {
            // Detaches the previous API before a new one is created, so that only the newest
            // instance stays attached.
            api?.detach()
            registerListener(activity, listener)

            val appId = "YOUR_WECHAT_APP_ID"
            // The true argument asks the SDK to check the app signature.
            api = WXAPIFactory.createWXAPI(activity, appId, true)
            // 将应用的appId注册到微信
            api?.registerApp(appId)

            if (!api!!.isWXAppInstalled) {
                // Posted to Dispatchers.Main so the toast can be shown from whichever thread
                // called this.
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
                }
                // Without WeChat no reply can come: nothing is sent and the listener fails now.
                pendingListener = null
                // listener is the one just registered. pendingListener is cleared first, so a
                // stray reply cannot reach it a second time.
                listener.onError(AuthShareErrorType.TYPE_WX, "您还未安装微信客户端", null)
                return
            }

            val req = SendAuth.Req()
            req.openId = "YOUR_WECHAT_APP_ID"
            // snsapi_userinfo requests access to the user's profile. WeChat echoes state back in
            // SendAuth.Resp.state.
            req.scope = "snsapi_userinfo"
            req.state = "guobiaoxue"
            // The result of sendReq is not checked. If sending fails, no reply arrives and the
            // listener stays pending until a later request replaces it with TYPE_REPLACE.
            api?.sendReq(req)
        }

        fun shareWebpage(
            activity: Activity,
            url: String,
            title: String,
            thumbData: ByteArray,
            isShareTimeLine: Boolean,
            listener: AuthShareListener
        ) {
            api?.detach()
            registerListener(activity, listener)

            val appId = "YOUR_WECHAT_APP_ID"
            api = WXAPIFactory.createWXAPI(activity, appId, true)
            // 将应用的appId注册到微信
            api?.registerApp(appId)

            if (!api!!.isWXAppInstalled) {
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
                }
                // Without WeChat no reply can come: nothing is sent and the listener fails now.
                pendingListener = null
                listener.onError(AuthShareErrorType.TYPE_WX, "您还未安装微信客户端", null)
                return
            }

            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val message = WXMediaMessage(webpage)
            message.title = title
            message.description = ""

            message.thumbData = thumbData

            val req = SendMessageToWX.Req()
            // WeChat echoes this transaction in the reply, but handleResponse routes by type and
            // never reads it.
            req.transaction = "webpage"
            req.message = message
            // WXSceneTimeline posts to Moments, and WXSceneSession sends to a chat.
            req.scene = if (isShareTimeLine) {
                SendMessageToWX.Req.WXSceneTimeline
            } else {
                SendMessageToWX.Req.WXSceneSession
            }
            api?.sendReq(req)
        }
    }

    override fun finish() {
        // onReq and onResp both end here, so every handled reply also detaches the shared API.
        api?.detach()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WeChat starts this activity with its reply in the intent. handleIntent decodes it and
        // calls onReq or onResp on this handler.
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent when an existing instance is reused.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        // The listener is used once and then cleared, so a repeated intent finds nothing to call
        // and only finishes.
        pendingListener?.let {
            it.onRequest(baseReq)
            pendingListener = null
        }
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        // Clearing after delivery keeps the rule of at most one outcome per listener.
        pendingListener?.let {
            it.handleResponse(baseResp)
            pendingListener = null
        }
        finish()
    }
}
