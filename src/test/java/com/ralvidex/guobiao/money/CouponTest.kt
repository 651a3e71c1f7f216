/*
 * Covers the seed user's coupon list and the redemption screen: list order, redeeming a code and
 * the reload that follows, a failed load, and rejected codes. changed records couponChangeAction
 * broadcasts during each test and is unregistered in logout along with clearing the login. The
 * redemption result is handed back to the list through its shadow activity, and the list then
 * reloads from the server.
 */
package com.ralvidex.guobiao.money

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.mine.coupon.CouponConversionActivity
import com.ralvidex.guobiao.activity.mine.coupon.CouponListActivity
import com.ralvidex.guobiao.adapter.CouponListAdapter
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class CouponTest {
    /**
     * JUnit makes a new instance per test, so this receiver is registered once per test and closed
     * in logout.
     */
    private val changed = Broadcasts(AppConstants.couponChangeAction)

    @Before
    fun loginSeedUser() {
        UserHelper.user = login()
    }

    @After
    fun logout() {
        UserHelper.user = null
        changed.close()
    }

    private fun conversionScreen(): CouponConversionActivity =
        Robolectric.buildActivity(CouponConversionActivity::class.java).setup().get()

    @Test
    fun couponsAreListedByEndDateAndARedeemedCodeReloadsTheList() {
        val list = Robolectric.buildActivity(CouponListActivity::class.java).setup().get()
        val adapter = list.binding.list.adapter as CouponListAdapter
        // Waiting on the spinner as well makes sure the load has fully finished, not just
        // delivered the first items.
        waitUntil("the coupons") { adapter.data.isNotEmpty() && !list.binding.refreshLayout.isRefreshing }
        val mine = runBlocking { api.getCouponList("sl_user_bonus", "1") }
        // The expected order is by use_end_date descending, parsed as a number; with end dates 200
        // and 100, the coupon ending at 200 comes first.
        assertEquals(mine.sortedByDescending { it.use_end_date.toLong() }.map { it.bonus_id }, adapter.data.map { it.bonus_id })

        // The toolbar's action (tvAction) asks the conversion screen for a result.
        list.onClick(View(list).apply { id = R.id.tvAction })
        val request = shadowOf(list).nextStartedActivityForResult
        assertEquals(CouponConversionActivity::class.java.name, request.intent.component!!.className)
        val conversion = Robolectric.buildActivity(CouponConversionActivity::class.java, request.intent).setup().get()
        conversion.findViewById<EditText>(R.id.edCode).setText("english5")
        conversion.findViewById<View>(R.id.tvConvert).performClick()
        waitUntil("the redeemed code") { shadowOf(conversion).resultCode == Activity.RESULT_OK }
        // A successful redemption sends exactly one coupon change broadcast.
        assertEquals(listOf(AppConstants.couponChangeAction), changed.actions())

        // Returns RESULT_OK to the list, which reloads; the new list has one more coupon than the
        // list read before the redemption.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitUntil("the reloaded list") { adapter.data.size == mine.size + 1 }
        assertTrue(adapter.data.any { it.type_name == "英语专享券" })
    }

    @Test
    fun withTheNetworkOffTheCouponListStopsItsSpinner() = TestServer.offline {
        val list = Robolectric.buildActivity(CouponListActivity::class.java).setup().get()
        waitUntil("the failed load handled") { !list.binding.refreshLayout.isRefreshing }
    }

    @Test
    fun anEmptyOrWrongCodeIsRefused() {
        val screen = conversionScreen()
        val code = screen.findViewById<EditText>(R.id.edCode)
        val convert = screen.findViewById<View>(R.id.tvConvert)
        assertFalse(convert.isEnabled)
        // Whitespace only still counts as empty, so the button stays disabled.
        code.setText("   ")
        assertFalse(convert.isEnabled)
        convert.performClick()
        // Gives any request a chance to run, so the no-toast check means something.
        settle()
        assertEquals(null, ShadowToast.getLatestToast())

        code.setText("NOSUCHCODE")
        waitUntil("the enabled button") { convert.isEnabled }
        convert.performClick()
        waitUntil("the refusal") { ShadowToast.showedToast("兑换码无效") }
        // A rejected code sets no OK result and sends no broadcast.
        assertNotEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(changed.received.isEmpty())
    }
}
