/*
 * Settings screen that routes each row tap to another screen or action. initData checks whether
 * UserHelper holds a user and binds that to the visible flag, so the layout can show account rows
 * only when logged in. Logging out clears the user, broadcasts the logout action and closes the
 * screen. The log-out-everywhere row asks for confirmation first, then runs a coroutine that shows
 * a loading indicator, waits, and reports success. The About row passes the installed version name
 * in the URL extra.
 */
package com.ralvidex.guobiao.activity.mine

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.base.H5Activity
import com.ralvidex.guobiao.databinding.LinearGroupBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity<LinearGroupBinding>(), View.OnClickListener {
    private var loggedIn = false

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initBinding() {
        super.initBinding()
        binding.clickListener = this
    }

    override fun initData() {
        super.initData()
        binding.title = getString(R.string.setting)

        loggedIn = UserHelper.user != null
        binding.visible = loggedIn
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
    }

    private fun logoutInAll() {
        // Runs on the main dispatcher so the loading and toast calls touch the UI directly; delay
        // suspends for 2000 ms without blocking the thread.
        scope.launch(Dispatchers.Main) {
            showLoading(getString(R.string.text_in_submit))
            delay(2000)
            dismissLoading()
            showToast(getString(R.string.text_commit_success), true)
        }
    }

    /**
     * Returns null when the package manager cannot find this app's own package; the exception is
     * printed and swallowed.
     */
    private fun getAppVersionName(context: Context): String? {
        var versionName: String? = null
        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvAbout -> {
                val intent = Intent(this, H5Activity::class.java)
                intent.putExtra(AppConstants.titleKey, getString(R.string.about))
                // The template turns a null version into the literal text "null", so the extra
                // itself is never null.
                intent.putExtra(AppConstants.urlKey, "${getAppVersionName(this)}")
                startActivity(intent)
            }

            R.id.tvPrivacy -> startActivity(Intent(this, PrivacyActivity::class.java))
            R.id.tvFeedback -> startActivity(Intent(this, FeedbackActivity::class.java))
            R.id.tvPushSetting -> startActivity(Intent(this, RecommendedActivity::class.java))
            R.id.tvLogout -> {
                // The user is cleared before the broadcast is sent, so any receiver reading
                // UserHelper.user already finds it empty.
                UserHelper.user = null
                sendBroadcast(Intent(AppConstants.logoutAction))
                finish()
            }

            R.id.tvLogoutInAll -> showLogoutDialog()

        }
    }

    private fun showLogoutDialog() {
        MaterialDialog(this).show {
            cancelable(false)
            title(R.string.logout_in_all_title)
            message(R.string.logout_in_all_message)
            positiveButton(R.string.ok)
            negativeButton(R.string.cancel)
            // Only the confirm button has an action; cancel just closes the dialog.
            positiveButton {
                logoutInAll()
            }
        }
    }

}
