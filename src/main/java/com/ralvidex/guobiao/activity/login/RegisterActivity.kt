/*
 * Runs the phone registration screen: the phone number arrives in the launching intent, the user
 * requests an SMS code, enters code and password, and must have accepted the agreement before
 * registering. Both text fields share one watcher that re-checks input lengths to enable the
 * register button. Agreement state is kept in preferences and re-read on every resume. A sent code
 * starts a 60-second countdown on the send button. A successful registration saves the user,
 * broadcasts login success, and closes this screen and the guidance login screen.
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
import com.ralvidex.guobiao.databinding.RegisterBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.PreferenceUtils
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterActivity : BaseActivity<RegisterBinding>(), View.OnClickListener, TextWatcher {
    /**
     * A single countdown shared by every code request; start() restarts it from the full 60
     * seconds.
     */
    private val timer = CountdownTimer()

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun initBinding() {
        binding.listener = this
        // This activity watches both fields, so typing in either re-runs updateRegisterButton.
        binding.edPwd.addTextChangedListener(this)
        binding.edVerification.addTextChangedListener(this)
    }

    override fun initData() {
        // A missing extra leaves the phone empty; it is sent unchanged to both the SMS and
        // register calls.
        phone = intent.getStringExtra(AppConstants.phoneKey) ?: ""
        binding.setPhone(phone)
        binding.sendCodeText = getString(R.string.getVerification)
        binding.sendCodeEnabled = true
    }

    override fun releaseBinding() {
        binding.listener = null
        binding.edPwd.addTextChangedListener(null)
        binding.edVerification.addTextChangedListener(null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvServiceAgree -> startActivity(Intent(this, ServiceActivity::class.java)) //服务协议
            R.id.tvAgree -> {
                // The toggled value is saved at once, so it survives leaving for the agreement
                // pages and is read back in onResume.
                agreed = !agreed
                PreferenceUtils.put(this, AppConstants.isAgree2Key, agreed)
                binding.agreed = agreed
                updateRegisterButton()
            }
            R.id.tvRegister -> register()
            R.id.tvGetVerification -> sendCode()
            R.id.tvRule1 -> {
                val intent = Intent(this, H5Activity::class.java)
                intent.putExtra(AppConstants.titleKey, getString(R.string.userService))
                intent.putExtra(AppConstants.urlKey, "http://www.platform.example/xieyi1.html")
                startActivity(intent)
            }
            R.id.tvIntroduce -> {
                val intent = Intent(this, H5Activity::class.java)
                intent.putExtra(AppConstants.titleKey, getString(R.string.notice))
                intent.putExtra(AppConstants.urlKey, "http://www.platform.example/html/me/xuzhi.html")
                startActivity(intent)
            }
            R.id.ivVisibleSwitch -> {
                // Only the exact hidden-password type switches to visible; any other type falls to
                // the else branch and becomes hidden.
                if (binding.edPwd.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
                    binding.edPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                    binding.ivVisibleSwitch.setImageResource(R.mipmap.visible)
                } else {
                    binding.edPwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    binding.ivVisibleSwitch.setImageResource(R.mipmap.invisible)
                }
                //移动光标到文本的最后
                binding.edPwd.setSelection(binding.edPwd.text.length)
            }
        }
    }

    /**
     * 用户协议
     */
    private var agreed: Boolean = false

    /**
     * Agreement is checked here and not in the button state, so an enabled button can still be
     * refused.
     */
    private fun register() {
        if (!agreed) {
            this.toast("未勾选同意《示例平台服务协议》和《隐私协议》")
            return
        }
        scope.launch(Dispatchers.Main) {
            try {
                val resp = HttpRepository.apiService.register(
                    "phone_register",
                    phone,
                    binding.edVerification.text.toString(),
                    binding.edPwd.text.trim().toString()
                )
                withContext(Dispatchers.Main) {
                    if (resp.code == 0) {
                        UserHelper.saveUserInfo(resp.data)
                        //发送广播
                        sendBroadcast(Intent(AppConstants.loginSuccessAction))
                        // The guidance login screen is found by its simple class name and closed
                        // along with this one, so neither stays on the back stack.
                        ActivityUtils.finishActivity(GuidanceLoginActivity::class.java.simpleName)
                        ActivityUtils.finishCurrentActivity()
                    } else {
                        // A failed response with no message shows nothing to the user.
                        resp.msg?.let { this@RegisterActivity.toast(it) }
                    }
                }
            } catch (ex: Exception) {
                // Exceptions are only printed, with no message shown to the user.
                ex.printStackTrace()
            }
        }
    }

    private fun sendCode() {
        scope.launch(Dispatchers.IO) {
            try {
                // The message is shown whether or not the code is accepted; only code 0 starts the
                // countdown.
                val resp = HttpRepository.apiService.sendSms("sendCode", phone, 1)
                withContext(Dispatchers.Main) {
                    if (resp.code == 0) {
                        binding.sendCodeEnabled = false
                        // "60" is shown at once, since the timer's first tick comes only later.
                        binding.sendCodeText = "60"
                        timer.start()
                    }
                    resp.msg?.let { this@RegisterActivity.toast(it) }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                timer.cancel()
                // On any failure the timer is stopped and the button restored, so the user can ask
                // again.
                binding.sendCodeText = getString(R.string.getVerification)
                binding.sendCodeEnabled = true
            }
        }
    }

    private var phone: String = ""

    /**
     * Runs 60000 ms in 1000 ms ticks, writing the remaining whole seconds to the send button.
     */
    inner class CountdownTimer : CountDownTimer(60000L, 1000L) {
        override fun onFinish() {
            binding.sendCodeText = getString(R.string.getVerification)
            binding.sendCodeEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the value: 59400 ms left shows "59".
            binding.sendCodeText = (millisUntilFinished / 1000).toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading the stored value here keeps the checkbox and button in step after returning from
        // other screens.
        agreed = PreferenceUtils.get(this, AppConstants.isAgree2Key, false) as Boolean
        binding.agreed = agreed
        updateRegisterButton()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateRegisterButton()
    }

    private fun updateRegisterButton() {
        // Both lengths are counted after trimming spaces: password "abc123" with code "123" gives
        // 6 and 3, so the button stays disabled until a fourth code digit.
        val pwdValid = binding.edPwd.text.trim().length >= 6
        val verificationValid = pwdValid && binding.edVerification.text.trim().length >= 4
        binding.registerEnabled = verificationValid
    }
}
