/*
 * Drives the guidance login screen, which offers a phone-number path and a WeChat authorization
 * path. The phone path asks the server whether the number is registered and opens either
 * registration or password login. The WeChat path runs the SDK authorization, trades the returned
 * code for an openid and access token, and fetches the WeChat profile. It then either logs in an
 * existing account or hands the profile to the binding screen. The agreement flag is shared by the
 * click handler, onResume and the text watcher, and together with an 11-character phone number it
 * decides whether the login button is enabled.
 */
package com.ralvidex.guobiao.activity.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.View
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.mine.SettingActivity
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.base.H5Activity
import com.ralvidex.guobiao.databinding.GuidanceLoginBinding
import com.ralvidex.guobiao.model.UserInfo
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.PreferenceUtils
import com.ralvidex.guobiao.utils.helper.UserHelper
import com.ralvidex.guobiao.wxapi.WXEntryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import com.jalsalin.ktx.app.ActivityUtils

class GuidanceLoginActivity : BaseActivity<GuidanceLoginBinding>(),
    View.OnClickListener, TextWatcher {

    /**
     * Mirrors the stored agreement preference. It is reloaded in onResume, so a change made on
     * another screen is picked up when this one returns.
     */
    private var agreed = false
    /**
     * One client is created on first use and reused by both WeChat HTTP calls.
     */
    private val httpClient by lazy { OkHttpClient() }

    private fun onLoginClick() {
        val phone = binding.edPhone.text.trim().toString()

        // The lookup runs on IO and only switches to Main to start activities, because binding and
        // navigation must happen on the UI thread.
        scope.launch(Dispatchers.IO) {
            try {
                val phoneStatus = HttpRepository.apiService.isRegister("sel_phone", phone)
                withContext(Dispatchers.Main) {
                    // A reply of "0" means the number is unknown and leads to registration. A
                    // reply equal to the typed number leads to login. Any other reply, or an
                    // exception, leaves the user on this screen with no feedback.
                    if (phoneStatus == "0") {
                        val intent = Intent(this@GuidanceLoginActivity, RegisterActivity::class.java)
                        intent.putExtra(AppConstants.phoneKey, binding.edPhone.text.toString())
                        ActivityUtils.startActivity(intent)
                    } else if (phoneStatus == phone) {
                        val intent = Intent(this@GuidanceLoginActivity, LoginActivity::class.java)
                        intent.putExtra(AppConstants.phoneKey, binding.edPhone.text.toString())
                        ActivityUtils.startActivity(intent)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Exchanges the authorization code for the openid and access token, returned in that order as
     * a two-element array. It blocks on execute(), so it must run off the main thread. A null body
     * gives null. A missing key makes JSONObject.getString throw, and the caller's catch turns
     * that into a failure toast.
     */
    private suspend fun requestAccessToken(code: String): Array<String>? {
        val url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID" +
                "&secret=YOUR_WX_APP_SECRET&code=" +
                "$code&grant_type=authorization_code"
        val request = Request.Builder()
            .url(HttpRepository.serverUrl(url))
            .build()

        val response = httpClient.newCall(request).execute()
        val body = response.body?.string()
        if (body != null) {
            val jsonObject = JSONObject(body)
            val openid = jsonObject.getString("openid").trim()
            val accessToken =
                jsonObject.getString("access_token").trim()
            return arrayOf(openid, accessToken)
        }
        return null
    }

    /**
     * The loading indicator stays up across the SDK callback and both HTTP calls. Every exit path
     * (error, empty code, failed exchange, success) has to call dismissLoading.
     */
    private fun startWechatLogin() {
        showLoading(getString(R.string.text_requesting))
        WXEntryActivity.loginWithWeChat(this, object :
            WXEntryActivity.LoginShareLauncher.AuthShareListener() {
            override fun onError(
                errType: WXEntryActivity.LoginShareLauncher.AuthShareErrorType,
                errorMsg: String?,
                resp: BaseResp?
            ) {
                Log.e("-----","errType = ${errType}")
                dismissLoading()
                showToast(errorMsg ?: getString(R.string.text_authorization_failure), false)
            }

            override fun onSuccess(baseResp: BaseResp) {
                // The cast assumes the success response always comes from an auth request. Any
                // other response type would throw ClassCastException here.
                val response = baseResp as SendAuth.Resp
                val code = response.code
                // A null or empty code is handled like an SDK error, but this activity stays open,
                // unlike the failed-exchange path below.
                if (code.isNullOrEmpty()) {
                    dismissLoading()
                    showToast(getString(R.string.text_authorization_failure), false)
                } else {
                    scope.launch(Dispatchers.IO) {
                        try {
                            val openIdAndToken = requestAccessToken(code)
                            // The size check guards the [0] and [1] indexing even though
                            // requestAccessToken only ever builds two elements.
                            if (openIdAndToken != null && openIdAndToken.size > 1) {
                                fetchUserInfo(openIdAndToken[0], openIdAndToken[1])
                            } else {
                                withContext(Dispatchers.Main) {
                                    dismissLoading()
                                    showToast(
                                        getString(R.string.text_authorization_failure), true
                                    )
                                    finish()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            withContext(Dispatchers.Main) {
                                dismissLoading()
                                showToast(getString(R.string.text_authorization_failure), false)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Reads the profile, maps its sex value, and asks the server whether this WeChat account is
     * already linked. Its result decides between binding and direct login. Like
     * requestAccessToken, it blocks and must be called on a background dispatcher.
     */
    private suspend fun fetchUserInfo(openId: String, token: String) {
        val url = "https://api.weixin.qq.com/sns/userinfo?access_token=$token&openid=$openId"
        val request = Request.Builder()
            .url(HttpRepository.serverUrl(url))
            .build()
        val response = httpClient.newCall(request).execute()
        val body = response.body?.string()
        if (body != null) {
            val jsonObject = JSONObject(body)
            val nickname = jsonObject.getString("nickname")
            // The sex value is read as a generic object and parsed through its string form, so a
            // numeric JSON value works. Codes outside 0 to 2 pass through unchanged, so 3 stays 3.
            val wxSex = jsonObject["sex"].toString().toInt()
            // WeChat: 0 unknown, 1 male, 2 female; app: -1 unknown, 1 male, 0 female
            val sex = when (wxSex) {
                0 -> -1
                1 -> 1
                2 -> 0
                else -> wxSex
            }
            val headimgurl = jsonObject.getString("headimgurl")
            val openid = jsonObject.getString("openid")
            val unionid = jsonObject.getString("unionid")
            // This call swallows its own exceptions. A failed lookup therefore returns null and
            // sends the user to the binding screen, the same as an unregistered account.
            val userInfo = checkWxRegister(openid, unionid)

            withContext(Dispatchers.Main) {
                dismissLoading()
                // With no linked user, the openid, nickname, avatar URL, unionid and mapped sex
                // are passed on so the binding screen can create or attach an account.
                if (userInfo == null) {
                    val intent = Intent(this@GuidanceLoginActivity, BindingWechatActivity::class.java)
                    intent.putExtra(AppConstants.wxOpenidKey, openid)
                    intent.putExtra(AppConstants.wxNicknameKey, nickname)
                    intent.putExtra(AppConstants.wxHeadimgurlKey, headimgurl)
                    intent.putExtra(AppConstants.wxUnionidKey, unionid)
                    intent.putExtra(AppConstants.wxSexKey, sex)
                    ActivityUtils.startActivity(intent)
                } else {
                    showToast(getString(R.string.text_login_success), true)
                    // The broadcast is sent before UserHelper.user is assigned, so a receiver that
                    // reads the user immediately may still see the old value.
                    sendBroadcast(Intent(AppConstants.loginSuccessAction))
                    UserHelper.user = userInfo
                    ActivityUtils.finishActivity(GuidanceLoginActivity::class.java)
                    finish()
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                dismissLoading()
                showToast(getString(R.string.text_authorization_failure), false)
                finish()
            }
        }
    }

    /**
     * The trailing empty string is passed as the fourth argument to the server call. Any exception
     * is logged and reported as null.
     */
    private suspend fun checkWxRegister(openid: String, unionid: String): UserInfo? {
        return try {
            HttpRepository.apiService.isWxRegister("wx_dl", openid, unionid, "")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * For example, "13800138000" (11 characters) with agreement gives enabled. The same number
     * with agreement off, or a 10-digit number, gives disabled.
     */
    private fun updateLoginButton() {
        binding.loginEnabled = this.binding.edPhone.text.trim().length == 11 && agreed
    }

    override fun initBinding() {
        binding.clickListener = this
        binding.edPhone.addTextChangedListener(this)
    }

    override fun initData() {
        super.initData()

        // Restricting input to ASCII digits means the 11-character check effectively counts
        // digits. Pasted text containing other characters is filtered out by the key listener.
        binding.edPhone.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.title = "帮助与设置"
    }

    /**
     * Removes the click listener and text watcher set in initBinding, so the binding no longer
     * holds references back to this activity.
     */
    override fun releaseBinding() {
        binding.clickListener = null
        binding.edPhone.removeTextChangedListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guidance_login
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.tv_service -> {
                val intent = Intent(this, H5Activity::class.java)
                intent.putExtra(AppConstants.titleKey, getString(R.string.text_user_service))
                intent.putExtra(AppConstants.urlKey, "http://www.study-portal.example/xieyi1.html")
                startActivity(intent)
            }

            R.id.tv_privacy -> {
                val intent = Intent(this, H5Activity::class.java)
                intent.putExtra(AppConstants.titleKey, getString(R.string.text_privacy_policy))
                intent.putExtra(AppConstants.urlKey, "http://www.study-portal.example/html/me/xuzhi.html")
                startActivity(intent)
            }

            R.id.tv_wechat -> {
                startWechatLogin()
            }

            R.id.iv_agree -> {
                // The toggle is persisted right away, so onResume restores the same state later.
                agreed = !agreed
                PreferenceUtils.put(this, AppConstants.isAgree2Key, agreed)
                binding.agreed = agreed
                updateLoginButton()
            }

            R.id.btn_login -> {
                onLoginClick()
            }

            R.id.tv_setting -> {
                val intent = Intent(this, SettingActivity::class.java)
                startActivity(intent)
            }

            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The stored value defaults to false, so a first launch starts with agreement off and the
        // login button disabled.
        agreed = PreferenceUtils[this, AppConstants.isAgree2Key, false] as Boolean
        binding.agreed = agreed
        updateLoginButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Repeats the rule in updateLoginButton but checks the new text directly. Any change to the
     * enabling rule must be made in both places.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        binding.loginEnabled = s.trim().length == 11 && agreed
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
