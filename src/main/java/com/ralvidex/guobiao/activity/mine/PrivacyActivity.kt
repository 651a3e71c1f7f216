/*
 * Shows the privacy-consent screen. A switch mirrors the stored agreement flag, and turning it off
 * opens a non-cancelable dialog. In that dialog, one choice erases consent and ends the process,
 * and the other turns the switch back on. Listeners are attached in initBinding and removed in
 * releaseBinding, and initData reads the flag and sets the switch. The dialog text is assembled by
 * nested function objects passed to the spannable builder, and its message view is made clickable
 * so the linked spans respond. Taps on the two document rows open H5Activity with a title and an
 * address extra.
 */
package com.ralvidex.guobiao.activity.mine

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.CompoundButton
import com.jalsalin.ktx.context.appContext
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.message.DialogMessageSettings
import com.jalsalin.ktx.app.ActivityUtils
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.activateClick
import com.itxca.spannablex.spannable
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.base.H5Activity
import com.ralvidex.guobiao.databinding.ActivityPrivacyBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.PreferenceUtils

class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    /**
     * Copy of the stored agreement flag, read with a default of false when nothing is saved.
     */
    private var agreed = false

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy
    }

    override fun initBinding() {
        super.initBinding()
        binding.agreeSwitch.setOnCheckedChangeListener(this)
        binding.clickListener = this
    }

    override fun initData() {
        super.initData()
        binding.title = ""

        agreed = PreferenceUtils.get(this, AppConstants.isAgreeKey, false) as Boolean
        // CompoundButton notifies its listener only when the state actually changes, so this call
        // raises the revoke dialog only if it moves the switch from checked to unchecked.
        binding.agreeSwitch.setChecked(agreed)
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.agreeSwitch.setOnCheckedChangeListener(null)
        binding.clickListener = null
    }

    /**
     * Only the off transition is handled; when the dialog's cancel button restores the switch to
     * on, the call comes back here with true and does nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            showRevokeDialog()
        }
    }

    private fun showRevokeDialog() {
        MaterialDialog(this).show {
            // Cancel is disabled so the user must pick a button; otherwise the switch could stay
            // off while the stored flag still says agreed.
            cancelable(false)
            title(R.string.disagree_dialog_title)
            message(text = spannable(builderAction = PrivacyTextBuilder), applySettings = DisagreeDialogMessage)
            positiveButton(R.string.disagree_dialog_ok)
            negativeButton(R.string.disagree_dialog_cancel)
            // The label was set above, and this block adds the click action: it saves false, keeps
            // the switch off (it is already off, so no further callback fires), then kills the
            // process.
            positiveButton {
                //取消同意
                PreferenceUtils.put(this@PrivacyActivity, AppConstants.isAgreeKey, false)
                binding.agreeSwitch.setChecked(false)
                //退出应用
                ActivityUtils.killAppProcess()
            }
            // Turning the switch back on undoes the user's toggle, so the screen again matches the
            // stored flag, which was never changed.
            negativeButton { binding.agreeSwitch.setChecked(true) }
        }
    }

    /**
     * Passed as applySettings so the message view gets link clicks enabled; without it the URL
     * spans would render but not respond to taps.
     */
    private object DisagreeDialogMessage : (DialogMessageSettings) -> Unit {
        override fun invoke(message: DialogMessageSettings) {
            configureMessage(message)
        }

        private fun configureMessage(message: DialogMessageSettings) {
            message.messageTextView.activateClick()
        }
    }

    /**
     * Builds the dialog message in order: lead-in text, a bold linked agreement title, a colored
     * bold linked span, then the closing notice about leaving the app.
     */
    private object PrivacyTextBuilder : (SpanDsl) -> Unit {

        override fun invoke(spannable: SpanDsl) {

            with(spannable) {
                "本程序需要您同意".text()

                "《国标学平台服务协议》".span { AgreementLinkSpan(this) }
                "".text()
                "".span { PolicyLinkSpan(this) }
                "才能提供服务,取消同意后将会退出应用。".text()
            }
        }

        private object AgreementLinkSpan : (SpanDsl) -> Unit {
            override fun invoke(span: SpanDsl) {
                with(span) {
                    style(Typeface.BOLD)
                    url("")
                }
            }
        }

        private object PolicyLinkSpan : (SpanDsl) -> Unit {
            override fun invoke(span: SpanDsl) {
                with(span) {
                    // Uses the application context because this nested object holds no reference
                    // to the activity.
                    color(ContextCompat.getColor(appContext, R.color.color_link))
                    style(Typeface.BOLD)
                    url("")
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
            // Both document rows build the same H5Activity intent and differ only in the title
            // string.
            R.id.tvServiceAgreement -> {
                val intent = Intent(this, H5Activity::class.java)
                intent.putExtra(AppConstants.titleKey, getString(R.string.service_agreement))
                intent.putExtra(AppConstants.urlKey, "")
                startActivity(intent)
            }

            R.id.tvPrivacyPolicy -> {
                val intent = Intent(this, H5Activity::class.java)
                intent.putExtra(AppConstants.titleKey, getString(R.string.privacy_policy))
                intent.putExtra(AppConstants.urlKey, "")
                startActivity(intent)
            }
        }
    }

}
