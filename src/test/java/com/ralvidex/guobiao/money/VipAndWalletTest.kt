/*
 * Runs the VIP purchase, wallet top-up and top-up history screens under Robolectric against
 * TestServer. The tests click views and then poll until the screen, a toast or the server log
 * shows the expected state. Orders are counted from TestServer's log through pending, so each pay
 * click must add exactly one order. The paid field must stay empty, and logout resets the user and
 * closes it after each test.
 */
package com.ralvidex.guobiao.money

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.mine.wallet.MyRechargeDetailActivity
import com.ralvidex.guobiao.activity.mine.wallet.MyWalletActivity
import com.ralvidex.guobiao.activity.vip.VipActivity
import com.ralvidex.guobiao.adapter.RechargeDetailAdapter
import com.ralvidex.guobiao.adapter.RechargeListAdapter
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** VIP and wallet top-ups: the order is recorded on the server, then WeChat/Alipay cannot complete it. */
@RunWith(AndroidJUnit4::class)
class VipAndWalletTest {
    /**
     * Built with the VIP and recharge pay-success actions. Its received list staying empty shows
     * that neither pay app reported success.
     */
    private val paid = Broadcasts(AppConstants.vipPaySuccessAction, AppConstants.rechargePaySuccessAction)

    /**
     * The next test starts with no user, which the first price click in the VIP test needs in
     * order to reach the login screen.
     */
    @After
    fun logout() {
        UserHelper.user = null
        paid.close()
    }

    /**
     * Counts log lines that begin with the given text. For example, what = "1 198.00 (vip) via
     * WeChat" matches "Recharge pending: user 1 198.00 (vip) via WeChat" and any longer line that
     * starts the same way.
     */
    private fun pending(what: String) = TestServer.server.log().count { it.startsWith("Recharge pending: user $what") }

    /**
     * Collects the text of every TextView under view, depth-first in child order. Other leaf views
     * add nothing, so a tree without TextViews gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun vipPriceNeedsALoginAndBothPayAppsEndUnpaid() {
        val screen = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        drainStarted()
        screen.findViewById<View>(R.id.ll_price).performClick()
        // Without a user, the price click opens the login guidance screen and shows no dialog.
        assertEquals("com.ralvidex.guobiao.activity.login.GuidanceLoginActivity", nextStarted()!!.component!!.className)
        assertEquals(null, ShadowDialog.getLatestDialog())

        UserHelper.user = login()
        settle() // the price (sel_vips) arrives
        screen.findViewById<View>(R.id.ll_price).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The price may arrive after the dialog opens, so its texts are polled rather than read
        // once.
        waitUntil("the price") { texts(dialog.window!!.decorView).containsAll(listOf("VIP会员", "198.00")) }
        dialog.findViewById<View>(R.id.tv_pay).performClick() // WeChat is preselected
        waitUntil("the WeChat order") { pending("1 198.00 (vip) via WeChat") == 1 }

        // The dialog from the first click is reused, so these steps assume the price click shows
        // that same dialog again.
        screen.findViewById<View>(R.id.ll_price).performClick()
        dialog.findViewById<RadioButton>(R.id.rb_ali_pay).performClick()
        dialog.findViewById<View>(R.id.tv_pay).performClick()
        waitUntil("the Alipay order") { pending("1 198.00 (vip) via Alipay") == 1 }
        settle()
        assertTrue(paid.received.isEmpty())
    }

    @Test
    fun walletShowsBalanceAndAmountsAndATopUpEndsUnpaid() {
        UserHelper.user = login()
        val screen = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        val b = screen.binding
        val amounts = RechargeListAdapter::class.java
        // Balance and amounts load asynchronously. The isInstance check also covers the moment
        // before any adapter is set.
        waitUntil("balance and amounts") { b.subtitle == balance("1") && amounts.isInstance(b.recyclerView.adapter) }
        val adapter = b.recyclerView.adapter as RechargeListAdapter
        assertEquals(listOf("50", "100", "200", "500"), adapter.data.map { it.field_Names })
        assertEquals(adapter.data[0], adapter.selected)
        // View holders exist only after layout, so position 1 is awaited before its view is read.
        waitUntil("the amount cards") { b.recyclerView.findViewHolderForAdapterPosition(1) != null }
        val hundred = b.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(texts(hundred).containsAll(listOf("100", "5")))
        hundred.performClick()
        assertEquals("100", adapter.selected!!.field_Names)

        val before = balance("1")
        screen.findViewById<View>(R.id.btnPay).performClick() // WeChat is preselected
        waitUntil("the WeChat failure") { ShadowToast.showedToast("发送失败！") }
        assertEquals(1, pending("1 100.00 (cz) via WeChat"))
        b.secondOption.performClick() // Alipay
        screen.findViewById<View>(R.id.btnPay).performClick()
        waitUntil("the Alipay failure") { ShadowToast.showedToast("支付失败") }
        assertEquals(1, pending("1 100.00 (cz) via Alipay"))
        // Both failed payments must leave the balance read before paying unchanged.
        assertEquals(before, balance("1"))
        assertTrue(paid.received.isEmpty())

        drainStarted()
        screen.findViewById<View>(R.id.record).performClick()
        assertEquals(MyRechargeDetailActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun rechargeHistoryListsTheNewestFirst() {
        UserHelper.user = login("13800000003") // two top-ups, the older one stored first
        val screen = Robolectric.buildActivity(MyRechargeDetailActivity::class.java).setup().get()
        val adapter = screen.binding.recyclerView.adapter as RechargeDetailAdapter
        waitUntil("the records") { adapter.data.size == 2 && !screen.binding.refreshLayout.isRefreshing }
        assertEquals(listOf("200.00", "100.00"), adapter.data.map { it.user_money })
        waitUntil("the rows") { screen.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // texts lists in depth-first order, so last() is the row's final TextView.
        assertEquals("+￥200.00", texts(screen.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView).last())
    }
}
