/*
 * Drives the Mine tab hosted by hostMine through three states: logged out, logged in as the seed
 * user, and changed by app broadcasts. Each test reads the expected numbers straight from the
 * server through api, then polls the fragment's binding with waitUntil until it agrees, because
 * the fragment loads them asynchronously. Row navigation is checked through opened, which clicks a
 * view and takes the next started Intent, so the started-activity queue is drained before each
 * batch of clicks. UserHelper.user is the shared login state, and it is cleared after every test
 * so no user carries over into the next one.
 */
package com.ralvidex.guobiao.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.login.GuidanceLoginActivity
import com.ralvidex.guobiao.activity.mine.FollowActivity
import com.ralvidex.guobiao.activity.mine.MyCourseListActivity
import com.ralvidex.guobiao.activity.mine.ServiceActivity
import com.ralvidex.guobiao.activity.mine.SettingActivity
import com.ralvidex.guobiao.activity.mine.coupon.CouponListActivity
import com.ralvidex.guobiao.activity.mine.download.DownloadActivity
import com.ralvidex.guobiao.activity.mine.message.MessageActivity
import com.ralvidex.guobiao.activity.mine.order.OrderListActivity
import com.ralvidex.guobiao.activity.mine.user.UserInfoActivity
import com.ralvidex.guobiao.activity.mine.wallet.MyWalletActivity
import com.ralvidex.guobiao.activity.vip.VipActivity
import com.ralvidex.guobiao.base.H5Activity
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MineFragmentTest {

    /**
     * A getter, so each use fetches the application context of the current Robolectric environment
     * rather than one captured earlier.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun logout() {
        UserHelper.user = null
    }

    /**
     * Clicks the view and asserts that the very next started Intent targets screen, then returns
     * it so callers can check its extras. It fails with a null pointer if the click started
     * nothing. Intents left in the queue from earlier clicks would be taken first, which is why
     * callers drain the queue beforehand.
     */
    private fun opened(view: View, screen: Class<*>): Intent {
        view.performClick()
        val intent = nextStarted()!!
        assertEquals(screen.name, intent.component!!.className)
        return intent
    }

    @Test
    fun loggedOutTheHeaderAndGatedRowsLeadToLogin() {
        UserHelper.user = null
        val (activity, mine) = hostMine()
        val b = mine.binding
        // The header is filled asynchronously, so the test waits for the login prompt before it
        // reads the other views.
        waitUntil("the logged-out header") { b.labelView.text.toString() == app.getString(R.string.please_login) }
        // With no user, the balance and coupon count keep their zero defaults.
        assertEquals("0.00", activity.findViewById<TextView>(R.id.mine_balance).text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.mine_coupon_count).text.toString())
        // Empties the queue of intents started while the fragment loaded, so each opened call sees
        // only the intent from its own click.
        while (nextStarted() != null) Unit
        // Each of these nine rows needs a user, so without one every click goes to the login
        // guidance screen.
        for (gated in listOf(b.userRow, b.couponFrame, b.walletFrame, b.myCourseRow, b.downloadRow, b.followRow, b.agentRow, b.messageRow, b.orderRow)) {
            opened(gated, GuidanceLoginActivity::class.java)
        }
        // Service, settings and the VIP button open their screens whether or not a user is logged
        // in.
        opened(b.serviceRow, ServiceActivity::class.java)
        opened(b.settingRow, SettingActivity::class.java)
        opened(b.vipButton, VipActivity::class.java)
    }

    @Test
    fun loggedInShowsTheServersNumbersAndEachRowOpensItsScreen() {
        val user = login("13800000000")
        UserHelper.user = user
        // Reading the lazy property here installs the recording image loader before the fragment
        // starts loading the avatar; touching it later could miss that request.
        val images = requestedImages
        val (activity, mine) = hostMine()
        val b = mine.binding
        // The expected values come from the same server endpoints for user id "1", so the test
        // hard-codes no seed numbers.
        val balance = runBlocking { api.getMyBalance("sel_user_je", "1") }
        val coupons = runBlocking { api.getCouponList("sl_user_bonus", "1") }.size.toString()
        val counts = runBlocking { api.getSystemNewMessageCount("select_message_count", "1") }.data!!
        val balanceView = activity.findViewById<TextView>(R.id.mine_balance)
        val couponView = activity.findViewById<TextView>(R.id.mine_coupon_count)
        val countView = activity.findViewById<TextView>(R.id.mine_message_count)
        // All five values are checked in one condition because the separate requests may finish in
        // any order.
        waitUntil("the user's numbers") {
            balanceView.text.toString() == balance && couponView.text.toString() == coupons &&
                b.systemMessageCount == counts.system && b.answerMessageCount == counts.comments && b.vipActive == false
        }
        assertEquals(user.user_name, b.labelView.text.toString())
        // The badge shows only when there is at least one unread message. For example, 3 system
        // and 0 comment messages gives 3 > 0 and so VISIBLE, while 0 and 0 gives GONE.
        assertEquals(if (counts.system + counts.comments > 0) View.VISIBLE else View.GONE, countView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mine_vip_flag).visibility)
        waitUntil("the avatar") { "http://m.edu-app.example/files/avatar1.png" in images }

        while (nextStarted() != null) Unit
        mapOf(
            b.userRow to UserInfoActivity::class.java, b.couponFrame to CouponListActivity::class.java,
            b.walletFrame to MyWalletActivity::class.java, b.myCourseRow to MyCourseListActivity::class.java,
            b.downloadRow to DownloadActivity::class.java, b.followRow to FollowActivity::class.java,
            b.orderRow to OrderListActivity::class.java, b.serviceRow to ServiceActivity::class.java,
            b.settingRow to SettingActivity::class.java, b.vipButton to VipActivity::class.java
        ).forEach { (row, screen) -> opened(row, screen) }
        // The message screen receives both unread counts as Int extras.
        val messages = opened(b.messageRow, MessageActivity::class.java)
        // The default of -1 makes a missing extra fail the assertion instead of matching a zero
        // count.
        assertEquals(counts.system, messages.getIntExtra(AppConstants.systemNewMessageKey, -1))
        assertEquals(counts.comments, messages.getIntExtra(AppConstants.answerNewMessageKey, -1))
        // The agent page is a web page that names the user.
        val agent = opened(b.agentRow, H5Activity::class.java)
        assertEquals(app.getString(R.string.agent_partner), agent.getStringExtra(AppConstants.titleKey))
        assertTrue(agent.getStringExtra(AppConstants.urlKey)!!.endsWith("dx_index.html?id=1"))
    }

    @Test
    fun refreshesOnTheRechargeCouponUserInfoAndMessageCountBroadcasts() {
        UserHelper.user = login("13800000000")
        val (activity, mine) = hostMine()
        val b = mine.binding
        val balance = runBlocking { api.getMyBalance("sel_user_je", "1") }
        val coupons = runBlocking { api.getCouponList("sl_user_bonus", "1") }.size.toString()
        // The first load must finish before the fields are overwritten, or a late response could
        // satisfy the later waits on its own.
        waitUntil("the first load") { b.balance == balance && b.couponCount == coupons }

        // Setting a placeholder first means the wait can only pass once the broadcast has caused a
        // fresh balance load.
        b.balance = "-"
        app.sendBroadcast(Intent(AppConstants.rechargePaySuccessAction))
        waitUntil("the balance reloaded") { b.balance == balance }
        b.couponCount = "-"
        app.sendBroadcast(Intent(AppConstants.couponChangeAction))
        waitUntil("the coupons recounted") { b.couponCount == coupons }

        // Non-zero counts are planted so that each clear broadcast has a visible effect to wait
        // for.
        b.systemMessageCount = 4
        b.answerMessageCount = 2
        app.sendBroadcast(Intent(AppConstants.systemMessageCountClearAction))
        waitUntil("the system count cleared") { b.systemMessageCount == 0 }
        // Clearing the system count leaves the answer count alone.
        assertEquals(2, b.answerMessageCount)
        app.sendBroadcast(Intent(AppConstants.answerMessageCountClearAction))
        waitUntil("the answer count cleared") { b.answerMessageCount == 0 }

        // Saving another user (a VIP) broadcasts the change; the header and VIP flag follow it.
        UserHelper.user = login("13800000003")
        val vipFlag = activity.findViewById<View>(R.id.mine_vip_flag)
        waitUntil("the VIP user") { b.labelView.text.toString() == "会员小刚" && vipFlag.visibility == View.VISIBLE }
        // Clearing the user also reaches the fragment, which falls back to the login prompt.
        UserHelper.user = null
        waitUntil("the logged-out header") { b.labelView.text.toString() == app.getString(R.string.please_login) }
    }
}
