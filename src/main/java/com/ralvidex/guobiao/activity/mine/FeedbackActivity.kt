/*
 * Collects a free-text feedback message from one input field and posts it to the server through
 * HttpRepository.apiService. The activity is the binding's click listener for back and submit; it
 * attaches in initBinding and detaches in releaseBinding. Submitting checks the input, shows a
 * loading indicator and sends the request on the IO dispatcher. It then switches to Main to hide
 * the indicator and toast the outcome.
 */
package com.ralvidex.guobiao.activity.mine

import android.util.Log
import android.view.View
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.SingleInputBinding
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalsalin.ktx.context.toast

class FeedbackActivity : BaseActivity<SingleInputBinding>(), View.OnClickListener {

    override fun initBinding() {
        super.initBinding()
        binding.setOnClickListener(this)
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.setOnClickListener(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initData() {
        super.initData()
        binding.hint = getString(R.string.share_experience)
        binding.text = getString(R.string.contact_feedback)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> onBackPressed()

            R.id.submit -> submitFeedback()
        }
    }

    private fun submitFeedback() {
        // Input made only of whitespace counts as empty, so it is rejected before any loading
        // indicator appears or request starts.
        if (binding.edittext.text.trim().isEmpty()) {
            this.toast(R.string.input_something)
            return
        }

        showLoading(getString(R.string.text_in_submit))
        scope.launch(Dispatchers.IO) {
            // A failed request counts as result -1
            val result: Int = try {
                // When no user is signed in, the id "0" is sent instead of a real user id.
                HttpRepository.apiService.feedbackQuestion(
                    "add_messges",
                    UserHelper.user?.user_id ?: "0",
                    "\u610f\u89c1\u53cd\u9988",
                    1,
                    binding.edittext.text.toString()
                )
            } catch (e: Exception) {
                Log.e("111111", e.toString())
                -1
            }

            // dismissLoading, the toasts and clearing the field touch views, so they run back on
            // the main dispatcher.
            withContext(Dispatchers.Main) {
                dismissLoading()
                // The server answers 100 when the feedback was accepted
                if (result == 100) {
                    showToast(getString(R.string.text_commit_success), true)
                    // The field is cleared only on success, so after a failure the typed message
                    // stays for another try.
                    binding.edittext.text.clear()
                } else {
                    showToast(getString(R.string.text_commit_fail), false)
                }
            }
        }
    }

}
