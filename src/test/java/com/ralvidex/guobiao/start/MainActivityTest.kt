/*
 * Launches the main screen, the launcher activity and the privacy screen under Robolectric against
 * TestServer. It checks tab sync, session expiry, the coupon, red-envelope, VIP-reminder and
 * update dialogs, back-press exit and privacy consent. Accounts are logged in or registered
 * through HttpRepository.apiService directly and put into UserHelper.user before or during a
 * launch. waitUntil polls for asynchronous results, and dialogs are found through ShadowDialog by
 * a view or tag they hold. The @Before reads TestServer.server and the @After clears the user, so
 * each test begins logged out.
 */
package com.ralvidex.guobiao.start

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.GuideActivity
import com.ralvidex.guobiao.activity.MainActivity
import com.ralvidex.guobiao.activity.mine.PrivacyActivity
import com.ralvidex.guobiao.activity.mine.coupon.CouponListActivity
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.model.UserInfo
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class MainActivityTest {

    @Before
    fun server() {
        TestServer.server
    }

    @After
    fun logout() {
        UserHelper.user = null
    }

    /**
     * Checks the condition first, so a condition that is already true returns without idling.
     * Otherwise each pass runs queued main-looper tasks and sleeps 20 ms so background work can
     * progress, until the 10 000 ms deadline fails the test with the given description.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Password login with the fixed password "123456", run blocking on the test thread. data!!
     * fails the test when the response carries no user.
     */
    private fun login(phone: String): UserInfo =
        runBlocking { HttpRepository.apiService.loginWithPwd("pass_login", phone, "123456").data!! }

    /** The shown dialog whose view holds [viewId], if any. */
    private fun dialogWith(viewId: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.view.View>(viewId) != null }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns every dialog shown so far in the test, dismissed ones included, whose tree holds the
     * data-binding root tag of layout dialog_vip_hint. Counting dismissed dialogs lets the VIP
     * test compare totals after its first activity has closed.
     */
    private fun vipReminders() = ShadowDialog.getShownDialogs()
        .filter { it.window!!.decorView.findViewWithTag<android.view.View>("layout/dialog_vip_hint_0") != null }

    @Test
    fun tabBarAndPagerStayInStep() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(4, activity.binding.viewPager.adapter!!.itemCount)
                activity.findViewById<android.view.View>(R.id.tab_mine).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(2, activity.binding.viewPager.currentItem)
                assertEquals(2, activity.binding.selectedTab)
                activity.binding.viewPager.currentItem = 3
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(3, activity.binding.selectedTab)
            }
        }
    }

    @Test
    fun aLoginElsewhereEndsThisSessionAndTheMainScreenRestarts() {
        UserHelper.user = login("13800000002")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            Thread.sleep(500)
            // The half-second wait plus an idle lets the startup requests finish before the
            // session is invalidated.
            shadowOf(Looper.getMainLooper()).idle()
            login("13800000002") // another device: the stored hash is no longer valid
            scenario.onActivity { it.sendBroadcast(android.content.Intent(com.ralvidex.guobiao.utils.AppConstants.userInfoChangeAction)) }
            waitUntil("the login check") { UserHelper.user == null }
            scenario.onActivity { activity ->
                waitUntil("the restart") { shadowOf(activity).peekNextStartedActivity() != null }
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                assertEquals(activity.getString(R.string.text_login_expired), ShadowToast.getTextOfLatestToast())
            }
        }
    }

    @Test
    fun aNewCouponIsShownAndLeadsToTheCouponList() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            UserHelper.user = login("13800000000") // sends userInfoChangeAction
            // Both the coupon and the red-envelope dialogs hold btn_details, so this test relies
            // on the dialog found here leading to the coupon list.
            waitUntil("the coupon dialog") { dialogWith(R.id.btn_details) != null }
            dialogWith(R.id.btn_details)!!.findViewById<android.view.View>(R.id.btn_details).performClick()
            scenario.onActivity { activity ->
                assertEquals(CouponListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            }
        }
    }

    @Test
    fun aNewUserGetsTheRegisterRedEnvelope() {
        val phone = "13911110000"
        runBlocking {
            HttpRepository.apiService.sendSms("sendCode", phone, 1)
            UserHelper.user = HttpRepository.apiService.register("phone_register", phone, TestServer.smsCode(phone), "secret1").data
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitUntil("the red envelope") { dialogWith(R.id.btn_details) != null }
            // The text check tells the red envelope apart from other dialogs found by the same
            // btn_details.
            assertTrue(texts(dialogWith(R.id.btn_details)!!.window!!.decorView).any { it.startsWith("恭喜您获得") })
        }
    }

    @Test
    fun theVipReminderShowsOnlyWithin30DaysOfTheEnd() {
        UserHelper.user = login("13800000002")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitUntil("the VIP reminder") { vipReminders().isNotEmpty() }
        }
        val shown = vipReminders().size
        UserHelper.user = login("13800000003")
        ActivityScenario.launch(MainActivity::class.java).use {
            Thread.sleep(1000)
            // A fixed one-second wait is used instead of waitUntil, since the expected outcome is
            // that no new reminder appears.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(shown, vipReminders().size)
        }
    }

    @Test
    fun aNewerServerVersionOffersTheUpdateAndTheSameVersionDoesNot() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launch(MainActivity::class.java).use {
            Thread.sleep(1000)
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(dialogWith(R.id.tv_update_title))
        }
        // Lowering the installed versionName to 0.9.0 must bring up the update dialog, whose title
        // names v1.0.0.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "0.9.0"
        try {
            ActivityScenario.launch(MainActivity::class.java).use {
                waitUntil("the update dialog") { dialogWith(R.id.tv_update_title) != null }
                assertEquals("发现新版本v1.0.0", dialogWith(R.id.tv_update_title)!!.findViewById<TextView>(R.id.tv_update_title).text.toString())
            }
        } finally {
            // Restored in finally, so versionName goes back to 1.0.0 even when an assertion fails.
            shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0.0"
        }
    }

    @Test
    fun aSecondBackPressWithinTheWindowLeaves() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.onBackPressed()
                // The first press only warns. The second press, issued right after it, finishes
                // the activity.
                assertEquals("再次返回退出app", ShadowToast.getTextOfLatestToast())
                assertFalse(activity.isFinishing)
                activity.onBackPressed()
                assertTrue(activity.isFinishing)
            }
        }
    }

    @Test
    fun theLauncherAsksForConsentUntilGivenAndAgainAfterItIsWithdrawn() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        fun start(): GuideActivity = Robolectric.buildActivity(GuideActivity::class.java, launcher).setup().get()
        // Returns the latest dialog after checking that it is a shown MaterialDialog whose texts
        // include the given title.
        fun consent(title: Int) = (ShadowDialog.getLatestDialog() as MaterialDialog).also {
            assertTrue(it.isShowing)
            assertTrue(app.getString(title) in texts(it.window!!.decorView))
        }
        // nextStartedActivity removes the intent it returns, so each call checks a newly started
        // activity. A second call with no new start gives false.
        fun startedMain() = shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name

        val first = start()
        // Declining the first agreement shows a second one, and declining that returns to the
        // first. Only accepting the first starts the main screen and finishes the launcher.
        consent(R.string.privacy_agreement_dialog_title).getActionButton(WhichButton.NEGATIVE).performClick()
        consent(R.string.privacy_agreement1_dialog_title).getActionButton(WhichButton.NEGATIVE).performClick()
        consent(R.string.privacy_agreement_dialog_title).getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(startedMain() && first.isFinishing)

        val second = start()
        // With consent stored, a new launch goes straight to the main screen without a dialog.
        assertTrue(startedMain() && second.isFinishing)

        // Withdrawn in PrivacyActivity, whose confirm ends the process: the exit is refused here.
        Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
            .findViewById<android.widget.Switch>(R.id.switch_privacy).performClick()
        // checkExit throws, so the confirm's process exit cannot end the test JVM. checkPermission
        // allows everything else, because the base SecurityManager would check each permission
        // against the access policy.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) = Unit
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        // After withdrawal, a new launch shows the first agreement again and does not start the
        // main screen.
        start()
        consent(R.string.privacy_agreement_dialog_title)
        assertFalse(startedMain())
    }
}
