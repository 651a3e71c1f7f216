/*
 * Buys courses as the seed user through CourseBuyActivity, opened with the same extras the course
 * screens pass. One test redeems a discount code, applies coupons in turn and pays for album 102
 * from the wallet. It then checks the balance, the purchase, the used coupon and the three
 * broadcasts. The other test tries the wallet, WeChat and Alipay for course 5 and checks that the
 * same order stays unpaid, with only its payment name changing.
 */
package com.ralvidex.guobiao.money

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.buy.CourseBuyActivity
import com.ralvidex.guobiao.adapter.BuyCouponListAdapter
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** The seed user (balance 100) buys album 102 (69.00) and fails to pay for course 5 (199.00). */
@RunWith(AndroidJUnit4::class)
class CourseBuyTest {
    /**
     * One receiver covers all three actions, so the count and content of the broadcasts can be
     * checked together.
     */
    private val paid = Broadcasts(AppConstants.coursePaySuccessAction, AppConstants.rechargePaySuccessAction, AppConstants.couponChangeAction)

    @Before
    fun loginSeedUser() {
        UserHelper.user = login()
    }

    @After
    fun logout() {
        UserHelper.user = null
        paid.close()
    }

    /** Opens the buy screen with the extras CourseGatherActivity passes (name, id, image, price, size). */
    private fun buy(goodsId: String): CourseBuyActivity {
        // Takes name, id, image, price and video count from the server's course detail, so the
        // screen starts with real data.
        val goods = runBlocking { api.getCourseDetail("goods_info", goodsId, "1") }
        val intent = Intent(app, CourseBuyActivity::class.java)
            .putExtra(AppConstants.courseNameKey, goods.goods_name)
            .putExtra(AppConstants.courseIdKey, goods.goods_id)
            .putExtra(AppConstants.courseImageKey, goods.goods_img)
            .putExtra(AppConstants.coursePriceKey, goods.shop_price)
            .putExtra(AppConstants.courseVideoSizeKey, goods.video.size)
        return Robolectric.buildActivity(CourseBuyActivity::class.java, intent).setup().get()
    }

    /**
     * Picks a payment method by its radio button id, then submits.
     */
    private fun CourseBuyActivity.pay(method: Int) {
        findViewById<RadioButton>(method).performClick()
        findViewById<View>(R.id.submit).performClick()
    }

    @Test
    fun couponsLowerThePriceAndTheWalletPaysForTheAlbum() {
        // Redeems a discount code first so the album has a coupon of type "1" to choose.
        runBlocking { api.convertCoupon("code_exchange", "1", "ZHEKOU85") }
        // BigDecimal keeps the balance arithmetic exact to the cent.
        val before = BigDecimal(balance("1"))
        val screen = buy("102")
        val b = screen.binding
        assertEquals("￥69.00", b.summary)
        assertTrue(b.optionOne.isChecked) // WeChat, the first option, is preselected
        // selected turns true once the album's coupons have loaded.
        waitUntil("the album's coupons") { b.selected == true }

        screen.findViewById<View>(R.id.coupon_layout).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        val coupons = list.adapter as BuyCouponListAdapter
        fun choose(type1: Boolean) {
            // Finds the first coupon that is, or is not, of type "1", then waits until its row is
            // laid out before clicking it.
            val row = coupons.data.indexOfFirst { (it.type == "1") == type1 }
            waitUntil("coupon row $row") { list.findViewHolderForAdapterPosition(row) != null }
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        }
        choose(type1 = false) // 5.00 off
        // A 5.00 coupon: 69.00 - 5.00 = 64.00.
        assertEquals("￥64.00" to "- ￥5", b.summary to b.hint)
        choose(type1 = true) // 85 %
        // Choosing the type "1" coupon replaces the first one: 69.00 × 0.85 = 58.65.
        assertEquals("58.65" to "- ￥8.5折", b.summary to b.hint)

        screen.pay(R.id.balance_pay)
        waitUntil("the payment") { screen.isFinishing }
        assertTrue(ShadowToast.showedToast("支付成功"))
        // The wallet is charged exactly the discounted price.
        assertEquals(before - BigDecimal("58.65"), BigDecimal(balance("1")))
        assertEquals(200, runBlocking { api.isCourseBuy("sel_pay_goods", "102", "1") }.code)
        // The used coupon is gone from the user's list.
        assertTrue(runBlocking { api.getCouponList("sl_user_bonus", "1") }.none { it.type == "1" })
        // A successful payment sends one broadcast each for course paid, recharge and coupon
        // change.
        waitUntil("the broadcasts") { paid.received.size == 3 }
        assertEquals("102", paid.received.single { it.action == AppConstants.coursePaySuccessAction }.getStringExtra(AppConstants.courseIdKey))
    }

    @Test
    fun aShortWalletAndTheUnreachablePayAppsLeaveTheOrderUnpaid() {
        val screen = buy("5")
        // The order for course 5, read fresh from the server on each call.
        fun order() = orders("1").single { it.goods_id == "5" }

        screen.pay(R.id.balance_pay) // 199.00 > balance: 406
        waitUntil("the refusal") { ShadowToast.showedToast("余额不足") }
        // Insufficient balance leaves the order unpaid.
        assertEquals("0", order().pay_status)

        screen.pay(R.id.wx_pay) // the same order, sent to WeChat, which is not installed
        waitUntil("the WeChat failure") { ShadowToast.showedToast("发送失败！") }
        // The attempt records WeChat as the payment name while the status stays unpaid.
        assertEquals("0" to "微信支付", order().let { it.pay_status to it.pay_name })

        screen.pay(R.id.alipay)
        waitUntil("the Alipay failure") { ShadowToast.showedToast("支付失败") }
        assertEquals("0" to "支付宝", order().let { it.pay_status to it.pay_name })

        // After three failures the screen stays open, nothing is broadcast and the course is not
        // bought.
        assertFalse(screen.isFinishing)
        assertTrue(paid.received.isEmpty())
        assertNotEquals(200, runBlocking { api.isCourseBuy("sel_pay_goods", "5", "1") }.code)
    }
}
