/*
 * Runs a phone-number login screen. The phone number arrives in the launching intent, and the user
 * signs in with either a password or an SMS code. `onClick` sends every button to its handler.
 * Network calls run on the IO dispatcher through `scope`, then switch to Main to update the
 * binding or leave the screen. The fields `passwordMode`, `agreed` and `account` are shared by the
 * handlers. `updateLoginButtons` turns them into the login button's enabled state after a mode
 * switch, an agreement toggle, `onResume` and every edit to either input field.
 */
package com.ralvidex.guobiao.activity.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.jalsalin.ktx.app.ActivityUtils
import com.jalsalin.ktx.context.toast
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.mine.ServiceActivity
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.base.H5Activity
import com.ralvidex.guobiao.databinding.ToolbarPageBindingBase
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.PreferenceUtils
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own click listener and text watcher, so the layout's buttons and both edit
 * fields all report back to this instance.
 */
class LoginActivity : BaseActivity<ToolbarPageBindingBase>(), View.OnClickListener, TextWatcher {
    /**
     * A single timer is reused for every send. It starts only after a successful send, and a
     * failed send cancels it.
     */
    private val countDownTimer = CodeCountDownTimer()

//    登录模式，true:账号密码登录，false:短信验证码登录
    private  var passwordMode = false

//    是否同意服务协议
    private var agreed = false
    /**
     * Stays empty when the intent has no phone extra. The same value is sent in SMS, code-login
     * and password-login requests and is passed on to the forget-password screen.
     */
    private var account = ""
    override fun getLayoutId() = R.layout.activity_login

    override fun initBinding() {
        binding.clickListener = this
        binding.edPwd.addTextChangedListener(this)
        binding.edVerification.addTextChangedListener(this)
    }

    override fun initData() {
        account = intent.getStringExtra(AppConstants.phoneKey) ?: ""
        binding.account = account
        binding.passwordMode = passwordMode
        binding.sendCodeText = getString(R.string.get_ver_code)
        binding.sendCodeEnabled = true
    }

    override fun releaseBinding() {
        binding.clickListener = null
        binding.edPwd.addTextChangedListener(null)
        binding.edVerification.addTextChangedListener(null)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ok_btn -> {
                // `updateLoginButtons` ignores `agreed`, so this check is the only thing that
                // stops a login request when the agreement box is unticked.
                if (!agreed) {
                    toast("未勾选同意《示例应用服务协议》和《隐私协议》")
                    return
                }
                // passwordMode picks password login, otherwise SMS-code login, as in updateLoginButtons.
                if (passwordMode) loginWithPassword() else loginWithSms()
            }
            R.id.back_btn -> onBackPressed()
            R.id.switch_mode_txt -> {
                // Each mode checks a different field, so the enabled state must be worked out
                // again after a switch.
                passwordMode = !passwordMode
                binding.passwordMode = passwordMode
                updateLoginButtons()
            }
            R.id.eyeIv -> {
                // The password counts as hidden only when the input type is exactly this pair of
                // flags. Any other value goes to the else branch and hides it.
                if (binding.edPwd.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
                    //当前为隐藏状态，显示密码
                    binding.edPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                    binding.ivEye.setImageResource(R.mipmap.icon_app_eye_open)
                } else {
                    //否则隐藏密码
                    binding.edPwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    binding.ivEye.setImageResource(R.mipmap.icon_app_eye)
                }
                // Puts the cursor back after the last character once the input type has changed.
                binding.edPwd.setSelection(binding.edPwd.text.length)
            }
            R.id.forget_pwd_txt -> ActivityUtils.startActivity(Intent(this, ForgetPwdActivity::class.java).apply {
                putExtra(AppConstants.phoneKey, account)
            })
            R.id.service_txt -> startActivity(Intent(this, ServiceActivity::class.java))
            R.id.privacy_txt -> { //隐私政策
                startActivity(Intent(this, H5Activity::class.java).apply {
                    putExtra(AppConstants.titleKey, getString(R.string.privacy_policy))
                    putExtra(AppConstants.urlKey, "http://www.app.example/xieyi1.html")
                })
            }
            R.id.caution_txt -> {   //注意事项
                startActivity(Intent(this, H5Activity::class.java).apply {
                    putExtra(AppConstants.titleKey, getString(R.string.cautions))
                    putExtra(AppConstants.urlKey, "http://www.app.example/html/me/xuzhi.html")
                })
            }
            R.id.agree_iv -> {
                // The new value is saved at once, so the read in `onResume` returns the same
                // choice.
                agreed = !agreed
                PreferenceUtils.put(this, AppConstants.isAgree2Key, agreed)
                binding.agreed = agreed
                updateLoginButtons()
            }
            R.id.send_code_btn -> {
                sendSmsCode()
            }
        }
    }

    /**
     * Runs for 60 s and ticks every 1 s. Whole seconds are shown by integer division, so 59 500 ms
     * left gives "59".
     */
    inner class CodeCountDownTimer : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.sendCodeText = (millisUntilFinished / 1000).toString()
        }

        /**
         * Puts the button back to its first label and state so another code can be requested.
         */
        override fun onFinish() {
            binding.sendCodeText = getString(R.string.get_ver_code)
            binding.sendCodeEnabled = true
        }
    }

    private fun sendSmsCode() {
        scope.launch(Dispatchers.IO) {
            try {
                val resp = HttpRepository.apiService.sendSms(
                    "sendCode",
                    account,
                    2
                )
                withContext(Dispatchers.Main) {
                    // Only code 0 disables the button, shows "60" before the first tick and starts
                    // the countdown. A non-null message is toasted whether the send succeeded or
                    // not.
                    if (resp.code == 0) {
                        binding.sendCodeEnabled = false
                        binding.sendCodeText = "60"
                        countDownTimer.start()
                    }
                    resp.msg?.let { toast(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                countDownTimer.cancel()
                binding.sendCodeText = getString(R.string.get_ver_code)
                binding.sendCodeEnabled = true
            }
        }
    }

    private fun loginWithSms() {
        scope.launch(Dispatchers.IO) {
            try {
                // The code is trimmed before sending. `updateLoginButtons` counts its length
                // untrimmed.
                val resp = HttpRepository.apiService.loginWithSms(
                    "code_login",
                    account,
                    binding.edVerification.text.toString().trim()
                )
                withContext(Dispatchers.Main) {
                    // On success the user info is saved, `loginSuccessAction` is broadcast, and
                    // `GuidanceLoginActivity` is finished by its simple name, followed by this
                    // screen.
                    if (resp.code == 0) {
                        toast(R.string.login_success)
                        UserHelper.saveUserInfo(resp.data)
                        sendBroadcast(Intent(AppConstants.loginSuccessAction))
                        ActivityUtils.finishActivity(GuidanceLoginActivity::class.java.simpleName)
                        ActivityUtils.finishCurrentActivity()
                    } else {
                        resp.msg?.let { toast(it) }
                    }
                }
            } catch (e: Exception) {
                // A failed request is only printed. The user gets no toast.
                e.printStackTrace()
            }
        }
    }

    private fun loginWithPassword() {
        scope.launch(Dispatchers.IO) {
            try {
                // Works like `loginWithSms`, but uses a different action string and sends the
                // trimmed password field.
                val resp = HttpRepository.apiService.loginWithPwd(
                    "pass_login",
                    account,
                    binding.edPwd.text.toString().trim()
                )
                withContext(Dispatchers.Main) {
                    if (resp.code == 0) {
                        toast(R.string.login_success)
                        UserHelper.saveUserInfo(resp.data)
                        sendBroadcast(Intent(AppConstants.loginSuccessAction))
                        ActivityUtils.finishActivity(GuidanceLoginActivity::class.java.simpleName)
                        ActivityUtils.finishCurrentActivity()
                    } else {
                        resp.msg?.let { toast(it) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The agreement is read again on every resume, so the saved preference wins over the
        // in-memory field. If nothing is saved it defaults to false.
        agreed = PreferenceUtils.get(this, AppConstants.isAgree2Key, false)
        binding.agreed = agreed
        updateLoginButtons()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Any edit to either field recomputes the state, even one to the field the current mode does
     * not use.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateLoginButtons()
    }

    /**
     * Password mode needs at least 6 characters, SMS mode at least 4. Spaces count toward these
     * lengths even though the requests trim them. So "  12" in the code field enables login in SMS
     * mode, yet only "12" is sent.
     */
    private fun updateLoginButtons() {
        if (passwordMode)
            binding.loginEnabled = binding.edPwd.text.length >= 6
        else {
            binding.loginEnabled = binding.edVerification.text.length >= 4
        }
    }
}
