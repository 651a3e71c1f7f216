/*
 * Checks the settings area: its rows open the expected screens, logout clears the user, and the
 * switches, dialogs and feedback form act as shown. Tests that need a session call loggedIn, which
 * logs 13800000000 in through the API and puts the result straight into UserHelper.user, skipping
 * the login screens, and @After clears it again. Dialogs are taken from
 * ShadowDialog.getLatestDialog and their buttons clicked directly, while texts gathers the text
 * under a view so screens and dialogs can be searched for it.
 */
package com.ralvidex.guobiao.account

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.mine.FeedbackActivity
import com.ralvidex.guobiao.activity.mine.PrivacyActivity
import com.ralvidex.guobiao.activity.mine.RecommendedActivity
import com.ralvidex.guobiao.activity.mine.ServiceActivity
import com.ralvidex.guobiao.activity.mine.SettingActivity
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.H5Activity
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.PreferenceUtils
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class SettingsTest {

    @After
    fun logout() {
        UserHelper.user = null
    }

    private fun loggedIn() {
        TestServer.server
        UserHelper.user = runBlocking { HttpRepository.apiService.loginWithPwd("pass_login", "13800000000", "123456").data }
    }

    /**
     * Walks the tree depth first; a Button counts as a TextView, and any other leaf view adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun settingRowsOpenTheirScreensAndLogoutClearsTheUser() {
        loggedIn()
        val s = launch<SettingActivity>()
        s.click(R.id.tvAbout)
        val about = waitForStart(H5Activity::class.java)
        assertEquals("关于我们", about.getStringExtra(AppConstants.titleKey))
        val page = Robolectric.buildActivity(H5Activity::class.java, about).setup().get()
        assertTrue("关于我们" in texts(page.window.decorView))
        assertEquals("1.0.0", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // waitForStart drops other starts, so each row only has to open its own screen at some
        // point after its click.
        for ((row, screen) in listOf(R.id.tvPrivacy to PrivacyActivity::class.java,
                R.id.tvFeedback to FeedbackActivity::class.java, R.id.tvPushSetting to RecommendedActivity::class.java)) {
            s.click(row)
            waitForStart(screen)
        }

        assertEquals(View.VISIBLE, s.findViewById<View>(R.id.tvLogout).visibility)
        s.click(R.id.tvLogout)
        assertNull(UserHelper.user)
        assertEquals(1, broadcasts(AppConstants.logoutAction))
        assertTrue(s.isFinishing)
        val out = launch<SettingActivity>()
        assertEquals(View.GONE, out.findViewById<View>(R.id.tvLogout).visibility)
        assertEquals(View.GONE, out.findViewById<View>(R.id.tvLogoutInAll).visibility)
    }

    @Test
    fun logoutOnAllDevicesAsksThenSubmitsForTwoSeconds() {
        loggedIn()
        launch<SettingActivity>().click(R.id.tvLogoutInAll)
        val ask = ShadowDialog.getLatestDialog() as MaterialDialog
        ask.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(progress.isShowing)
        waitForToast("提交成功")
        assertFalse(progress.isShowing)
        assertNotNull(UserHelper.user)
    }

    @Test
    fun feedbackRefusesBlankTextAndSendsTheRest() {
        loggedIn()
        val f = launch<FeedbackActivity>()
        f.type(R.id.input, "   ")
        f.click(R.id.submit)
        assertEquals("请输入内容", toastText())
        assertNull(ShadowDialog.getLatestDialog())

        f.type(R.id.input, "希望视频能倍速播放")
        f.click(R.id.submit)
        waitForToast("提交成功")
        assertEquals("", f.findViewById<EditText>(R.id.input).text.toString())
    }

    @Test
    fun recommendationSwitchIsStored() {
        val sw = launch<RecommendedActivity>().findViewById<Switch>(R.id.toggleGroup)
        assertTrue(sw.isChecked)
        sw.performClick()
        assertFalse(PreferenceUtils[app, AppConstants.isNotifyKey, true])
        assertFalse(launch<RecommendedActivity>().findViewById<Switch>(R.id.toggleGroup).isChecked)
    }

    /** The confirm path ends in ActivityUtils.killAppProcess (exits the JVM), so only cancel is run. */
    @Test
    fun withdrawingConsentAsksFirstAndCancelKeepsIt() {
        // isAgreeKey is set so the switch starts checked; cancelling must leave both the switch
        // and the stored consent on.
        PreferenceUtils.put(app, AppConstants.isAgreeKey, true)
        val sw = launch<PrivacyActivity>().findViewById<Switch>(R.id.switch_privacy)
        assertTrue(sw.isChecked)
        sw.performClick()
        idle()
        val ask = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(texts(ask.window!!.decorView).any { it.startsWith("本程序需要您同意《国标学平台服务协议》") })
        ask.getActionButton(WhichButton.NEGATIVE).performClick()
        idle()
        assertTrue(sw.isChecked)
        assertTrue(PreferenceUtils[app, AppConstants.isAgreeKey, false])
    }

    @Test
    fun serviceLabelDials() {
        // The dial intent carries only the bare tel: scheme, and a toast is shown with it.
        launch<ServiceActivity>().click(R.id.tvLabel)
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:", dial.dataString)
        assertEquals("正在拨号…", toastText())
    }
}
