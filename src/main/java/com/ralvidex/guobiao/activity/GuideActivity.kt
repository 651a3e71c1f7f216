package com.ralvidex.guobiao.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.activateClick
import com.itxca.spannablex.spannable
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.base.H5Activity
import com.ralvidex.guobiao.databinding.ActivityGuideBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.PreferenceUtils

/**
 * The launcher. Until the user has agreed to the user agreement and the privacy policy
 * (AppConstants.isAgreeKey, withdrawn in PrivacyActivity) it asks first; then it opens MainActivity.
 */
class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun initData() {
        super.initData()
        // Stored as a Boolean; false when the key was never written or has been withdrawn.
        if (PreferenceUtils.get(this, AppConstants.isAgreeKey, false) as Boolean) openMain() else showAgreementDialog()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finished so Back from MainActivity does not come back to the guide.
        finish()
    }

    private fun showAgreementDialog() {
        MaterialDialog(this).show {
            // Cannot be dismissed without a choice, so MainActivity is never reached without
            // consent.
            cancelable(false)
            title(R.string.privacy_agreement_dialog_title)
            message(text = spannable {
                getString(R.string.text_user_agreement_hint1).text()
                getString(R.string.text_user_agreement).span { link(R.string.text_user_service, "http://www.study-portal.example/xieyi1.html") }
                getString(R.string.text_user_agreement_hint2).text()
                getString(R.string.text_privacy).span { link(R.string.text_privacy_policy, "http://www.study-portal.example/html/me/xuzhi.html") }
                getString(R.string.text_user_agreement_hint3).text()
            }) { messageTextView.activateClick() }
            positiveButton(R.string.privacy_agreement_confirm_btn_text) {
                // Stored before leaving, so the dialog is not shown again on the next launch.
                PreferenceUtils.put(this@GuideActivity, AppConstants.isAgreeKey, true)
                openMain()
            }
            negativeButton(R.string.privacy_agreement_cancel_btn_text) { showRefusalDialog() }
        }
    }

    /** A link in the consent text: opens [url] in H5Activity, titled [title], as the login screen's links do. */
    private fun SpanDsl.link(title: Int, url: String) =
        clickable(color = ContextCompat.getColor(this@GuideActivity, R.color.color_link)) { _, _ ->
            startActivity(Intent(this@GuideActivity, H5Activity::class.java)
                .putExtra(AppConstants.titleKey, getString(title)).putExtra(AppConstants.urlKey, url))
        }

    /** Asked after a refusal: confirm leaves the app, cancel asks for consent again. */
    private fun showRefusalDialog() {
        MaterialDialog(this).show {
            // Cannot be dismissed: the user must leave or see the consent dialog again.
            cancelable(false)
            title(R.string.privacy_agreement1_dialog_title)
            positiveButton(R.string.privacy_agreement1_confirm_btn_text) { finish() }
            negativeButton(R.string.privacy_agreement1_cancel_btn_text) { showAgreementDialog() }
        }
    }
}
