/*
 * Binds a WeChat identity, received through intent extras, to a phone number verified by an SMS
 * code. Edits to the phone or code field, and taps on the agreement checkbox, recompute the
 * enabled state through binding.setEnabled. The send-code button requests an SMS and, on success,
 * starts a 60-second countdown shown as its label. Submitting posts the phone, the code and a
 * JSON-serialised WxUser on an IO coroutine. Results are handled on the main thread: on success
 * the user is stored, a login-success broadcast is sent and both this screen and
 * GuidanceLoginActivity are finished.
 */
package com.ralvidex.guobiao.activity.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSON
import com.jalsalin.ktx.context.toast
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.mine.ServiceActivity
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.api.model.WxUser
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.base.H5Activity
import com.ralvidex.guobiao.databinding.FormBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalsalin.ktx.app.ActivityUtils

class BindingWechatActivity : BaseActivity<FormBinding>(), View.OnClickListener, TextWatcher {
    private var openId = ""
    private var nickname = ""
    private var headImgUrl = ""
    private var unionId = ""
    /**
     * Stays -1 when the extra is absent, and is sent to the server as the string "-1".
     */
    private var sex = -1
    /**
     * Mirrored into binding.checked; submitBinding refuses to proceed while it is false.
     */
    private var agreed = false
    /**
     * One instance is reused; sendVerificationCode restarts it after each successful request, and
     * the failure path cancels it.
     */
    private val timer =
        CountdownTimer()

    override fun getLayoutId() = R.layout.activity_binding_wechat

    override fun initBinding() {
        binding.setOnClickListener(this)
        binding.edVerification.addTextChangedListener(this)
        binding.edPhone.addTextChangedListener(this)
    }

    override fun initData() {
        // Missing extras become empty strings, so WxUser is always built from non-null values.
        openId = intent.getStringExtra(AppConstants.wxOpenidKey)?: ""
        nickname = intent.getStringExtra(AppConstants.wxNicknameKey)?: ""
        headImgUrl = intent.getStringExtra(AppConstants.wxHeadimgurlKey)?: ""
        unionId = intent.getStringExtra(AppConstants.wxUnionidKey)?: ""
        sex = intent.getIntExtra(AppConstants.wxSexKey, -1)

        // Same label and selected state that CountdownTimer.onFinish and the send-code failure
        // path restore.
        binding.text = getString(R.string.get_verification_code)
        binding.selected = true
        binding.checked = agreed
    }

    override fun releaseBinding() {
        binding.setOnClickListener(null)
        binding.edVerification.addTextChangedListener(null)
        binding.edPhone.addTextChangedListener(null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sendCodeView -> sendVerificationCode()
            R.id.submit -> submitBinding()
            R.id.mine_service -> goService()
            R.id.back -> onBackPressed()
            R.id.iAgree -> {
                // updateSubmitState runs here as well, although the enabled state it computes
                // depends only on the two text fields.
                agreed = !agreed
                binding.checked = agreed
                updateSubmitState()
            }
            R.id.agreementView -> goAgreement()
            R.id.desclaimerView -> goDesclaimer()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        updateSubmitState()
    }

    override fun afterTextChanged(s: Editable?) {

    }



    private fun submitBinding() {
        if (!agreed) {
            this.toast("未勾选同意《知行平台服务协议》和《隐私协议》")
            return
        }

        scope.launch(Dispatchers.IO) {
            try {
                // The request carries an action name, the trimmed phone and code, the WeChat
                // profile as JSON and a fixed type of 2.
                val response = HttpRepository.apiService
                    .bindingWx(
                        "weixin_binding",
                        binding.edPhone.text.trim().toString(),
                        binding.edVerification.text.trim().toString(),
                        JSON.toJSONString(WxUser(openId, nickname, headImgUrl, unionId, sex.toString())),
                        2
                    )
                // Result handling switches to the main thread because it updates views, shows
                // toasts and finishes activities.
                withContext(Dispatchers.Main) {
                    if (response.code == 0) {
                        UserHelper.user = response.data
                        sendBroadcast(Intent(AppConstants.loginSuccessAction))
                        // The guidance login screen is looked up by its simple class name and
                        // finished before this activity.
                        ActivityUtils.finishActivity(GuidanceLoginActivity::class.java.simpleName)
                        ActivityUtils.finishCurrentActivity()
                    } else {
                        response.msg?.let { this@BindingWechatActivity.toast(it) }
                    }
                }
            } catch (e: Exception) {
                // Failures here are only printed; no toast is shown and the form stays as it was.
                e.printStackTrace()
            }
        }
    }

    private fun updateSubmitState() {
        // Only trimmed lengths are checked, not the characters. For example, an 11-character phone
        // with a 3-character code gives false, and a fourth code character makes it true.
        val enabled  = binding.edPhone.text.trim().length >= 11 && binding.edVerification.text.trim().length >= 4
        binding.setEnabled(enabled)
    }

    private fun sendVerificationCode() {
        // Uses the same 11-character minimum as updateSubmitState.
        if (binding.edPhone.text.trim().length < 11) {
            this.toast(R.string.input_phone_number)
            return
        }

        scope.launch(Dispatchers.IO) {
            try {
                val response = HttpRepository.apiService.sendSms("sendCode", binding.edPhone.text.trim().toString(), 5)
                withContext(Dispatchers.Main) {
                    if (response.code == 0) {
                        // The label is set to "60" before start(), and later ticks replace it with
                        // the remaining seconds.
                        binding.selected = false
                        binding.text = "60"
                        timer.start()
                    }

                    // The server message is toasted whether or not the request succeeded.
                    response.msg?.let { this@BindingWechatActivity.toast(it) }
                }
            } catch (e: Exception) {
                // On an exception the timer is cancelled and the button goes back to its initial
                // label and selected state.
                withContext(Dispatchers.Main) {
                    timer.cancel()
                    binding.text = getString(R.string.get_verification_code)
                    binding.selected = true
                }
            }
        }
    }

    private fun goService() {
        startActivity(Intent(this, ServiceActivity::class.java))
    }
    private fun goAgreement() {
        startActivity(Intent(this, H5Activity::class.java).apply {
            putExtra(AppConstants.titleKey, getString(R.string.mine_user_serve_agreement))
            putExtra(AppConstants.urlKey, "http://www.zhixing.example/xieyi1.html")
        })
    }
    private fun goDesclaimer() {
        startActivity(Intent(this, H5Activity::class.java).apply {
            putExtra(AppConstants.titleKey, getString(R.string.mine_app_notice))
            putExtra(AppConstants.urlKey, "http://www.zhixing.example/html/me/xuzhi.html")
        })
    }

    // 60-second countdown shown on the button before another code can be requested
    inner class CountdownTimer : CountDownTimer(60000, 1000) {
        /**
         * Integer division truncates, so 59400 ms left shows "59".
         */
        override fun onTick(millisUntilFinished: Long) {
            binding.text = (millisUntilFinished / 1000).toString()
        }

        override fun onFinish() {
            binding.text = getString(R.string.get_verification_code)
            binding.selected = true
        }
    }
}
