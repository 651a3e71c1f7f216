/*
 * Lets the signed-in user bind a new mobile number by requesting an SMS code and then submitting
 * that code with the number. Edits to either text field re-check whether the submit button should
 * be enabled. The get-code button calls sendSms in an IO coroutine and, on success, starts a
 * 60-second ResendTimer that rewrites the button label every second and restores it when done.
 * Submitting sends the user id, code and phone. On a zero response code it saves the new number
 * into the cached UserHelper user and closes the screen.
 */
package com.ralvidex.guobiao.activity.mine.user

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jalsalin.ktx.context.toast
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.mine.ServiceActivity
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.ToolbarFormBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModifyPhoneActivity : BaseActivity<ToolbarFormBinding>(), View.OnClickListener,
    TextWatcher {

    override fun getLayoutId(): Int = R.layout.activity_modify_mobile

    private var openId=""
    private var nickname = ""
    private var headImgUrl =""
    private var sex = -1
    private var unionId = ""

    /**
     * One timer instance serves every send, and a failed send request cancels it.
     */
    private var timer: CountDownTimer = ResendTimer()

    override fun initBinding() {
        mBinding.clickListener = this
        mBinding.edVerification.addTextChangedListener(this)
        mBinding.edPhone.addTextChangedListener(this)
    }

    override fun initData() {
        // Missing extras fall back to empty strings, and sex falls back to -1.
        openId = intent.getStringExtra(AppConstants.wxOpenidKey) ?: ""
        nickname = intent.getStringExtra(AppConstants.wxNicknameKey) ?: ""
        headImgUrl = intent.getStringExtra(AppConstants.wxHeadimgurlKey) ?: ""
        unionId = intent.getStringExtra(AppConstants.wxUnionidKey) ?: ""
        sex = intent.getIntExtra(AppConstants.wxSexKey, -1)

        // This label and highlighted pair is the idle state that ResendTimer.onFinish and the
        // send-failure branch restore.
        mBinding.label = getString(R.string.get_code)
        mBinding.highlighted = true
    }

    private fun updateSubmitState() {
        val mobileLength = mBinding.edPhone.text.trim().length
        val codeLength = mBinding.edVerification.text.trim().length
        // Both lengths are measured after trimming, so "13800000000" with code "123" stays
        // disabled until a fourth code character is typed.
        mBinding.enabled = mobileLength >= 11 && codeLength >= 4
    }

    override fun releaseBinding() {
        mBinding.clickListener = null
        mBinding.edVerification.addTextChangedListener(null)
        mBinding.edPhone.addTextChangedListener(null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.get_code_label -> sendVerificationCode()
            R.id.back_label -> onBackPressed()
            R.id.submit_label -> submitBind()
            R.id.service_label -> startActivity(
                Intent(this, ServiceActivity::class.java)
            )
        }
    }

    private fun submitBind() {
        // With no cached user or an empty user_id this returns before any loading dialog is shown.
        val user = UserHelper.user ?: return
        val userId = user.user_id
        if (userId.isNullOrEmpty()) {
            return
        }

        showLoading(getString(R.string.text_in_submit))
        scope.launch(Dispatchers.IO) {
            try {
                // The fields are read when the coroutine runs, not at click time.
                val code = mBinding.edVerification.text.trim().toString()
                val newPhone = mBinding.edPhone.text.trim().toString()
                val response = HttpRepository.apiService.modifyUserInfoBindMobilePhone(
                    "mobile_binding",userId, code,newPhone
                )

                withContext(Dispatchers.Main) {
                    dismissLoading()

                    if (response.code == 0) {
                        showToast(getString(R.string.text_modify_success), true)
                        // The number is read again on the main thread, and the cached user is
                        // written back so later reads of UserHelper.user see it.
                        user.mobile_phone = mBinding.edPhone.text.trim().toString()
                        UserHelper.user = user
                        finish()
                    } else {
                        // Loading is already dismissed, so a non-zero code with a null msg ends
                        // silently.
                        response.msg?.let { showToast(it, false) }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request gets the generic failure toast instead of the
                // server message.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    showToast(getString(R.string.text_modify_fail), false)
                }
            }
        }
    }

    private fun sendVerificationCode() {
        val mobileLength = mBinding.edPhone.text.trim().length
        // Only the trimmed length is checked, so any 11 or more characters pass.
        if (mobileLength < 11) {
            this.toast(R.string.mobile_phone_format_is_incorrect)
            return
        }

        scope.launch(Dispatchers.IO) {
            try {
                val phone = mBinding.edPhone.text.trim().toString()
                val response = HttpRepository.apiService.sendSms("sendCode",phone,5)
                withContext(Dispatchers.Main) {
                    if (response.code == 0) {
                        mBinding.highlighted = false
                        // "60" is shown at once, before the timer's first tick.
                        mBinding.label = "60"
                        timer.start()
                    }

                    // The server message is toasted whether or not the code is zero.
                    response.msg?.let { this@ModifyPhoneActivity.toast(it) }
                }
            } catch (e: Exception) {
                // On an exception there is no toast; the countdown is cancelled and the button is
                // reset.
                withContext(Dispatchers.Main) {
                    timer.cancel()
                    mBinding.label = getString(R.string.get_code)
                    mBinding.highlighted = true
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every edit in either field re-evaluates the submit state.
        updateSubmitState()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Runs 60000 ms with 1000 ms ticks.
     */
    inner class ResendTimer : CountDownTimer(60000L, 1000L) {

        override fun onFinish() {
            mBinding.label = getString(R.string.get_code)
            mBinding.highlighted = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59500 ms remaining shows "59".
            mBinding.label = (millisUntilFinished / 1000).toString()
        }
    }
}
