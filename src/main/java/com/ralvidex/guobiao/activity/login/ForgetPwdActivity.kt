/*
 * Password-reset screen for the phone number passed in the starting intent, using an SMS code. The
 * activity watches both input fields and enables the submit button only when the code and the
 * password are long enough. Sending a code starts a 60-second countdown after a successful
 * response. The countdown shows the remaining seconds on the send button and re-enables the button
 * when it ends. A successful reset saves the returned user info, broadcasts a login-success action
 * and closes the login screens along with this one.
 */
package com.ralvidex.guobiao.activity.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.jalsalin.ktx.context.toast
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.mine.ServiceActivity
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.ForgetPwdBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalsalin.ktx.app.ActivityUtils

class ForgetPwdActivity : BaseActivity<ForgetPwdBinding>(), View.OnClickListener,
    TextWatcher {
    /**
     * Empty until initData fills it from the intent extra, and both network calls send this value,
     * so a missing extra sends an empty phone.
     */
    private var phone = ""
    /**
     * One timer instance is reused for every successful send; start runs it again from the full 60
     * seconds.
     */
    private val timer = Countdown()
    override fun getLayoutId(): Int {
        return R.layout.activity_forget_pwd
    }

    override fun initBinding() {
        binding.clickListener = this
        binding.edVerification.addTextChangedListener(this)
        binding.edPwd.addTextChangedListener(this)
    }

    override fun initData() {
        phone = intent.getStringExtra(AppConstants.phoneKey) ?: ""
        binding.phone = phone
        binding.sendText = getString(R.string.get_sms_code)
        binding.sendEnable = true
    }

    override fun releaseBinding() {
        binding.clickListener = null
        binding.edVerification.addTextChangedListener(null)
        binding.edPwd.addTextChangedListener(null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            //联系客服
            R.id.tvContact -> {
                startActivity(Intent(this, ServiceActivity::class.java))
            }
            //睁眼
            R.id.ivEye -> {
                // A text field with the password variation masks the characters; with the
                // visible-password variation they show. Each click swaps between the two and
                // changes the eye icon to match.
                if (binding.edPwd.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
                    binding.edPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                    binding.ivEye.setImageResource(R.drawable.ic_privacy)
                } else {
                    binding.edPwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    binding.ivEye.setImageResource(R.drawable.ic_hide)
                }
                // Keeps the cursor at the end of the text after the input type changes.
                binding.edPwd.setSelection(binding.edPwd.text.length)
            }
            //获取验证码
            R.id.tvCodeText -> {
                sendSmsCode()
            }
            //确定
            R.id.button -> {
                submitResetPassword()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs for edits in either field, since this activity watches both. For example, code
        // "1234" with password "abc123" enables submit, while a five-character password keeps it
        // disabled. Surrounding spaces are not counted.
        binding.submitEnable = binding.edVerification.text.trim().length >= 4
                && binding.edPwd.text.trim().length >= 6
    }

    override fun afterTextChanged(s: Editable?) {

    }

    private fun submitResetPassword(){
        scope.launch (Dispatchers.Main){
            try {
                val response = HttpRepository.apiService.forgetPwd(
                        "code_up_password",phone, binding.edPwd.text.toString().trim(),
                        binding.edVerification.text.toString()
                )
                withContext(Dispatchers.Main) {
                    if (response.code == 0) {
                        this@ForgetPwdActivity.toast(R.string.reset_success)
                        UserHelper.saveUserInfo(response.data)
                        sendBroadcast(Intent(AppConstants.loginSuccessAction))

                        // The login screens are closed by simple class name, then this screen, so
                        // back navigation does not return to them.
                        ActivityUtils.finishActivity(GuidanceLoginActivity::class.java.simpleName)
                        ActivityUtils.finishActivity(LoginActivity::class.java.simpleName)
                        ActivityUtils.finishCurrentActivity()
                    } else {
                        // A failure with a null message shows no toast.
                        response.msg?.let { this@ForgetPwdActivity.toast(it) }
                    }
                }
            }catch (e:Exception){
                // Any exception is only logged, and the submit state stays as it was, so the user
                // can tap again.
                e.printStackTrace()
            }
        }
    }

    private fun sendSmsCode() {
        scope.launch(Dispatchers.IO) {
            try {
                val response = HttpRepository.apiService.sendSms("sendCode",phone,3)
                withContext(Dispatchers.Main) {
                    if (response.code == 0) {
                        binding.sendEnable = false
                        // Shown at once, before the first tick replaces it with the computed
                        // seconds.
                        binding.sendText = "60"
                        timer.start()
                    }
                    // The server message is shown on success and failure alike.
                    response.msg?.let { this@ForgetPwdActivity.toast(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On an exception, the countdown stops and the send button gets back its initial
                // label and enabled state, so the user can retry.
                timer.cancel()
                binding.sendText = getString(R.string.get_sms_code)
                binding.sendEnable = true
            }
        }
    }

    /**
     * Runs for 60,000 ms in total and ticks every 1,000 ms.
     */
    inner class Countdown : CountDownTimer(1000 * 60, 1000) {
        override fun onFinish() {
            binding.sendText = getString(R.string.get_sms_code)
            binding.sendEnable = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 59,400 ms left shows "59". When the countdown ends,
            // onFinish restores the label instead of showing "0".
            binding.sendText = "${millisUntilFinished / 1000}"
        }

    }
}
